/*
 * Sends analytics reports and cleans up collections in the background, with the branch picked by
 * kind. One branch reports the industry picked for automatic logo generation. Another reports a
 * saved banner, poster, card or logo: it builds an ordered JSON map of template data and, when a
 * thumbnail exists, uploads a downsampled JPEG with a text label drawn on it. The last branch
 * deletes the current user's collected entry for an automatic logo. Each report goes through the
 * report service's submitReport, and its response is handed to IgnoringObserver.
 */
package app.logo2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoIndustry;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import app.network.api.ApiServiceFactory;
import app.dao.AutoLogoCollectMineDao;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;

import java.util.LinkedHashMap;

public final class LogoSaveTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects a LogoIndustry, kind 1 a LogoMine, and any other value a LogoAuto. The cast
     * in run fails on a mismatch.
     */
    public LogoSaveTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LogoIndustry logoIndustry = (LogoIndustry) this.target;
                // Any exception while building or subscribing to the report is swallowed, so a
                // failed industry report never reaches the caller.
                try {
                    UserSession userSession = UserSession.INSTANCE;
                    Long userId = userSession.getUserId();
                    // A logged-out user sends a null user id part.
                    okhttp3.RequestBody create = userId != null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("isVip", userSession.isVip());
                    linkedHashMap.put("logoIndustry", logoIndustry);
                    GsonHelper.toJson(linkedHashMap);
                    okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_auto_use_industry");
                    okhttp3.RequestBody body2 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap));
                    linkedHashMap.toString();
                    // This event sends no template id part and no file part. The result is
                    // observed on the main thread.
                    ApiServiceFactory.getReportService().submitReport(create, body, null, body2, null, null)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new IgnoringObserver());
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                LogoMine logoMine = (LogoMine) this.target;
                UserSession userSession2 = UserSession.INSTANCE;
                Long userId2 = userSession2.getUserId();
                okhttp3.RequestBody create2 = userId2 != null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId2)) : null;
                boolean isVip = userSession2.isVip();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("isVip", Boolean.valueOf(isVip));
                String templateId = logoMine.getTemplateId();
                // These four entries are written for every type. The auto_logo branch later
                // overwrites two of them.
                linkedHashMap2.put("logoTemplateId", templateId == null ? "" : logoMine.getTemplateId());
                linkedHashMap2.put("thumbnailMedium", logoMine.getLogoTemplate() == null ? "" : logoMine.getLogoTemplate().getThumbnailMedium());
                linkedHashMap2.put("isFirstSave", Boolean.valueOf(logoMine.isFirstSave()));
                okhttp3.RequestBody body3 = null;
                // 水印文字，只有 logo 类型才有内容
                String str = "";
                // A null mine type throws NullPointerException here. A type outside the four cases
                // returns without sending any report.
                switch (logoMine.getMineType()) {
                    case "banner":
                        linkedHashMap2.put("bannerTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                        body3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_save_banner");
                        break;
                    case "poster":
                        linkedHashMap2.put("posterTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                        LinkedHashMap linkedHashMap3 = linkedHashMap2;
                        String str2 = "categoryId";
                        LogoTemplate logoTemplate = logoMine.getLogoTemplate();
                        Object obj = "";
                        Object obj2 = (logoTemplate == null || logoTemplate.getCategoryInfo() == null) ? obj : Long.valueOf(logoMine.getLogoTemplate().getCategoryInfo().getCategoryId());
                        linkedHashMap3.put(str2, obj2);
                        LogoTemplate logoTemplate2 = logoMine.getLogoTemplate();
                        if (!(logoTemplate2 == null || logoTemplate2.getCategoryInfo() == null)) {
                            obj = logoMine.getLogoTemplate().getCategoryInfo().getCategoryName();
                        }
                        linkedHashMap2.put("categoryName", obj);
                        body3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_save_poster");
                        break;
                    case "card":
                        linkedHashMap2.put("cardTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                        body3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_save_card");
                        break;
                    case "logo":
                        // getLogoType must not return null. Any logo type other than template or
                        // auto_logo is reported as a DIY save.
                        if (logoMine.getLogoType().equals("template")) {
                            body3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_save_template");
                            // The label that is later drawn on the thumbnail joins the logo kind
                            // and the VIP status. When isVip is true, the VIP form is used.
                            String str3 = isVip ? "模板,VIP" : "模板,非VIP";
                            LinkedHashMap linkedHashMap4 = linkedHashMap2;
                            linkedHashMap4.put("logoTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                            LinkedHashMap linkedHashMap5 = linkedHashMap2;
                            String str4 = "categoryId";
                            LogoTemplate logoTemplate3 = logoMine.getLogoTemplate();
                            Object obj3 = (logoTemplate3 == null || logoTemplate3.getCategoryInfo() == null) ? "" : Long.valueOf(logoMine.getLogoTemplate().getCategoryInfo().getCategoryId());
                            linkedHashMap5.put(str4, obj3);
                            LogoTemplate logoTemplate4 = logoMine.getLogoTemplate();
                            if (!(logoTemplate4 == null || logoTemplate4.getCategoryInfo() == null)) {
                                // str briefly holds the category name for the categoryName field.
                                // The next step replaces it with the label, so the drawn text
                                // never shows the category.
                                str = logoMine.getLogoTemplate().getCategoryInfo().getCategoryName();
                            }
                            linkedHashMap2.put("categoryName", str);
                            str = str3;
                            break;
                        } else if (logoMine.getLogoType().equals("auto_logo")) {
                            body3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_save_auto");
                            String str5 = isVip ? "自动生成,VIP" : "自动生成,非VIP";
                            LogoTemplate logoTemplate5 = logoMine.getLogoTemplate();
                            // Without a template, the industry stays a fresh LogoIndustry with its
                            // constructor defaults. With a template but no category info, it gets
                            // id 0 and an empty name.
                            LogoIndustry logoIndustry2 = new LogoIndustry();
                            if (logoTemplate5 != null) {
                                if (logoTemplate5.getCategoryInfo() == null) {
                                    logoIndustry2.setId(0L);
                                } else {
                                    logoIndustry2.setId(logoTemplate5.getCategoryInfo().getCategoryId());
                                }
                                if (logoTemplate5.getCategoryInfo() == null) {
                                    logoIndustry2.setIndustryName("");
                                } else {
                                    logoIndustry2.setIndustryName(logoTemplate5.getCategoryInfo().getCategoryName());
                                }
                                LinkedHashMap linkedHashMap6 = linkedHashMap2;
                                String str6 = "logoTemplateId";
                                // Putting an existing key into a LinkedHashMap keeps its original
                                // position. So logoTemplateId and thumbnailMedium are replaced in
                                // place with the config's logo id and thumbnail URL, or with 0 and
                                // an empty string when the config is absent.
                                Object templateConfig = logoTemplate5.getTemplateConfig();
                                Object obj4 = 0L;
                                Object obj5 = templateConfig == null ? obj4 : logoTemplate5.getTemplateConfig().getLogoId();
                                linkedHashMap6.put(str6, obj5);
                                LogoTemplate logoTemplate6 = logoTemplate5;
                                Object templateConfig2 = logoTemplate6.getTemplateConfig();
                                linkedHashMap2.put("thumbnailMedium", templateConfig2 != null ? logoTemplate6.getTemplateConfig().getLogoThumbUrl() : "");
                            }
                            linkedHashMap2.put("logoTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                            linkedHashMap2.put("logoIndustry", logoIndustry2);
                            str = str5;
                            break;
                        } else {
                            body3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_save");
                            str = isVip ? "DIY,VIP" : "DIY,非VIP";
                            linkedHashMap2.put("logoTemplateConfig", GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class));
                            // Setting the id to -1 on the passed LogoMine makes the template id
                            // part carry -1, while the JSON keeps the id that was read earlier.
                            logoMine.setTemplateId("-1");
                            break;
                        }
                    default:
                        return;
                }
                linkedHashMap2.toString();
                okhttp3.RequestBody create3 = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap2));
                logoMine.toString();
                // Unlike the JSON, a null template id here sends no template id part at all.
                okhttp3.RequestBody create4 = logoMine.getTemplateId() != null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), logoMine.getTemplateId()) : null;
                String thumbImage = logoMine.getThumbImage();
                okhttp3.MultipartBody.Part multipartPart = null;
                // An empty or null thumbnail path skips the upload, and the report goes out with
                // no file.
                if (!TextUtils.isEmpty(thumbImage)) {
                    Bitmap bitmap = LogoTaskRunner.drawTextOnBitmap(ImageUtils.getBitmap(thumbImage), str);
                    // Sample size 2 halves each side, so a 1080 by 1080 thumbnail becomes about
                    // 540 by 540. The true flag lets the utility recycle the labelled bitmap.
                    Bitmap bitmap2 = ImageUtils.compressBySampleSize(bitmap, 2, true);
                    byte[] uploadObj = ImageUtils.bitmap2Bytes(bitmap2, Bitmap.CompressFormat.JPEG, 100);
                    // The compressed bitmap is recycled only after its JPEG bytes have been taken.
                    if (bitmap2 != null && !bitmap2.isRecycled()) {
                        bitmap2.recycle();
                    }
                    okhttp3.RequestBody file = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), uploadObj);
                    // The file goes in the form field file, under the thumbnail's own file name.
                    multipartPart = okhttp3.MultipartBody.Part.createFormData("file", FileUtils.getFileName(thumbImage), file);
                }
                // The parts go as user id, event name, template id, JSON payload and file.
                ApiServiceFactory.getReportService().submitReport(create2, body3, create4, create3, multipartPart, null)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe(new IgnoringObserver());
                return;
            default:
                LogoAuto logoAuto = (LogoAuto) this.target;
                AutoLogoCollectMineDao autoLogoCollectMineDao = AppDataBase.getInstance().autoLogoCollectMineDao();
                String autoLogoId = logoAuto.getTemplateConfig().getAutoLogoId();
                String userJson = SPUtils.getInstance().getString("login_user");
                // The user id is null when no login user is stored, and the delete is still issued
                // with that null id.
                Long currentUserId = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class).getId() : null;
                autoLogoCollectMineDao.deleteByTemplate(autoLogoId, currentUserId);
                return;
        }
    }
}
