/*
 * Runs LogoRenderTask for one 64×32 size whose picture background names a file that is not in the
 * logo folder. The test expects a map with one entry, keyed by the size code, pointing at a file
 * that exists. Native graphics mode gives Robolectric real bitmaps to draw on.
 */
package app.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.TemplateConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/** Export's drawing of a logo onto each size. */
@RunWith(RobolectricTestRunner.class)
public class LogoRenderTaskTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureBackgroundWhoseFileIsGoneStillGivesEverySize() {
        String logoDir = RuntimeEnvironment.getApplication().getCacheDir() + "/logo/";
        new File(logoDir).mkdirs();
        TemplateConfig.Background background = TemplateConfig.Background.getTransparent();
        // background.png is never written to logoDir, so this picture background has no file
        // behind it.
        background.setType(2);
        background.setImageName("background.png");
        LogoSize size = LogoSize.builder().code("S").width(64).height(32).build();
        Bitmap logo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Map<?, ?> files = (Map<?, ?>) new LogoRenderTask(Collections.singletonList(size), background, logoDir, logo).call();
        assertEquals(1, files.size());
        assertTrue(new File((String) files.get("S")).exists());
    }
}
