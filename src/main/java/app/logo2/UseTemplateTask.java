/*
 * Kind 0 reports use of a LogoTemplate under field logo_jun_use_auto. It sends a JSON map of the
 * template's config, ids, thumbnail and VIP flag, plus a LogoIndustry built from its category. Any
 * other kind finishes the MineLogoDetailsActivity held as payload.
 */
package app.logo2;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoIndustry;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;

import java.util.HashMap;
import java.util.Objects;

public final class UseTemplateTask implements io.reactivex.rxjava3.functions.Action {
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LogoTemplate logoTemplate = (LogoTemplate)payload;

                UserSession userSession = UserSession.INSTANCE;
                Long userId = userSession.getUserId();
                okhttp3.RequestBody rUserId = userId !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                boolean vip = userSession.isVip();
                LogoIndustry logoIndustry = new LogoIndustry();
                // Missing category info gives an industry with id 0 and an empty name.
                logoIndustry.setId(logoTemplate.getCategoryInfo() == null ? 0L : logoTemplate.getCategoryInfo().getCategoryId());
                logoIndustry.setIndustryName(logoTemplate.getCategoryInfo() == null ? "" : logoTemplate.getCategoryInfo().getCategoryName());
                HashMap<Object, Object> m = new HashMap<>();
                TemplateConfig templateConfig = logoTemplate.getTemplateConfig();
                m.put("templateConfig", templateConfig);
                // A null templateConfig yields logoTemplateId 0 and thumbnailMedium 0L; otherwise
                // both come from the config, not from the template's own getId.
                m.put("logoTemplateId", templateConfig == null ? Long.valueOf(0L) : templateConfig.getLogoId());
                m.put("thumbnailMedium", templateConfig == null ? 0L : templateConfig.getLogoThumbUrl());
                m.put("isVip", vip);
                m.put("logoIndustry", logoIndustry);
                // This id travels in submitReport's third argument, which SaveEventTask and
                // PurchaseEventTask leave null.
                String logoId = templateConfig == null ? "" : templateConfig.getAutoLogoId();
                okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_use_auto");
                okhttp3.RequestBody rExt = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(m));
                okhttp3.RequestBody rAIGCId = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), logoId);
                m.toString();
                // onErrorComplete keeps failures from reaching RxJava's global handler through the
                // handlerless subscribe.
                ApiServiceFactory.getReportService().submitReport(rUserId, rField, rAIGCId, rExt, null, null)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .onErrorComplete()
                        .subscribe();
                return;
            }
            // Any kind other than 0 casts payload to MineLogoDetailsActivity, so another payload
            // type throws ClassCastException.
            default:
                ((MineLogoDetailsActivity) payload).finish();
                return;
        }
    }

    /**
     * kind picks the branch in run, and template is stored as payload for that branch's cast.
     */
    public UseTemplateTask(Object template, int kind) {
        this.kind = kind;
        this.payload = template;
    }

    public final int kind;
}
