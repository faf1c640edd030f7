/*
 * Connects the workspace capture to the saving step. When the workspace delivers its bitmap,
 * onBitmap wraps a LogoRenderTask in a Single, runs it on the computation scheduler and delivers
 * the code-to-path map on the main thread. The subscription is stored in
 * LogoRenderer.renderDisposable. renderTemplate disposes that subscription on its next call, so
 * starting a new render stops a pending one from delivering its result.
 */
package app.logo;

import android.graphics.Bitmap;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

    @Override
    public void onBitmap(Bitmap bitmap) {
        List logoSizes = this.logoSizes;
        TemplateConfig.Background background = this.background;
        String logoDir = this.logoDir;
        LogoRenderer.RenderResultListener callback = this.callback;

        // Errors from the task go to RxJava's missing-error handler rather than to callback, so a
        // failed save never reaches the listener through this subscription.
        LogoRenderer.renderDisposable = Single.fromCallable(new LogoRenderTask(logoSizes, background, logoDir, bitmap))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.room.rxjava3.CallbackRouter(callback, 3), Functions.ON_ERROR_MISSING);
    }
}
