package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served here): 
 * a loaded splash ad (never filled here).
 */
public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
