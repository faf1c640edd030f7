/*
 * Tests DownloadCallable for card templates, using a card taken from the API and stored in the
 * database. A good download returns TRUE, unpacks config.json into CARD_TEMPLATE_DIR plus
 * id_version, removes the zip, parses the config and stores that folder as the row's path. A
 * failed download returns FALSE and leaves the path null on both the object and the row.
 */
package app.logo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.viewmodel.CardViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import app.network.api.ApiServiceFactory;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DownloadCallableTest {
    @Rule public final AppTestEnv env = new AppTestEnv();

    /**
     * Runs the Single on the io scheduler and waits for it, keeping database work off the main
     * thread.
     */
    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private Card storedCard() {
        Card card = ApiServiceFactory.getLogoService().getCardList(false).blockingGet().get(0);
        io(Single.fromCallable(() -> {
            AppDataBase.getInstance().cardDao().insertAll(Collections.singletonList(card));
            return true;
        }));
        return card;
    }

    @Test
    public void cardTemplateDownloadLandsUnzipped() {
        Card card = storedCard();

        assertEquals(Boolean.TRUE, io(Single.fromCallable(new DownloadCallable(new CardViewModel(), card, 2))));

        String dir = CardViewModel.CARD_TEMPLATE_DIR + card.getId() + "_" + card.getVersion();
        assertTrue(new File(dir, "config.json").isFile());
        assertFalse(new File(dir + ".zip").exists());
        assertNotNull(card.getTemplateConfig());
        assertEquals(dir, io(AppDataBase.getInstance().cardDao().getAll()).get(0).getZipDownloadSaveLocalPath());
    }

    @Test
    public void failedDownloadSavesNoPath() {
        Card card = storedCard();
        // Port 1 on loopback refuses the connection, so the download fails at once.
        card.setFileBlobUrl("http://127.0.0.1:1/none.zip");

        assertEquals(Boolean.FALSE, io(Single.fromCallable(new DownloadCallable(new CardViewModel(), card, 2))));

        assertNull(card.getZipDownloadSaveLocalPath());
        // The stored row is checked too, which shows nothing was written after the failure.
        assertNull(io(AppDataBase.getInstance().cardDao().getAll()).get(0).getZipDownloadSaveLocalPath());
    }
}
