/*
 * Downloads a synced hot template with LogoTemplateDownloadTask. It checks that the task returns
 * TRUE, that config.json sits in the unzip folder, that the TemplateConfig is parsed and that the
 * stored row has the same local path. Database reads run on the io scheduler with blockingGet,
 * since Room refuses queries on the main thread.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A synced template's zip is fetched, unpacked into the template folder and its path stored. */
@RunWith(RobolectricTestRunner.class)
public class LogoTemplateDownloadTaskTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void templateDownloadLandsUnzippedAndIsRemembered() {
        // The launch comes first so that the database holds templates for the query below.
        env.launchToMain();
        LogoTemplate template = AppDataBase.getInstance().logoTemplateDao().findHotByVersion("new")
                .subscribeOn(Schedulers.io()).blockingGet().get(0);
        LogoTemplateDownloadTask task = new LogoTemplateDownloadTask(new LogoCategoryViewModel(), template, 0);

        assertEquals(Boolean.TRUE, Single.fromCallable(task).subscribeOn(Schedulers.io()).blockingGet());
        assertTrue(new File(template.getZipDownloadSaveLocalPath(), "config.json").isFile());
        assertNotNull(template.getTemplateConfig());
        // Reading the row back shows that the path was stored in the database, not only set on the
        // object.
        LogoTemplate stored = Single.fromCallable(() -> AppDataBase.getInstance().logoTemplateDao()
                .findByIds(java.util.Collections.singletonList(template.getId())).get(0))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(template.getZipDownloadSaveLocalPath(), stored.getZipDownloadSaveLocalPath());
    }
}
