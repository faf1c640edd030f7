package com.briroria.renrezo.base;

import android.app.Application;

/**
 * The app's Application: holds the process-wide instance its users read.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
