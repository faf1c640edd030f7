/*
 * Sends a purchase-related report whose shape depends on kind. Kind 0 takes the user id from the
 * stored login_user JSON and sends payload as the value under field logo_jun_purchase_event,
 * observing the result on the main thread. Any other kind takes the id from UserSession and sends
 * payload as the field, with a JSON value holding only isVip.
 */
package app.logo2;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;

import java.util.HashMap;

public final class PurchaseEventTask implements io.reactivex.rxjava3.functions.Action {
    public final String payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String propsPayload = payload;
                // Exceptions from reading or parsing login_user or building the request are
                // swallowed; a failed network call instead reaches the SyncObserver, as no
                // onErrorComplete is applied.
                try {
                    String str = SPUtils.getInstance().getString("login_user");
                    Long id = null;
                    // Without a stored login_user the user-id part is null.
                    if (!StringUtils.isEmpty(str)) {
                        UserLogo userLogo = GsonUtils.fromJson(str, UserLogo.class);
                        userLogo.getId();
                        id = userLogo.getId();
                    }
                    okhttp3.RequestBody rUserId = id !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(id)) : null;
                    okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_purchase_event");
                    okhttp3.RequestBody rValue = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), propsPayload);
                    // Only this branch attaches a SyncObserver to the result.
                    ApiServiceFactory.getReportService().submitReport(rUserId, rField, null, rValue, null, null)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SyncObserver());
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                String propsPayload = payload;
                UserSession userSession = UserSession.INSTANCE;
                Long userId = userSession.getUserId();
                okhttp3.RequestBody rUserId = userId !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                boolean vip = userSession.isVip();
                HashMap<Object, Object> m = new HashMap<>();
                m.put("isVip", vip);
                // Here payload becomes the field text, e.g. payload X for a VIP user gives field X
                // with value {"isVip":true}.
                okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), propsPayload);
                okhttp3.RequestBody rValue = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(m));
                // onErrorComplete keeps failures away from the handlerless subscribe and RxJava's
                // global error handler.
                ApiServiceFactory.getReportService().submitReport(rUserId, rField, null, rValue, null, null)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .onErrorComplete()
                        .subscribe();
                return;
            }
        }
    }

    public final int kind;
    /**
     * kind selects the branch in run; properties becomes payload for either branch.
     */
    public PurchaseEventTask(String properties, int kind) {
        this.kind = kind;
        this.payload = properties;
    }
}
