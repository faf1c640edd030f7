package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served here): 
 * the interstitial ad. There is no ad network here: loadAD answers no fill through onNoAD, on the
 * main thread; nothing is ever shown.
 */
public class UnifiedInterstitialAD {
    public static final int NO_FILL = 5004;
    /** Interstitial loads asked of the SDK in this process. */
    public static int loads;
    private final UnifiedInterstitialADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        loads++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onNoAD(new AdError(NO_FILL, "no fill"));
                }
            }
        });
    }

    public void show() {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public int getAdPatternType() {
        return 0;
    }

    public int getECPM() {
        return -1;
    }

    public void destroy() {
        destroyed = true;
    }
}
