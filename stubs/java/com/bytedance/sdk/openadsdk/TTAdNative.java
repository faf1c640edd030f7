package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served here): 
 * the ad loader. There is no ad network here: every request answers no fill through its
 * failure callback, on the main thread, as the SDK does.
 */
public class TTAdNative {
    public static final int NO_FILL = 20001;
    /** Splash, native express and full-screen video loads asked of the SDK in this process. */
    public static int splashLoads;
    public static int nativeExpressLoads;
    public static int fullScreenVideoLoads;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        splashLoads++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill"));
            }
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        nativeExpressLoads++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, "no fill");
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        fullScreenVideoLoads++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, "no fill");
            }
        });
    }
}
