/*
 * Groups many small stateless callbacks into one class. Each shared instance carries an integer
 * code, and every interface method switches on that code to pick one behaviour, so an instance is
 * only meaningful through the method its code was made for. The callbacks cover Room database and
 * statement queries, reactive filters and mappers over logo templates, fonts, posters and text
 * items, a merge of two image-pack lists into the local database, a progress-label formatter and a
 * permission explanation dialog. Codes that a method does not handle fall to its default branch.
 */
package androidx.room;

import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.AppConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.custom.DownloadProgressView;
import com.briroria.renrezo.view.dialog.ExplainDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import app.network.api.ApiServiceFactory;

import app.logo2.FontManager;
import app.logo2.ImagePacks;
import app.logo2.LogoPathHolder;
import app.logo2.MultiCallback;
import app.logo2.TextSvgCache;

import app.beldania.util.LiveEvents;

public final class StatelessCallbacks implements Function, io.reactivex.rxjava3.functions.Function, Consumer, Predicate, BiFunction, DownloadProgressView.ProgressFormatter, PermissionUtils.OnExplainListener, ToIntFunction {
    /**
     * Shared instances, one per code: b_3 holds code 0, and each following field in declaration
     * order holds the next code, up to D with 28. Code 19 relies on v holding code 20.
     */
    public static final StatelessCallbacks b_3;
    public static final StatelessCallbacks c;
    public static final StatelessCallbacks d;
    public static final StatelessCallbacks e;
    public static final StatelessCallbacks f;
    public static final StatelessCallbacks g;
    public static final StatelessCallbacks h;
    public static final StatelessCallbacks i;
    public static final StatelessCallbacks j;
    public static final StatelessCallbacks k;
    public static final StatelessCallbacks l;
    public static final StatelessCallbacks m;
    public static final StatelessCallbacks n;
    public static final StatelessCallbacks o;
    public static final StatelessCallbacks p;
    public static final StatelessCallbacks q;
    public static final StatelessCallbacks r;
    public static final StatelessCallbacks s;
    public static final StatelessCallbacks t;
    public static final StatelessCallbacks u;
    public static final StatelessCallbacks v;
    public static final StatelessCallbacks w;
    public static final StatelessCallbacks x;
    public static final StatelessCallbacks y;
    public static final StatelessCallbacks z;
    public static final StatelessCallbacks A;
    public static final StatelessCallbacks B;
    public static final StatelessCallbacks C;
    public static final StatelessCallbacks D;
    // selects which behaviour each callback performs
    public final int a;

    static {
        b_3 = new StatelessCallbacks(0);
        c = new StatelessCallbacks(1);
        d = new StatelessCallbacks(2);
        e = new StatelessCallbacks(3);
        f = new StatelessCallbacks(4);
        g = new StatelessCallbacks(5);
        h = new StatelessCallbacks(6);
        i = new StatelessCallbacks(7);
        j = new StatelessCallbacks(8);
        k = new StatelessCallbacks(9);
        l = new StatelessCallbacks(10);
        m = new StatelessCallbacks(11);
        n = new StatelessCallbacks(12);
        o = new StatelessCallbacks(13);
        p = new StatelessCallbacks(14);
        q = new StatelessCallbacks(15);
        r = new StatelessCallbacks(16);
        s = new StatelessCallbacks(17);
        t = new StatelessCallbacks(18);
        u = new StatelessCallbacks(19);
        v = new StatelessCallbacks(20);
        w = new StatelessCallbacks(21);
        x = new StatelessCallbacks(22);
        y = new StatelessCallbacks(23);
        z = new StatelessCallbacks(24);
        A = new StatelessCallbacks(25);
        B = new StatelessCallbacks(26);
        C = new StatelessCallbacks(27);
        D = new StatelessCallbacks(28);
    }

    public StatelessCallbacks(int i1) { this.a = i1; }

