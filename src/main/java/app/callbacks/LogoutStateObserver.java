/*
 * Runs the same logout cleanup as the click listener, but driven by an observed value. Only a
 * non-null true clears the stored login and sale keys, resets the session flag and returns to
 * MainActivity.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.view.activity.MainActivity;

import app.beldania.util.UserSession;
import app.logo2.LimitSaleHelper;

/**
 * 退出登录状态观察者 (替代Lambda)
 * 收到 true 时清除本地登录信息与促销状态后回到主页面。
 */
public final class LogoutStateObserver implements Observer {
    public static final LogoutStateObserver instance = new LogoutStateObserver();

    @Override
    public final void onChanged(Object t) {
        // The cast throws ClassCastException if the observed data is not a Boolean; a null passes
        // through and is ignored below.
        Boolean loggedOut = (Boolean) t;
        if (loggedOut != null && loggedOut) {
            SPUtils spUtils = SPUtils.getInstance();
            spUtils.remove("login_user");
            spUtils.remove("APP_WEEK_SALE_STATE");
            spUtils.remove("APP_LIFT_LONG_SALE_STATE");
            spUtils.remove("WEEK_LIMIT_SALE_DISPLAY_TIME");
            spUtils.remove("FOREVER_LIMIT_SALE_DISPLAY_TIME");
            // The key is built from today's date, so discount entries stored under other days are
            // left in place.
            spUtils.remove(new StringBuilder("TODAY_REQUEST_DISCOUNT").append(LimitSaleHelper.getTodayDate()).toString());
            UserSession.loggedIn = false;
            ActivityUtils.finishToActivity(MainActivity.class, false);
        }
    }
}
