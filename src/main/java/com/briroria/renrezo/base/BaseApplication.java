package com.briroria.renrezo.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's Application: holds the process-wide instance its users read, marks each process start
 * (APP_START, read once by LaunchActivity.initSdks) and shows the splash again when the app comes
 * back to the foreground (hot start), unless a flow cleared showSplashOnResume before leaving (Alipay),
 * a WeChat payment is under way (isWechatPay) or a QQ/WeChat login is (loginIdle false).
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static BaseApplication application;
    public static Context appContext;
    public static Object Companion;

    public static boolean showSplashOnResume = true;
    public static boolean needRefresh = false;
    public static boolean loginIdle = true;
    public static boolean loginStateChanged = false;
    public static boolean isWechatPay = false;
    public static boolean payResultReceived = false;

    private int startedActivities = 0;
    private boolean coldStartShown = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        appContext = getApplicationContext();
        Companion = this;
        SPUtils.getInstance().put("APP_START", true);
        final String launchActivity = "com.briroria.renrezo.view.activity.LaunchActivity";
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                if (startedActivities != 1) {
                    return;
                }
                if (!coldStartShown) {
                    coldStartShown = true;
                    return;
                }
                // hot start: back from the background, unless back from a pay or login app
                if (showSplashOnResume && loginIdle && !isWechatPay && !launchActivity.equals(activity.getClass().getName())
                        && SPUtils.getInstance().getBoolean("agree_warm_prompt", false)) {
                    activity.startActivity(new Intent().setClassName(activity, launchActivity).putExtra("isNextToMain", false));
                }
                showSplashOnResume = true;
                isWechatPay = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
