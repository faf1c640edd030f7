/*
 * Logs the user out on click by deleting the stored user record and the sale-state and
 * display-time keys, clearing the in-memory session flag, and returning to MainActivity.
 */
package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.view.activity.MainActivity;

import app.beldania.util.UserSession;
import app.logo2.LimitSaleHelper;

/**
 * 注销登录按钮点击监听器 (替代Lambda)
 * 清除本地登录信息与促销状态后回到主页面。
 */
public final class LogoutClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every button, since onClick keeps no state.
     */
    public static final LogoutClickListener instance = new LogoutClickListener();

    @Override
    public final void onClick(View v) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.remove("login_user");
        spUtils.remove("APP_WEEK_SALE_STATE");
        spUtils.remove("APP_LIFT_LONG_SALE_STATE");
        spUtils.remove("WEEK_LIMIT_SALE_DISPLAY_TIME");
        spUtils.remove("FOREVER_LIMIT_SALE_DISPLAY_TIME");
        // Only today's discount entry is removed, because the key includes LimitSaleHelper.getTodayDate().
        spUtils.remove(new StringBuilder("TODAY_REQUEST_DISCOUNT").append(LimitSaleHelper.getTodayDate()).toString());
        UserSession.loggedIn = false;
        // With false, MainActivity itself stays open and only the activities above it are
        // finished.
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }
}
