package app.logo;

import android.graphics.Bitmap;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

import java.util.List;

/**
 * Receives the captured workspace bitmap and renders it into every requested logo size in the background.
 */
public final class LogoRenderCallback implements ViewSvgLordeNexWorkspace.BitmapCallback {
    public final List logoSizes;

    public final TemplateConfig.Background background;

    public final String logoDir;

    public final LogoRenderer.RenderResultListener callback;

    public LogoRenderCallback(List logoSizes, TemplateConfig.Background background, String logoDir, LogoRenderer.RenderResultListener callback) {
        this.logoSizes = logoSizes;
        this.background = background;
        this.logoDir = logoDir;
        this.callback = callback;
    }

    /**
     * The chain is stored in LogoRenderer.renderDisposable so that the next renderTemplate call
     * can dispose an unfinished run before starting another one.
     */
    @Override
    public void onBitmap(Bitmap bitmap) {
        List logoSizes = this.logoSizes;
        TemplateConfig.Background background = this.background;
        String logoDir = this.logoDir;
        LogoRenderer.RenderResultListener callback = this.callback;

        LogoRenderer.renderDisposable = new d6.f_2<>(new LogoRenderTask(logoSizes, background, logoDir, bitmap))
                .m(m6.a_2.b_3)
                .h(o5.a_2.a())
                .k(new androidx.room.rxjava3.g_2(callback, 3), u5.a_2.e);
    }
}
