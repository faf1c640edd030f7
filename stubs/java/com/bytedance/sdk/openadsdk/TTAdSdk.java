package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served here): 
 * SDK init and start. Start succeeds (the SDK is "ready"), but its loaders fill no ad.
 */
public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config == null) {
                    callback.fail(4000, "not initialised");
                    return;
                }
                ready = true;
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
