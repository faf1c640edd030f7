/*
 * Reports an app launch: reads the stored login_user JSON, takes its id when present, and submits
 * field logo_jun_app_launch with every other part null on the io scheduler, turning errors into
 * completion.
 */
package app.logo2;

import app.network.api.ApiServiceFactory;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;

public final class LaunchEventTask implements io.reactivex.rxjava3.functions.Action {
    public static final LaunchEventTask INSTANCE = new LaunchEventTask();

    @Override
    public final void run() {
        String str = SPUtils.getInstance().getString("login_user");
        Long id = null;
        // A missing or empty login_user string leaves id null, so the user-id part is sent as null
        // and nothing is parsed.
        if (!StringUtils.isEmpty(str)) {
            UserLogo userLogo = GsonUtils.fromJson(str, UserLogo.class);
            userLogo.getId();
            id = userLogo.getId();
        }
        okhttp3.RequestBody rUserId = id !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(id)) : null;
        okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_app_launch");
        ApiServiceFactory.getReportService().submitReport(rUserId, rField, null, null, null, null)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }
}
