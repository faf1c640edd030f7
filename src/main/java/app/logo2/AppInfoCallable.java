package app.logo2;

import com.blankj.utilcode.util.AppUtils;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Kind 0 finds a system gallery package name, and any other kind returns the main-thread scheduler.
 */
public final class AppInfoCallable implements Callable {
    public static final AppInfoCallable photoAppLookup = new AppInfoCallable(0);
    public static final AppInfoCallable defaultCallable = new AppInfoCallable(1);
    public final int kind;

    public AppInfoCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Package name of the system gallery app, or empty if none is found.
                List<?> packages = AppUtils.getAppsInfo();
                for (Object x : packages) {
                    AppUtils.AppInfo appInfo = (AppUtils.AppInfo)x;
                    if (appInfo.isSystem()) {
                        String name = appInfo.getName();
                        // Only system apps whose display name equals one of the two fixed labels
                        // are considered.
                        if (!"图库".equals(name) && !"相册".equals(name)) {
                            continue;
                        }
                        String packageName = appInfo.getPackageName();
                        // One fixed package name is skipped even when its label matches.
                        if (!"com.huawei.ohos.photos".equals(packageName)) {
                            return packageName;
                        }
                    }
                }
                // Empty means no qualifying system app was found (RxJava takes no null).
                return "";
            }
            default: {
                return AndroidSchedulers.mainThread();
            }
        }
    }
}
