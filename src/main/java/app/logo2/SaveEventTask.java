package app.logo2;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;

import java.util.LinkedHashMap;

/**
 * Kinds 0 and 1 report events, kind 2 finishes an activity, and any other kind signals completion
 * on the view model.
 */
public final class SaveEventTask implements s5.a_2 {
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String eventName = (String)payload;

                // Exceptions thrown while building or sending the report are swallowed, so run
                // never fails for kind 0.
                try {
                    UserSession userSession = UserSession.INSTANCE;
                    Long userId = userSession.getUserId();
                    l7.c0_2 rUserId = userId !=null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(userId)) : null;
                    // LinkedHashMap keeps insertion order, so the JSON keys come out in the order
                    // they are put.
                    LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
                    m.put("isVip", userSession.isVip());
                    l7.c0_2 rField = l7.c0_2.create(l7.v_2.c("text/plain"), eventName);
                    l7.c0_2 rValue = l7.c0_2.create(l7.v_2.c("text/plain"), GsonHelper.toJson(m));

                    ApiServiceFactory.getReportService().reportEvent(rUserId, rField, null, rValue, null, null)
                            .g(m6.a_2.c)
                            .d();
                } catch (Exception ignored) {
                }
                return;
            }
            case 1: {
                LogoTemplate template = (LogoTemplate)payload;

                try {
                    UserSession userSession = UserSession.INSTANCE;
                    Long userId = userSession.getUserId();
                    l7.c0_2 rUserId = userId !=null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(userId)) : null;
                    boolean vip = userSession.isVip();
                    LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
                    m.put("isVip", vip);
                    m.put("logoTemplateConfig", template.getTemplateConfig());
                    // Missing category info is reported as id 0 with an empty name.
                    m.put("categoryId", template.getCategoryInfo() == null ? 0L : template.getCategoryInfo().getCategoryId());
                    m.put("categoryName", template.getCategoryInfo() == null ? "" : template.getCategoryInfo().getCategoryName());
                    m.put("logoTemplateId", template.getId());
                    m.put("thumbnailMedium", template.getThumbnailMedium());
                    GsonHelper.toJson(m);
                    l7.c0_2 rValue = l7.c0_2.create(l7.v_2.c("text/plain"), GsonHelper.toJson(m));
                    l7.c0_2 rField = l7.c0_2.create(l7.v_2.c("text/plain"), "logo_jun_use_template");

                    ApiServiceFactory.getReportService().reportEvent(rUserId, rField, null, rValue, null, null)
                            .g(m6.a_2.c)
                            .d();
                } catch (Exception ignored) {
                }
                return;
            }
            case 2:
                ((LiteSaveSuccessActivity) payload).finish();
                return;
            // The payload must be an AccountManagementViewModel here.
            default:
                ((AccountManagementViewModel) payload).completeLiveData.postValue(Boolean.TRUE);
                return;
        }
    }

    public final int kind;
    /**
     * The payload type must match kind, or run throws ClassCastException.
     */
    public SaveEventTask(Object template, int kind) {
        this.kind = kind;
        this.payload = template;
    }
}
