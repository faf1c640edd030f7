/*
 * Runs one of two background actions, chosen by which constructor was used. One deletes a user's
 * collected automatic logo from the local database. The other reports a chosen background pack,
 * using the label as the event name. The report packs the VIP flag and the pack into JSON and
 * ignores both the response and any error.
 */
package app.logo2;

import com.briroria.renrezo.entity.BackgroundPack;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import app.network.api.ApiServiceFactory;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;

import java.util.LinkedHashMap;

public final class LogoUploadTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object payload;
    public final String label;

    /**
     * The argument order picks the kind: (BackgroundPack, label) gives kind 1, and (label,
     * UserLogo) gives kind 0.
     */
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
                // Here the label is the template id to delete, scoped to the given user's id.
                AppDataBase.getInstance().autoLogoCollectMineDao().deleteByTemplate(str, userLogo.getId());
                return;
            default:
                BackgroundPack backgroundPack = (BackgroundPack) this.payload;
                String str2 = this.label;
                // A null pack sends no report.
                if (backgroundPack != null) {
                    try {
                        UserSession userSession = UserSession.INSTANCE;
                        Long userId = userSession.getUserId();
                        okhttp3.RequestBody create = userId != null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("isVip", userSession.isVip());
                        linkedHashMap.put("background", backgroundPack);
                        GsonHelper.toJson(linkedHashMap);
                        // The caller's label becomes the event name part.
                        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), str2);
                        okhttp3.RequestBody body2 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap));
                        ApiServiceFactory.getReportService().submitReport(create, body, null, body2, null, null)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .onErrorComplete()
                                .subscribe();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
        }
    }
}