    @Override
    public final void accept(Object value) {
        // Only codes 8 and 9 have effects; every other code, listed or not, returns without
        // touching the value.
        switch (this.a) {
            case 6:
                // errors are ignored
                return;
            case 8:
                String packName = (String)value;
                // A null or empty name leaves both the stored preference and
                // LogoPathHolder.cachedPath unchanged; otherwise the name is saved persistently
                // and also copied into cachedPath.
                if (!StringUtils.isEmpty(packName)) {
                    SPUtils.getInstance().put("KEY_GALLERY_APP_PACKAGE_NAME", packName);
                    LogoPathHolder.cachedPath = packName;
                }
                return;
            case 9:
                // The incoming value is ignored; each call posts TRUE to the VIP event.
                LiveEvents.instance.vipEvent.postValue(Boolean.TRUE);
                return;
            case 10:
                return;
            default:
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Codes 0 to 5 call a Room method on the argument and return its result boxed, so the
        // caller must pass a SupportSQLiteDatabase for codes 0 to 3 and a SupportSQLiteStatement
        // for codes 4 and 5; any other type fails with ClassCastException.
        switch (this.a) {
            case 0:
                return ((SupportSQLiteDatabase)obj).getVersion();
            case 1:
                return ((SupportSQLiteDatabase)obj).isDbLockedByCurrentThread();
            case 2:
                return ((SupportSQLiteDatabase)obj).yieldIfContendedSafely();
            case 3:
                return ((SupportSQLiteDatabase)obj).isDatabaseIntegrityOk();
            case 4:
                return ((SupportSQLiteStatement)obj).executeInsert();
            case 5:
                return ((SupportSQLiteStatement)obj).simpleQueryForLong();
            case 7:
                return ((AppConfig)obj).getAdPlatform();
            case 17:
                // Wraps the template in an ad-list entry whose type is TYPE_LOGO.
                return LogoTemplateAd.builder().type("TYPE_LOGO").logoTemplate((LogoTemplate)obj).build();
            case 19: {
                // false as soon as one filtered result is false
                for (Object value : (Object[])obj) {
                    // Each element goes through v, which is code 20 and only casts to Boolean, so
                    // the result is true only when every element is TRUE. For example, [TRUE,
                    // FALSE, TRUE] stops at the second element and returns false, an empty array
                    // returns true, and a non-Boolean element fails the cast.
                    if (!(Boolean)StatelessCallbacks.v.apply(value)) {
                        return false;
                    }
                }
                return true;
            }
            case 20:
                return (Boolean)obj;
            case 22:
                // Returns FontManager's result for the given string unchanged.
                return FontManager.loadFontZip((String)obj);
            case 24:
                return ((TemplateConfig.Text)obj).getFontUrl();
            case 25: {
                // fetches the text's svg once and keeps it in memory and on disk
                TemplateConfig.Text text = (TemplateConfig.Text)obj;
                String string = text.getString();
                String fontName = text.getFontName();
                String orientation = text.getOrientation();
                float wordSpace = text.getWordSpace();
                String svgDir = TextSvgCache.textSvgDir;
                // The directory is created before the path is built, so the later file write has a
                // folder to go into.
                FileUtils.createOrExistsDir(svgDir);
                // The key is built from the text, font name, orientation and word spacing, and
                // that same key names both the map entry and the .svg file.
                String key = TextSvgCache.buildCacheKey(string, fontName, orientation, wordSpace);
                String svgPath = svgDir + key + ".svg";
                Map<String, String> cache = TextSvgCache.svgCache;
                // A hit either in the memory map or on disk counts as cached and returns TRUE
                // without a request. A file found on disk is not loaded into the map here.
                if (!cache.containsKey(key) && !FileUtils.isFileExists(svgPath)) {
                    try {
                        // blockingGet holds the calling thread until the service call succeeds or
                        // fails.
                        String svg = (String)ApiServiceFactory.getLogoService().generateFontSvg(string, fontName, orientation, wordSpace).blockingGet();
                        // An empty or null reply counts as failure, and nothing is written or
                        // cached.
                        if (TextUtils.isEmpty(svg)) {
                            return Boolean.FALSE;
                        }
                        FileIOUtils.writeFileFromString(svgPath, svg);
                        cache.put(key, svg);
                        return Boolean.TRUE;
                    } catch (Exception ex) {
                        // Any failure of the request or the write becomes FALSE instead of an
                        // error in the stream.
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            case 26:
                return (List)obj;
            default: {
                // false as soon as one filtered result is false
                for (Object value : (Object[])obj) {
                    // This branch serves any code not listed above. Each element is passed through
                    // MultiCallback.posterMapper and its result is unboxed, giving true only when
                    // every element maps to TRUE, and true for an empty array.
                    if (!(Boolean)MultiCallback.posterMapper.apply(value)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final void explain(UtilsTransActivity activity, List<String> permissions, PermissionUtils.OnExplainListener.ShouldRequest callback) {
        // The request is resumed with start(true) right away, before the dialog is shown, so
        // nothing waits on the dialog.
        callback.start(true);
        // The dialog explains that file access is used to read, edit and save images and to upload
        // images with feedback.
        ExplainDialog dialog = new ExplainDialog("文件访问权限使用说明", "用于读取、编辑本地图片以及保存图片到相册 ；用于提交用户反馈时上传图片");
        dialog.show(activity.getSupportFragmentManager(), "DeleteAccountDialog");
    }

    @Override
    public final String format(int progress, int maxValue) {
        // A zero progress gives empty text instead of a value built from zero.
        if (progress == 0)
            return "";
        // Only progress is used and maxValue plays no part, so a progress of 42 gives "42%"
        // whatever the maximum.
        return progress + "%";
    }

    @Override
    public final Object apply(Object remotePacks, Object localPacks) {
        // The two lists are reconciled by set difference, which depends on how LogoImagePack
        // defines equality.
        List remote = (List)remotePacks;
        List local = (List)localPacks;
        LogoImagePack photoTemplatePack = ImagePacks.photoPack;
        // Items in the second list but not in the first are new and are inserted. With first [A,
        // B] and second [B, C], only C is inserted.
        Collection collection = CollectionUtils.subtract(local, remote);
        List toInsert = new ArrayList();
        for (Object obj : collection) {
            if (obj instanceof LogoImagePack) {
                toInsert.add((LogoImagePack) obj);
            }
        }
        if (toInsert.size() > 0) {
            AppDataBase.getInstance().logoImagePackDao().insert(toInsert);
        }
        // Items found only in the first list are deleted unless they have a saved local path, so a
        // pack that has been stored locally stays in the table. In the example, A is deleted only
        // if its save path is null.
        Collection remoteOnly = CollectionUtils.subtract(remote, local);
        List toDelete = new ArrayList();
        for (Object obj : remoteOnly) {
            if (obj instanceof LogoImagePack) {
                LogoImagePack pack = (LogoImagePack) obj;
                if (pack.getPackSaveLocalPath() == null) {
                    toDelete.add(pack);
                }
            }
        }
        if (toDelete.size() > 0) {
            AppDataBase.getInstance().logoImagePackDao().deleteAll(toDelete);
        }
        // Removing the one-sided items leaves the shared items from each side. The second list's
        // copies are indexed by id so that each first-list item can find its counterpart.
        Collection commonRemote = CollectionUtils.subtract(remote, remoteOnly);
        Collection commonLocal = CollectionUtils.subtract(local, collection);
        // 50 is only the initial capacity; the array grows as needed.
        LongSparseArray sparse = new LongSparseArray(50);
        for (Object obj : commonLocal) {
            if (obj instanceof LogoImagePack) {
                LogoImagePack pack = (LogoImagePack) obj;
                sparse.put(pack.getId(), pack);
            }
        }
        List toUpdate = new ArrayList(50);
        for (Object obj : commonRemote) {
            if (obj instanceof LogoImagePack) {
                LogoImagePack pack = (LogoImagePack) obj;
                LogoImagePack latest = (LogoImagePack) sparse.get(pack.getId());
                // A first-list item with no id match in the second list is skipped and not
                // updated.
                if (latest == null) {
                    continue;
                }
                boolean remoteChanged = false;
                // The lookup used this same id, so the check holds for every found item. Every
                // matched pack therefore takes the second list's fields and is queued for update.
                if (pack.getId().equals(latest.getId())) {
                    remoteChanged = true;
                    pack.setIsVip(latest.getIsVip());
                    pack.setIsAdLock(latest.getIsAdLock());
                    pack.setDisplayOrder(latest.getDisplayOrder());
                    pack.setImageUrls(latest.getImageUrls());
                    pack.setPackCode(latest.getPackCode());
                    pack.setPackName(latest.getPackName());
                    pack.setPackDownloadUrl(latest.getPackDownloadUrl());
                    pack.setPackType(latest.getPackType());
                    pack.setThumbnailFileUrl(latest.getThumbnailFileUrl());
                    // The version is copied only when the first item's version is non-null and
                    // differs, and then the saved path is cleared as well. A null version on the
                    // first item stays null.
                    if (pack.getVersion() != null && !pack.getVersion().equals(latest.getVersion())) {
                        // a new version drops the downloaded copy so it gets fetched again
                        pack.setVersion(latest.getVersion());
                        pack.setPackSaveLocalPath(null);
                    }
                }
                if (remoteChanged) {
                    toUpdate.add(pack);
                }
            }
        }
        if (toUpdate.size() > 0) {
            AppDataBase.getInstance().logoImagePackDao().updateAll(toUpdate);
        }
        // The merge works only through database side effects; the caller always receives a new
        // empty list.
        return new ArrayList();
    }

    @Override
    public final boolean test(Object obj) {
        // Code 11 keeps templates that have a category. Code 13 keeps posters whose zip has no
        // saved local path. Code 21 keeps fonts that are not yet installed. Any other code unboxes
        // the argument itself, which fails on a non-Boolean.
        switch (this.a) {
            case 11:
                return ((LogoTemplate)obj).getCategoryId() != null;
            case 13:
                return StringUtils.isEmpty(((Poster)obj).getZipDownloadSaveLocalPath());
            case 21:
                return !FontManager.isFontInstalled(((LogoFont)obj).getFontFileUrl());
            default:
                return (boolean)obj;
        }
    }

    @Override
    public final int applyAsInt(Object value) {
        TemplateConfig.BaseItem item;
        // Both branches read getViewIndex. Code 14 only narrows the cast to TemplateConfig.Text,
        // so a non-Text argument under code 14 fails with ClassCastException.
        switch (this.a) {
            case 14:
                item = (TemplateConfig.Text)value;
                break;
            default:
                item = (TemplateConfig.BaseItem)value;
                break;
        }
        return item.getViewIndex();
    }
}
