/*
 * On success it starts the purchase-history and logo-history refreshes, reads the stored user
 * record to decide VIP status, and closes the login screen. On failure it only informs the user.
 */
package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.LoginActivity;
import app.logo2.LogoBuyHistorySync;
import app.logo2.UserLogoActions;
import app.beldania.util.UserActionStore;
import login.BindResultListener;

/**
 * Handles login outcomes for LoginActivity. Success and auth failure both reset loginIdle and hide
 * the loading view that LoginClickListener showed; a cancel only hides it.
 */
public class LoginResultCallback implements BindResultListener {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {
        BaseApplication.loginIdle = true;
        activity.binding.layoutLoading.setVisibility(View.GONE);

        LogoBuyHistorySync.sync();
        UserLogoActions.refreshLogoHistory();

        SPUtils spUtils = SPUtils.getInstance();
        UserLogo login_user = null;
        // A missing or empty stored record leaves login_user null, which counts as not VIP.
        String json = spUtils.getString("login_user");
        if (!StringUtils.isEmpty(json)) {
            login_user = GsonUtils.fromJson(json, UserLogo.class);
        }
        // A user is VIP if the forever flag is true; otherwise only when both times are present
        // and now lies between them, bounds included.
        boolean isVip = false;
        if (login_user != null) {
            if (login_user.getVipForever() != null && login_user.getVipForever()) {
                isVip = true;
            } else if (login_user.getVipStartTime() != null && login_user.getVipEndTime() != null) {
                long now = System.currentTimeMillis();
                // Stored times are seconds and are scaled to milliseconds. For example, start 1000
                // and end 2000 cover now values from 1,000,000 to 2,000,000 ms.
                isVip = login_user.getVipStartTime() * 1000 <= now && now <= login_user.getVipEndTime() * 1000;
            }
        }
        if (isVip) {
            // For VIP users the stored action records are cleared and the report state is set to
            // true.
            UserActionStore.clearActions();
            UserActionStore.setReportState(true);
        }

        ToastUtils.showShort("登录成功");
        activity.finish();
    }

    @Override
    public void onFailure() {
        BaseApplication.loginIdle = true;
        activity.binding.layoutLoading.setVisibility(View.GONE);
        ToastUtils.showShort("登录授权失败，请重试");
    }

    @Override
    public void onCancel() {
        activity.binding.layoutLoading.setVisibility(View.GONE);
    }
}
