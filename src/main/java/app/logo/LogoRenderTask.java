/*
 * Does the per-size drawing and saving as a Callable, which LogoRenderCallback runs on the
 * computation scheduler. call walks the sizes in list order. For each size it draws LogoRenderer's
 * background and then the fitted source onto a new transparent bitmap, saves it as a PNG under
 * logoDir and records size code to absolute path in the returned HashMap. The source bitmap is
 * only read here and is not recycled.
 */
package app.logo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.TemplateConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Draws the source bitmap onto every logo size and saves each result, returning size code to file path.
 */
public final class LogoRenderTask implements Callable {
    public final List logoSizes;

    public final TemplateConfig.Background background;

    public final String logoDir;

    public final Bitmap sourceBitmap;

    public LogoRenderTask(List logoSizes, TemplateConfig.Background background, String logoDir, Bitmap sourceBitmap) {
        this.logoSizes = logoSizes;
        this.background = background;
        this.logoDir = logoDir;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public Object call() {
        List logoSizes = this.logoSizes;
        TemplateConfig.Background background = this.background;
        String logoDir = this.logoDir;
        Bitmap sourceBitmap = this.sourceBitmap;

        HashMap logoDirMap = new HashMap(10);
        for (Object logoSizeObj : logoSizes) {
            LogoSize logoSize = (LogoSize) logoSizeObj;
            // Width and height are unboxed here, so a null value throws before any drawing, and
            // createBitmap throws on a zero size.
            Bitmap logoBitmap = Bitmap.createBitmap(logoSize.getWidth().intValue(), logoSize.getHeight().intValue(),
                    Bitmap.Config.ARGB_8888);
            LogoRenderer.drawBackground(logoBitmap, background, logoDir);
            LogoRenderer.drawFittedBitmap(logoBitmap, sourceBitmap);
            File logoFile = new File(new StringBuilder(logoDir)
                    .append(logoSize.getCode()).append("_").append(TimeUtils.getNowMills()).append(".png")
                    .toString());
            // The true argument makes save recycle logoBitmap, so the bitmap must not be touched
            // after this line. A name like logoDir + 256_42.png needs logoDir to end with a
            // separator.
            ImageUtils.save(logoBitmap, logoFile, Bitmap.CompressFormat.PNG, true);
            logoFile.getAbsolutePath();
            logoDirMap.put(logoSize.getCode(), logoFile.getAbsolutePath());
        }
        return logoDirMap;
    }
}
