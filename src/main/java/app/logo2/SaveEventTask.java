/*
 * Action whose kind selects one of four jobs. Kinds 0 and 1 send a report on the io scheduler with
 * errors turned into completion. Kind 2 finishes a LiteSaveSuccessActivity, and any other kind
 * posts TRUE to an AccountManagementViewModel's completeLiveData. The payload must match the cast
 * in the chosen branch.
 */
package app.logo2;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;

import java.util.LinkedHashMap;

public final class SaveEventTask implements io.reactivex.rxjava3.functions.Action {
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 payload is the event name and becomes the field text, with a value of
                // JSON holding only isVip, e.g. {"isVip":false}; the cast sits outside the try, so
                // a non-String payload throws from run.
                String eventName = (String)payload;

                // Any exception while building or submitting the request is swallowed and run
                // returns normally.
                try {
                    UserSession userSession = UserSession.INSTANCE;
                    Long userId = userSession.getUserId();
                    okhttp3.RequestBody rUserId = userId !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                    LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
                    m.put("isVip", userSession.isVip());
                    okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), eventName);
                    okhttp3.RequestBody rValue = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(m));

                    ApiServiceFactory.getReportService().submitReport(rUserId, rField, null, rValue, null, null)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .onErrorComplete()
                            .subscribe();
                } catch (Exception ignored) {
                }
                return;
            }
            case 1: {
                LogoTemplate template = (LogoTemplate)payload;

                try {
                    UserSession userSession = UserSession.INSTANCE;
                    Long userId = userSession.getUserId();
                    okhttp3.RequestBody rUserId = userId !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                    boolean vip = userSession.isVip();
                    // LinkedHashMap keeps insertion order, so Gson writes isVip,
                    // logoTemplateConfig, categoryId, categoryName, logoTemplateId and
                    // thumbnailMedium in that order.
                    LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
                    m.put("isVip", vip);
                    m.put("logoTemplateConfig", template.getTemplateConfig());
                    // Without category info the report carries categoryId 0 and an empty
                    // categoryName; a null template throws inside the try and no report is sent.
                    m.put("categoryId", template.getCategoryInfo() == null ? 0L : template.getCategoryInfo().getCategoryId());
                    m.put("categoryName", template.getCategoryInfo() == null ? "" : template.getCategoryInfo().getCategoryName());
                    m.put("logoTemplateId", template.getId());
                    m.put("thumbnailMedium", template.getThumbnailMedium());
                    GsonHelper.toJson(m);
                    okhttp3.RequestBody rValue = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(m));
                    okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_use_template");

                    ApiServiceFactory.getReportService().submitReport(rUserId, rField, null, rValue, null, null)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .onErrorComplete()
                            .subscribe();
                } catch (Exception ignored) {
                }
                return;
            }
            case 2:
                ((LiteSaveSuccessActivity) payload).finish();
                return;
            // Every kind above 2 lands here; postValue lets this run off the main thread.
            default:
                ((AccountManagementViewModel) payload).completeLiveData.postValue(Boolean.TRUE);
                return;
        }
    }

    public final int kind;
    /**
     * kind picks the branch in run, and template holds that branch's payload whatever its type.
     */
    public SaveEventTask(Object template, int kind) {
        this.kind = kind;
        this.payload = template;
    }
}
