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

public final class UseTemplateTask implements s5.a_2 {
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LogoTemplate logoTemplate = (LogoTemplate)payload;

                Objects.toString(logoTemplate);
                UserSession userSession = UserSession.INSTANCE;
                Long userId = userSession.getUserId();
                // With no logged-in user the user part is null rather than empty text.
                l7.c0_2 rUserId = userId !=null ? l7.c0_2.create(l7.v_2.c("text/plain"), String.valueOf(userId)) : null;
                boolean vip = userSession.isVip();
                LogoIndustry logoIndustry = new LogoIndustry();
                // Missing category info is reported as id 0 with an empty name.
                logoIndustry.setId(logoTemplate.getCategoryInfo() == null ? 0L : logoTemplate.getCategoryInfo().getCategoryId());
                logoIndustry.setIndustryName(logoTemplate.getCategoryInfo() == null ? "" : logoTemplate.getCategoryInfo().getCategoryName());
                HashMap<Object, Object> m = new HashMap<>();
                TemplateConfig templateConfig = logoTemplate.getTemplateConfig();
                m.put("templateConfig", templateConfig);
                // A null config is reported as template id 0.
                m.put("logoTemplateId", templateConfig == null ? Long.valueOf(0L) : templateConfig.getLogoId());
                m.put("thumbnailMedium", templateConfig == null ? 0L : templateConfig.getLogoThumbUrl());
                m.put("isVip", vip);
                m.put("logoIndustry", logoIndustry);
                String logoId = logoTemplate.getTemplateConfig().getAutoLogoId();
                // Fixed event name; the auto logo id goes in the third request part.
                l7.c0_2 rField = l7.c0_2.create(l7.v_2.c("text/plain"), "logo_jun_use_auto");
                l7.c0_2 rExt = l7.c0_2.create(l7.v_2.c("text/plain"), GsonHelper.toJson(m));
                l7.c0_2 rAIGCId = l7.c0_2.create(l7.v_2.c("text/plain"), logoId);
                m.toString();
                ApiServiceFactory.getReportService().reportEvent(rUserId, rField, rAIGCId, rExt, null, null)
                        .g(m6.a_2.c)
                        .d();
                return;
            }
            default:
                ((MineLogoDetailsActivity) payload).finish();
                return;
        }
    }

    /**
     * Payload must be a LogoTemplate for kind 0 and a MineLogoDetailsActivity otherwise, or run
     * throws ClassCastException.
     */
    public UseTemplateTask(Object template, int kind) {
        this.kind = kind;
        this.payload = template;
    }

    public final int kind;
}
