/*
 * Turns one source bitmap into a saved PNG for each requested logo size, as an RxJava Function
 * stage. For each LogoSize it makes a transparent ARGB_8888 bitmap of that size. LogoRenderer then
 * paints the background and the source fitted into the centre square, and the result is written
 * into logoDir. The returned HashMap maps each size code to the absolute path of its file.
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

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a captured bitmap to the saved logo files of every size, keyed by size code.
 */
public final class LogoExportMapper implements Function {
    public final List logoSizes;

    public final TemplateConfig.Background background;

    public final String logoDir;

    public LogoExportMapper(List logoSizes, TemplateConfig.Background background, String logoDir) {
        this.logoSizes = logoSizes;
        this.background = background;
        this.logoDir = logoDir;
    }

    @Override
    public Object apply(Object sourceBitmap) {
        List logoSizes = this.logoSizes;
        TemplateConfig.Background background = this.background;
        String logoDir = this.logoDir;
        Bitmap sourceBitmap2 = (Bitmap) sourceBitmap;

        // An empty size list gives an empty map; two sizes with the same code leave only the later
        // path.
        HashMap logoDirMap = new HashMap(10);

        // 使用该 Bitmap 逐个绘制各尺寸的 Logo
        for (Object logoSizeObj : logoSizes) {
            // Each size gets a fresh bitmap, and the background is drawn before the source so the
            // source lies on top.
            LogoSize logoSize = (LogoSize) logoSizeObj;

            // 1. 创建透明背景
            Bitmap logoBitmap = Bitmap.createBitmap(logoSize.getWidth(), logoSize.getHeight(), Bitmap.Config.ARGB_8888);

            // 2. 绘制背景
            LogoRenderer.drawBackground(logoBitmap, background, logoDir);

            // 3. 绘制 logo 图片
            LogoRenderer.drawFittedBitmap(logoBitmap, sourceBitmap2);

            // 4. 保存 logo 图片
            File logoFile = new File(new StringBuilder(logoDir)
                    .append(logoSize.getCode()).append("_").append(TimeUtils.getNowMills()).append(".png")
                    .toString());
            logoFile.getAbsolutePath();
            // The file name is logoDir, then code, underscore, current milliseconds and .png, so
            // logoDir needs a trailing separator; code 512 at 42 ms gives logoDir + 512_42.png.
            // The true argument recycles logoBitmap after writing.
            ImageUtils.save(logoBitmap, logoFile, Bitmap.CompressFormat.PNG, true);
            logoDirMap.put(logoSize.getCode(), logoFile.getAbsolutePath());
        }
        return logoDirMap;
    }
}
