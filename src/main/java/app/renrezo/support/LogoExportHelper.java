package app.renrezo.support;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reports how long a screen was looked at (ms) as a named event, in the background.
 */
public final class LogoExportHelper {

    public static void saveTextLogoAsync(long time, String eventName) {
        // Like the other event reports, a failure to build or send is dropped.
        try {
            Long userId = UserSession.INSTANCE.getUserId();
            RequestBody rUserId = userId != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId)) : null;
            LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
            m.put("time", time);
            m.put("isVip", UserSession.INSTANCE.isVip());
            RequestBody rField = RequestBody.create(MediaType.parse("text/plain"), eventName);
            RequestBody rValue = RequestBody.create(MediaType.parse("text/plain"), GsonHelper.toJson(m));
            ApiServiceFactory.getReportService().submitReport(rUserId, rField, null, rValue, null, null)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe();
        } catch (Exception ignored) {
        }
    }
}
