package app.logo2;

import app.network.api.ApiServiceFactory;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;

/**
 * Reports app launch with only the user id and the event name.
 */
public final class LaunchEventTask implements s5.a_2 {
    public static final LaunchEventTask INSTANCE = new LaunchEventTask();

    @Override
    public final void run() {
        String str = SPUtils.getInstance().getString("login_user");
        Long id = null;
        // With no stored login, the user part is null. JSON that fails to parse throws out of run,
        // because there is no try block here.
        if (!StringUtils.isEmpty(str)) {
            UserLogo userLogo = GsonUtils.fromJson(str, UserLogo.class);
            userLogo.getId();
            id = userLogo.getId();
        }
        l7.c0_2 rUserId = id !=null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(id)) : null;
        l7.c0_2 rField = l7.c0_2.create(l7.v_2.c("text/plain"), "logo_jun_app_launch");
        ApiServiceFactory.getReportService().reportEvent(rUserId, rField, null, null, null, null)
                .g(m6.a_2.c)
                .d();
    }
}
