/*
 * Supplies shared singleton callbacks for RxJava chains, int key extraction, permission
 * explanation and a loading dialog, each instance fixed to a kind number. Every interface method
 * switches on kind and sends unlisted kinds to its default branch, so a kind only makes sense with
 * the interface its branch serves, e.g. 2 with apply, 7 with test, 6 with applyAsInt. The argument
 * must have the type the chosen branch casts to, or a ClassCastException follows.
 */
package app.logo2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.dialog.ExplainDialog;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.CardViewModel;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;

import app.adapter.CategoryItem;
import app.beldania.util.LiveEvents;
import app.logo.TemplateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.ToIntFunction;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

// Shared callback; the behaviour of each method is selected by kind.
public final class MultiCallback implements Consumer, Function, ToIntFunction, PermissionUtils.OnExplainListener, LoadingDialog.OnCloseListener, Predicate {
    /**
     * Kind 0 makes accept do nothing, discarding whatever it receives.
     */
    public static final MultiCallback logError = new MultiCallback(0);
    /**
     * In accept, kinds 1, 3 and 5 ignore their argument and post TRUE to logoutEvent, shareEvent
     * and payEvent respectively.
     */
    public static final MultiCallback notifyListA = new MultiCallback(1);
    public static final MultiCallback fontDownloadStatus = new MultiCallback(2);
    public static final MultiCallback notifyString = new MultiCallback(3);
    public static final MultiCallback categoryIdMapper = new MultiCallback(4);
    public static final MultiCallback notifyListB = new MultiCallback(5);
    /**
     * Kinds 6 and 9 are only meaningful in applyAsInt, where both return the view index of a text
     * or base item.
     */
    public static final MultiCallback textViewIndex = new MultiCallback(6);
    public static final MultiCallback textEmpty = new MultiCallback(7);
    public static final MultiCallback itemViewIndex = new MultiCallback(9);
    public static final MultiCallback explainFileAccess = new MultiCallback(10);
    public static final MultiCallback defaultExplain = new MultiCallback(11);
    public static final MultiCallback defaultAccept = new MultiCallback(12);
    public static final MultiCallback templateAdMapper = new MultiCallback(13);
    public static final MultiCallback explainStorage = new MultiCallback(14);
    /**
     * Kind 15, like 24, 25 and 26, hits every default branch: apply returns the Boolean, accept
     * stores it under is_original, test reports whether a LogoFont is not installed.
     */
    public static final MultiCallback defaultPredicate = new MultiCallback(15);
    public static final MultiCallback fontNameMapper = new MultiCallback(16);
    public static final MultiCallback cardModelMapper = new MultiCallback(17);
    public static final MultiCallback listIdentity = new MultiCallback(18);
    /**
     * Kind 19 in test returns the Boolean argument itself; a null argument throws
     * NullPointerException on unboxing.
     */
    public static final MultiCallback booleanTrue = new MultiCallback(19);
    public static final MultiCallback categoryMapper = new MultiCallback(20);
    /**
     * Kind 21 in apply returns the same list it received, not its size.
     */
    public static final MultiCallback listSizeMapper = new MultiCallback(21);
    public static final MultiCallback fontNameMapperB = new MultiCallback(22);
    public static final MultiCallback posterMapper = new MultiCallback(24);
    public static final MultiCallback logoMapper = new MultiCallback(25);
    public static final MultiCallback logoPredicate = new MultiCallback(26);
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object obj) {
        // Kinds 6, 9 and any unlisted kind return the item's view index; only kind 8 returns
        // something else.
        switch (this.kind) {
            case 6: {
                TemplateConfig.Text text = (TemplateConfig.Text)obj;
                return text.getViewIndex();
            }
            // Kind 8 returns the text's character count, e.g. "Logo" gives 4; a null string from
            // getString throws NullPointerException.
            case 8: {
                TemplateConfig.Text text = (TemplateConfig.Text)obj;
                String myLogoDir = TemplateManager.myLogoDir;
                String textStr = text.getString();
                return textStr.length();
            }
            case 9: {
                TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem)obj;
                return baseItem.getViewIndex();
            }
            default: {
                TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem)obj;
                return baseItem.getViewIndex();
            }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                ArrayList arr = (ArrayList)obj;
                // postValue may be called from any thread, so this works as a consumer on a
                // background scheduler.
                LiveEvents.INSTANCE.logoutEvent.postValue(Boolean.TRUE);
                break;
            }
            case 3: {
                String str = (String)obj;
                LiveEvents.INSTANCE.shareEvent.postValue(Boolean.TRUE);
                break;
            }
            case 5: {
                ArrayList arr = (ArrayList)obj;
                LiveEvents.INSTANCE.payEvent.postValue(Boolean.TRUE);
                break;
            }
            default: {
                // Unlisted kinds, e.g. 12, persist the Boolean under is_original in SPUtils'
                // default instance.
                Boolean b = (Boolean)obj;
                SPUtils.getInstance().put("is_original", b);
                break;
            }
        }
        return;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2: {
                List<?> list = (List)obj;
                String fontDir = FontManager.fontDir;
                // Updates each LogoFont in place and returns the same list. For example, "a.ttf"
                // is marked downloaded when fontDir + "a.ttf" exists.
                for (Object font : list) {
                    LogoFont logoFont = (LogoFont)font;
                    String fontFileName = logoFont.getFontFileName();
                    // SYSTEM_FONT entries are skipped and keep whatever downloaded flag they
                    // already had.
                    if ("SYSTEM_FONT".equals(fontFileName)) {
                        continue;
                    }
                    // The path is a plain concatenation, so fontDir must end with a separator for
                    // the check to find the file.
                    boolean res = FileUtils.isFileExists(FontManager.fontDir + fontFileName);
                    logoFont.setIsDownloaded(res);
                }
                return list;
            }
            case 4: {
                LogoTemplate logoTemplate = (LogoTemplate)obj;
                return logoTemplate.getCategoryId();
            }
            case 13: {
                LogoTemplate logoTemplate = (LogoTemplate)obj;
                CategoryItem categoryItem = new CategoryItem();
                // Kind 13 wraps the template in a LogoTemplateAd tagged TYPE_LOGO and places it in
                // a new CategoryItem with item type 102.
                categoryItem.itemType = 102;
                LogoTemplateAd logoTemplateAd = LogoTemplateAd.builder()
                        .logoTemplate(logoTemplate)
                        .type("TYPE_LOGO")
                        .build();
                categoryItem.templateAd = logoTemplateAd;
                return categoryItem;
            }
            case 16: {
                String str = (String)obj;
                // Kinds 16 and 22 behave identically, handing the string to
                // FontManager.loadFontZip and returning its result.
                return FontManager.loadFontZip(str);
            }
            case 17: {
                Boolean b = (Boolean)obj;
                // Kinds 17, 20 and unlisted kinds return their Boolean argument unchanged, acting
                // as identity maps.
                return b;
            }
            case 18: {
                List<?> list = (List)obj;
                return list;
            }
            case 20: {
                Boolean b = (Boolean)obj;
                return b;
            }
            case 21: {
                List<?> list = (List)obj;
                int n = list.size();
                return list;
            }
            case 22: {
                String str = (String)obj;
                return FontManager.loadFontZip(str);
            }
            default: {
                Boolean b = (Boolean)obj;
                return b;
            }
        }
    }

    @Override
    public void explain(UtilsTransActivity activity, List<String> list, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        // Every kind shows the same explanation dialog under the tag DeleteAccountDialog.
        switch (this.kind) {
            case 10: {
                // start(true) lets the permission request proceed right away, without waiting for
                // the user to close the dialog.
                shouldRequest.start(true);
                (new ExplainDialog("文件访问权限使用说明",
                        "用于读取、编辑本地图片以及保存图片到相册 ；用于提交用户反馈时上传图片")).show(activity.getSupportFragmentManager(), "DeleteAccountDialog");
                break;
            }
            case 14: {
                shouldRequest.start(true);
                (new ExplainDialog("文件访问权限使用说明",
                        "用于读取、编辑本地图片以及保存图片到相册 ；用于提交用户反馈时上传图片")).show(activity.getSupportFragmentManager(), "DeleteAccountDialog");
                break;
            }
            default: {
                shouldRequest.start(true);
                (new ExplainDialog("文件访问权限使用说明",
                        "用于读取、编辑本地图片以及保存图片到相册 ；用于提交用户反馈时上传图片")).show(activity.getSupportFragmentManager(), "DeleteAccountDialog");
                break;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            // Kind 7 is true for a null or empty string, e.g. "" gives true and "A" gives false.
            case 7: {
                TemplateConfig.Text text = (TemplateConfig.Text)obj;
                String textStr = text.getString();
                String myLogoDir = TemplateManager.myLogoDir;
                return StringUtils.isEmpty(textStr);
            }
            case 19: {
                boolean bool = (Boolean)obj;
                return (Boolean)obj;
            }
            case 23: {
                boolean bool = (Boolean)obj;
                return bool;
            }
            // Unlisted kinds are true when FontManager reports the font at getFontFileUrl as not
            // installed.
            default: {
                LogoFont logoFont = (LogoFont)obj;
                boolean res = FontManager.isFontInstalled(logoFont.getFontFileUrl());
                return !res;
            }
        }
    }

    /**
     * Closing the loading dialog triggers nothing for any kind.
     */
    @Override
    public void onClose() {
    }
}
