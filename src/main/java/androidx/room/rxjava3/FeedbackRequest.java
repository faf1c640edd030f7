/*
 * Runs one of three jobs when the RxJava Action fires, chosen by kind: kind 1 stores a template in
 * the user's collection table, kind 2 reports a list of element names, and any other kind submits
 * user feedback. Both report paths build the same submitReport request: an optional user id part,
 * a plain-text type part and a JSON body that always includes the VIP flag. The database insert
 * runs on whichever thread calls run.
 */
package androidx.room.rxjava3;

import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;
import app.logo2.SubmitObserver;

public final class FeedbackRequest implements Action {
    /**
     * 1 saves a collection entry, 2 sends an element report, and any other value sends feedback.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public FeedbackRequest(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Stays null when the session has no user id, and is passed as null in that case.
        RequestBody requestBody = null;
        switch (i) {
            case 1:
                // Kind 1: first is the user and second the template id; the entry is stamped with
                // the current time and inserted directly.
                LogoCollection build = LogoCollection.builder().userId(((UserLogo) firstValue).getId()).templateId((String) secondValue).createTimestamp(System.currentTimeMillis()).build();
                AppDataBase.getInstance().logoCollectionDao().insert(build);
                return;
            case 2:
                List list = (List) firstValue;
                String type = (String) secondValue;
                try {
                    // An empty list sends nothing.
                    if (list.size() != 0) {
                        UserSession userSession = UserSession.INSTANCE;
                        Long userId = userSession.getUserId();
                        if (userId != null) {
                            requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId));
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("isVip", userSession.isVip());
                        // Duplicate names are removed through a HashSet, so the order in the
                        // report need not follow the list.
                        linkedHashMap.put("elements", new ArrayList(new HashSet(list)));
                        GsonHelper.toJson(linkedHashMap);
                        // Subscribed on the io scheduler with errors turned into completion, so a
                        // failed report ends silently with no observer.
                        ApiServiceFactory.getReportService().submitReport(requestBody, RequestBody.create(MediaType.parse("text/plain"), type), null, RequestBody.create(MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap)), null, null).subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // Default: first is the feedback text and second the contact; unlike kind 2, the
                // result is delivered on the main thread to SubmitObserver.
                String content = (String) firstValue;
                String contact = (String) secondValue;
                try {
                    UserSession userSession2 = UserSession.INSTANCE;
                    Long userId2 = userSession2.getUserId();
                    if (userId2 != null) {
                        requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId2));
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    linkedHashMap2.put("isVip", userSession2.isVip());
                    linkedHashMap2.put("content", content);
                    linkedHashMap2.put("contact", contact);
                    ApiServiceFactory.getReportService().submitReport(requestBody, RequestBody.create(MediaType.parse("text/plain"), "logo_jun_feed_back"), null, RequestBody.create(MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap2)), null, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitObserver());
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
