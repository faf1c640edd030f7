/*
 * Runs one of three background jobs, chosen by the kind passed to the constructor. Kind 0 saves an
 * image pack to the local database. Kind 1 sends a usage report for a saved banner, poster or
 * card. Any other kind resets two account events. For the report, the user id, VIP flag and
 * template data are gathered into an ordered map, serialized to JSON and posted through the report
 * service, with an event name picked from the item type. The request's result and any error are
 * discarded.
 */
package app.logo2;

import com.blankj.utilcode.util.GsonUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import app.network.api.ApiServiceFactory;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;

import java.util.LinkedHashMap;

public final class LogoAsyncTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects a LogoImagePack as obj, kind 1 a LogoMine, and any other value an
     * AccountManagementViewModel. A mismatched pair fails with ClassCastException in run.
     */
    public LogoAsyncTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LogoImagePack logoImagePack = (LogoImagePack) this.target;
                AppDataBase.getInstance().logoImagePackDao().insert(java.util.Collections.singletonList(logoImagePack));
                return;
            case 1:
                LogoMine logoMine = (LogoMine) this.target;
                UserSession userSession = UserSession.INSTANCE;
                Long userId = userSession.getUserId();
                // A user who is not logged in sends a null user id part.
                okhttp3.RequestBody create = userId != null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                boolean isVip = userSession.isVip();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("isVip", Boolean.valueOf(isVip));
                String templateId = logoMine.getTemplateId();
                // A missing template id becomes an empty string, so the key is always present in
                // the JSON.
                linkedHashMap.put("logoTemplateId", templateId == null ? "" : logoMine.getTemplateId());
                linkedHashMap.put("thumbnailMedium", logoMine.getLogoTemplate() == null ? "" : logoMine.getLogoTemplate().getThumbnailMedium());
                linkedHashMap.put("isFirstSave", Boolean.valueOf(logoMine.isFirstSave()));
                okhttp3.RequestBody create2 = null;
                // A switch on a null string throws NullPointerException. A type outside the three
                // cases, such as logo, returns without sending anything.
                switch (logoMine.getMineType()) {
                    case "banner":
                        // The stored config is a JSON string. Parsing it into TemplateConfig makes
                        // it nest as an object in the final JSON instead of appearing as a quoted
                        // string.
                        linkedHashMap.put("bannerTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                        create2 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_use_banner");
                        break;
                    case "poster":
                        linkedHashMap.put("posterTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                        LinkedHashMap linkedHashMap2 = linkedHashMap;
                        String str3 = "categoryId";
                        LogoTemplate logoTemplate = logoMine.getLogoTemplate();
                        Object obj3 = "";
                        // categoryId is a Long when the template carries category info and an
                        // empty string otherwise, so the type of this JSON value varies.
                        Object obj = (logoTemplate == null || logoTemplate.getCategoryInfo() == null) ? obj3 : Long.valueOf(logoMine.getLogoTemplate().getCategoryInfo().getCategoryId());
                        linkedHashMap2.put(str3, obj);
                        LogoTemplate logoTemplate2 = logoMine.getLogoTemplate();
                        if (!(logoTemplate2 == null || logoTemplate2.getCategoryInfo() == null)) {
                            obj3 = logoMine.getLogoTemplate().getCategoryInfo().getCategoryName();
                        }
                        linkedHashMap.put("categoryName", obj3);
                        okhttp3.RequestBody create3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_use_poster");
                        create2 = create3;
                        break;
                    case "card":
                        linkedHashMap.put("cardTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                        okhttp3.RequestBody create4 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_use_card");
                        create2 = create4;
                        break;
                    default:
                        return;
                }
                linkedHashMap.toString();
                // LinkedHashMap keeps insertion order, so the JSON fields appear as isVip,
                // logoTemplateId, thumbnailMedium and isFirstSave, followed by the type-specific
                // ones.
                okhttp3.RequestBody create5 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap));
                // The template id part uses the same "" fallback as the JSON.
                okhttp3.RequestBody create6 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), templateId == null ? "" : templateId);
                // The parts go in the order user id, event name, template id and JSON payload,
                // with no file. onErrorComplete turns a failed request into a silent completion.
                ApiServiceFactory.getReportService().submitReport(create, create2, create6, create5, null, null)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .onErrorComplete()
                        .subscribe();
                return;
            default:
                // LiveData.setValue must be called on the main thread, so this kind has to run
                // there, unlike the database and network kinds.
                AccountManagementViewModel accountManagementViewModel = (AccountManagementViewModel) this.target;
                accountManagementViewModel.unbindSuccessEvent.setValue(Boolean.FALSE);
                accountManagementViewModel.updatePwdEvent.setValue(Boolean.TRUE);
                return;
        }
    }
}
