package app.logo2;

import com.briroria.renrezo.entity.BackgroundPack;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import app.network.api.ApiServiceFactory;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;

import java.util.LinkedHashMap;

/**
 * kind is fixed by the constructor used. The (String, UserLogo) constructor deletes an auto-logo
 * collection entry, and the (BackgroundPack, String) one reports a background use.
 */
public final class LogoUploadTask implements s5.a_2 {
    public final int kind;
    public final Object payload;
    public final String label;

    public LogoUploadTask(BackgroundPack backgroundPack, String str) {
        this.kind = 1;
        this.payload = backgroundPack;
        this.label = str;
    }

    public LogoUploadTask(String str, UserLogo userLogo) {
        this.kind = 0;
        this.label = str;
        this.payload = userLogo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.label;
                UserLogo userLogo = (UserLogo) this.payload;
                // label is the template id here, and payload must be a UserLogo.
                AppDataBase.getInstance().getAutoLogoCollectMineDao().deleteByTemplate(str, userLogo.getId());
                return;
            default:
                BackgroundPack backgroundPack = (BackgroundPack) this.payload;
                String str2 = this.label;
                // A null pack sends nothing.
                if (backgroundPack != null) {
                    try {
                        UserSession userSession = UserSession.INSTANCE;
                        Long userId = userSession.getUserId();
                        // With no logged-in user, the user part is null rather than an empty
                        // string.
                        l7.c0_2 create = userId != null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(userId)) : null;
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("isVip", userSession.isVip());
                        linkedHashMap.put("background", backgroundPack);
                        GsonHelper.toJson(linkedHashMap);
                        // label is sent as the event name part, and the JSON map goes in its own
                        // part.
                        l7.c0_2 body = l7.c0_2.create(l7.v_2.c("text/plain"), str2);
                        l7.c0_2 body2 = l7.c0_2.create(l7.v_2.c("text/plain"), GsonHelper.toJson(linkedHashMap));
                        ApiServiceFactory.getReportService().submitReport(create, body, null, body2, null, null)
                                .g(m6.a_2.c)
                                .d();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
        }
    }
}
