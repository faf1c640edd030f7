package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served here): 
 * the splash ad. There is no ad network here: a fetch answers no fill through onNoAD, on the main
 * thread; nothing is ever shown.
 */
public class SplashAD {
    public static final int NO_FILL = 5004;
    /** Splash fetches asked of the SDK in this process. */
    public static int fetches;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean fetched;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        if (fetched) {
            return;
        }
        fetched = true;
        fetches++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_FILL, "no fill"));
            }
        });
    }

    public void showAd(ViewGroup container) {
    }
}
