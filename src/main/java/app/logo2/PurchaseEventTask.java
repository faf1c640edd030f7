package app.logo2;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;

import java.util.HashMap;

/**
 * Kind 0 reports a purchase with the payload as its JSON value. Any other kind uses the payload as
 * the event name.
 */
public final class PurchaseEventTask implements s5.a_2 {
    public final String payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String propsPayload = payload;
                try {
                    // The user id comes from the stored "login_user" JSON rather than UserSession.
                    // An empty value gives a null user part.
                    String str = SPUtils.getInstance().getString("login_user");
                    Long id = null;
                    if (!StringUtils.isEmpty(str)) {
                        UserLogo userLogo = GsonUtils.fromJson(str, UserLogo.class);
                        userLogo.getId();
                        id = userLogo.getId();
                    }
                    l7.c0_2 rUserId = id !=null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(id)) : null;
                    l7.c0_2 rField = l7.c0_2.create(l7.v_2.c("text/plain"), "logo_jun_purchase_event");
                    l7.c0_2 rValue = l7.c0_2.create(l7.v_2.c("text/plain"), propsPayload);
                    // Only this branch attaches a PurchaseObserver to the result.
                    ApiServiceFactory.getReportService().reportEvent(rUserId, rField, null, rValue, null, null)
                            .g(m6.a_2.c)
                            .g(o5.a_2.a())
                            .a(new PurchaseObserver());
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                // Unlike kind 0, this branch has no try block, so failures propagate out of run.
                String propsPayload = payload;
                UserSession userSession = UserSession.INSTANCE;
                Long userId = userSession.getUserId();
                l7.c0_2 rUserId = userId !=null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(userId)) : null;
                boolean vip = userSession.isVip();
                HashMap<Object, Object> m = new HashMap<>();
                m.put("isVip", vip);
                l7.c0_2 rField = l7.c0_2.create(l7.v_2.c("text/plain"), propsPayload);
                l7.c0_2 rValue = l7.c0_2.create(l7.v_2.c("text/plain"), GsonHelper.toJson(m));
                ApiServiceFactory.getReportService().reportEvent(rUserId, rField, null, rValue, null, null)
                        .g(m6.a_2.c)
                        .d();
                return;
            }
        }
    }

    public final int kind;
    public PurchaseEventTask(String properties, int kind) {
        this.kind = kind;
        this.payload = properties;
    }
}
