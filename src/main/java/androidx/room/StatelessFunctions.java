/*
 * Bundles many small, unrelated callbacks into one class: the int mode a, fixed at construction
 * and shared through static instances, picks the branch that each interface method runs. The
 * consumer stores a fetched app config or posts a login event, and the one-argument mappers and
 * predicates unwrap Room database calls, template and font fields or Booleans. The two- and
 * three-argument functions merge server lists of banners, posters and poster categories into the
 * Room tables, or mark saved logos exportable. The merge functions work only through database side
 * effects and return an empty list. The font mapper also builds a system-font entry once and
 * caches it in FontManager.
 */
package androidx.room;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.logo.TemplateManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.AppConfig;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.BannerViewModel;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import app.beldania.util.GsonHelper;
import app.beldania.util.LiveEvents;

import app.logo2.AppConfigHolder;
import app.logo2.FontManager;
import app.logo2.MultiCallback;

/**
 * One class stands in for six functional interfaces, so a single instance can be passed wherever
 * any of them is expected; the method called plus the value of a decide what runs.
 */
public final class StatelessFunctions implements Function, io.reactivex.rxjava3.functions.Function, Consumer, BiFunction, Function3, Predicate {
    public static final StatelessFunctions r;
    public static final StatelessFunctions h;
    public static final StatelessFunctions i;
    public static final StatelessFunctions e;
    public static final StatelessFunctions s;
    public static final StatelessFunctions p;
    public static final StatelessFunctions f;
    public static final StatelessFunctions k;
    public static final StatelessFunctions c;
    public static final StatelessFunctions m;
    public static final StatelessFunctions n;
    public static final StatelessFunctions o;
    public static final StatelessFunctions q;
    public static final StatelessFunctions d;
    public static final StatelessFunctions b_3;
    public static final StatelessFunctions g;
    public static final StatelessFunctions l;
    public static final StatelessFunctions j;
    /**
     * Mode read by every switch below; the static block assigns 0 to 10, 12 to 16, 18 and 19, so
     * modes 11 and 17 exist only through the public constructor, and any value without its own
     * case falls into the default branch.
     */
    public final int a;

    static {
        // Field letters do not follow mode order (b_3 is 0, r is 18, s is 19), so check the mode
        // number here before picking an instance.
        b_3 = new StatelessFunctions(0);
        c = new StatelessFunctions(1);
        d = new StatelessFunctions(2);
        e = new StatelessFunctions(3);
        f = new StatelessFunctions(4);
        g = new StatelessFunctions(5);
        h = new StatelessFunctions(6);
        i = new StatelessFunctions(7);
        j = new StatelessFunctions(8);
        k = new StatelessFunctions(9);
        l = new StatelessFunctions(10);
        m = new StatelessFunctions(12);
        n = new StatelessFunctions(13);
        o = new StatelessFunctions(14);
        p = new StatelessFunctions(15);
        q = new StatelessFunctions(16);
        r = new StatelessFunctions(18);
        s = new StatelessFunctions(19);
    }

    public StatelessFunctions(final int mode) {
        this.a = mode;
    }

    /**
     * Mode 3 caches the app config, while every other mode ignores its argument and posts a login
     * event.
     */
    @Override
    public void accept(final Object o) {
        switch (this.a) {
            case 3: {
                if (o != null) {
                    ((AppConfig)o).getAdPlatform();
                    // The config is kept in two places: the in-memory holder for the current
                    // process and SharedPreferences as JSON, so it can be read again after a
                    // restart; a null argument leaves both unchanged.
                    AppConfigHolder.appConfig = (AppConfig)o;
                    SPUtils.getInstance().put("sp_key_app_config", GsonHelper.toJson((AppConfig)o));
                }
                return;
            }
            default: {
                // Posts true from whatever thread calls accept, since postValue hands the value to
                // the main thread.
                LiveEvents.instance.loginEvent.postValue(true);
            }
        }
    }

    /**
     * The one-argument mapper: each case casts its input to the type that mode expects, and a
     * wrong type fails with ClassCastException.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.a) {
            default: {
                // Reached by modes without a case, including s (19), which the logo-export merge
                // below uses to turn buy histories into template ids.
                return ((LogoBuyHistory)o).getTemplateId();
            }
            case 16: {
                return (Boolean)o;
            }
            case 14: {
                // Combines several Boolean results into one: every element goes through
                // MultiCallback.categoryMapper first.
                final Object[] values = (Object[])o;
                final MultiCallback mapper = MultiCallback.categoryMapper;
                // Each element of values passes through the category mapper before the check
                // below.
                // true only when every mapped value is true
                boolean allTrue = true;
                // Stops at the first false; an empty array never enters the loop and so yields
                // true.
                for (final Object value : values) {
                    if (!(Boolean)mapper.apply(value)) {
                        allTrue = false;
                        break;
                    }
                }
                return allTrue;
            }
            case 13: {
                // Turns the font's zip download into an Observable so it can be chained with other
                // observable steps.
                return FontManager.loadFontZip(((LogoFont)o).getFontFileUrl()).toObservable();
            }
            case 12: {
                return ((TemplateConfig.Text)o).getFontName();
            }
            case 6: {
                return ((LogoTemplate)o).getCategoryId();
            }
            case 5: {
                final List list = (List)o;
                // The system-font entry is built only while FontManager.selectedFont is null;
                // later calls reuse the same object.
                if (FontManager.selectedFont == null) {
                    final LogoFont.LogoFontBuilder builder = LogoFont.builder();
                    final StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append("SYSTEM_FONT");
                    // The appended empty string leaves the name as just "SYSTEM_FONT".
                    nameBuilder.append("");
                    final LogoFont.LogoFontBuilder fontFileName = builder.fontFileName(nameBuilder.toString());
                    final StringBuilder pathBuilder = new StringBuilder();
                    pathBuilder.append(FontManager.fontDir);
                    pathBuilder.append("system_font_thumb.png");
                    final String thumbPath = pathBuilder.toString();
                    // The thumbnail is drawn only if the PNG is not already in the font directory,
                    // so it is rendered once per install unless the file is deleted.
                    if (!FileUtils.isFileExists(thumbPath)) {
                        final float drawTextSize = 200.0f;
                        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -16777216 is 0xFF000000,
                        // opaque black.
                        final Paint paint = new Paint(1);
                        paint.setTypeface(Typeface.DEFAULT);
                        paint.setColor(-16777216);
                        paint.setTextSize(drawTextSize);
                        // Ascent is negative, so its negation is the distance from the top of the
                        // bitmap to the baseline; for example, ascent -185.3 and descent 48.9 give
                        // baseline 185.3 and height (int)(234.2 + 0.5) = 234.
                        final float baseline = -paint.ascent();
                        final int width = (int)(paint.measureText("系统字体") + 0.5f);
                        final int height = (int)(baseline + paint.descent() + 0.5f);
                        final Object[] array = new Object[3];
                        array[0] = drawTextSize;
                        array[1] = width;
                        array[2] = height;
                        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(bitmap);
                        canvas.drawText("系统字体", 0.0f, baseline, paint);
                        ImageUtils.save(bitmap, thumbPath, Bitmap.CompressFormat.PNG);
                        // Recycling after the save frees the bitmap's pixel memory at once; the
                        // PNG on disk is what the font entry points to.
                        bitmap.recycle();
                    }
                    final LogoFont.LogoFontBuilder fontImageUrl = fontFileName.fontImageUrl(thumbPath);
                    FontManager.selectedFont = fontImageUrl.hasCopyright(false).isDownloaded(true).build();
                }
                // Mutates the incoming list, which must therefore be modifiable; the system font
                // always ends up at index 0, and FontManager.cachedFonts then shares that same
                // list object.
                list.add(0, FontManager.selectedFont);
                FontManager.cachedFonts = list;
                return list;
            }
            case 1: {
                // Modes 0 to 2 pass one call through to a SQLite database or statement, so each
                // can be handed around as a Function.
                return ((SupportSQLiteDatabase)o).yieldIfContendedSafely();
            }
            case 0: {
                return ((SupportSQLiteDatabase)o).inTransaction();
            }
            case 2: {
                return ((SupportSQLiteStatement)o).simpleQueryForString();
            }
        }
    }

    /**
     * The two-argument function: mode 4 merges banners, and every other mode decides which saved
     * logos may be exported.
     */
    @Override
    public Object apply(final Object o, final Object o2) {
        switch (this.a) {
            case 4: {
                // Sync local banners with the remote list: insert new ones, delete removed
                // ones that were never downloaded, and update the ones present in both.
                final List localBanners = (List)o;
                final List remoteBanners = (List)o2;
                localBanners.size();
                remoteBanners.size();
                // Set differences use Banner.equals; for example, local {A,B} and remote {B,C}
                // give added {C}, removed {A}, and kept {B} on both sides.
                final Collection added = CollectionUtils.subtract((List)remoteBanners, (List)localBanners);
                final ArrayList addedBanners = new ArrayList();
                for (final Object next : added) {
                    if (next instanceof Banner) {
                        addedBanners.add((Banner)next);
                    }
                }
                addedBanners.size();
                if (addedBanners.size() > 0) {
                    AppDataBase.getInstance().bannerDao().insertAll(addedBanners);
                }
                final Collection removed = CollectionUtils.subtract((List)localBanners, (List)remoteBanners);
                final ArrayList removedBanners = new ArrayList();
                for (final Object next : removed) {
                    if (next instanceof Banner) {
                        final Banner banner = (Banner)next;
                        // A removed banner that already has a saved zip path stays in the table;
                        // only never-downloaded ones are deleted.
                        if (!StringUtils.isEmpty(banner.getZipDownloadSaveLocalPath())) {
                            continue;
                        }
                        removedBanners.add(banner);
                    }
                }
                removedBanners.size();
                if (removedBanners.size() > 0) {
                    AppDataBase.getInstance().bannerDao().deleteAll(removedBanners);
                }
                // keptLocal subtracts the whole removed set, including banners skipped for their
                // zip path, so it holds only banners present on both sides.
                final Collection keptLocal = CollectionUtils.subtract((List)localBanners, removed);
                final Collection keptRemote = CollectionUtils.subtract((List)remoteBanners, added);
                // Remote banners are keyed by id; if two share an id, the later one wins.
                final HashMap remoteById = new HashMap(100);
                for (final Object next : keptRemote) {
                    if (next instanceof Banner) {
                        final Banner remoteBanner = (Banner)next;
                        remoteById.put(remoteBanner.getId(), remoteBanner);
                    }
                }
                final ArrayList updatedBanners = new ArrayList(100);
                for (final Object next : keptLocal) {
                    if (next instanceof Banner) {
                        final Banner localBanner = (Banner)next;
                        final Banner remoteBanner = (Banner)remoteById.get(localBanner.getId());
                        // A kept local banner with no remote match by id is left unchanged.
                        if (remoteBanner == null) {
                            continue;
                        }
                        final boolean equals = localBanner.getId().equals(remoteBanner.getId());
                        boolean updated = false;
                        if (equals) {
                            localBanner.setResourceName(remoteBanner.getResourceName());
                            localBanner.setDisplayOrder(remoteBanner.getDisplayOrder());
                            localBanner.setWidth(remoteBanner.getWidth());
                            localBanner.setHeight(remoteBanner.getHeight());
                            localBanner.setThumbnailMedium(remoteBanner.getThumbnailMedium());
                            localBanner.setIsVip(remoteBanner.getIsVip());
                            localBanner.setIsAdLock(remoteBanner.getIsAdLock());
                            localBanner.setIsFree(remoteBanner.getIsFree());
                            localBanner.setFileBlobUrl(remoteBanner.getFileBlobUrl());
                            localBanner.setFontUrls(remoteBanner.getFontUrls());
                            final Integer version = localBanner.getVersion();
                            final Integer remoteVersion = remoteBanner.getVersion();
                            // A version change clears the zip path so the banner is downloaded
                            // again; for example, local 3 and remote 4 give version 4 and a null
                            // path, while a null local version is never updated.
                            if (version != null && !version.equals(remoteVersion)) {
                                remoteBanner.getId();
                                remoteBanner.getResourceName();
                                localBanner.setVersion(remoteVersion);
                                localBanner.setZipDownloadSaveLocalPath(null);
                            }
                            updated = true;
                        }
                        if (!updated) {
                            continue;
                        }
                        updatedBanners.add(localBanner);
                    }
                }
                updatedBanners.size();
                if (updatedBanners.size() > 0) {
                    AppDataBase.getInstance().bannerDao().updateAll(updatedBanners);
                }
                // The result carries no data; every effect of the merge is in the banner table.
                return new ArrayList();
            }
            default: {
                // VIP users may export every logo; others only logos of bought templates.
                final List<Object> buyHistories = (List<Object>)o;
                final List<Object> logos = (List<Object>)o2;
                // With no stored "login_user" JSON, the user counts as non-VIP.
                final String userJson = SPUtils.getInstance().getString("login_user");
                UserLogo user = null;
                boolean isVip;
                if (!StringUtils.isEmpty(userJson)) {
                    user = (UserLogo)GsonUtils.fromJson(userJson, (Class)UserLogo.class);
                }
                if (user != null) {
                    boolean vipActive = true;
                    // A forever-VIP flag of true wins outright; otherwise start and end are
                    // seconds, so start 1000 and end 2000 make the user VIP from 1000000 through
                    // 2000000 ms inclusive, and a missing bound means not VIP.
                    if (user.getVipForever() == null || !user.getVipForever()) {
                        final Long vipStartTime = user.getVipStartTime();
                        final Long vipEndTime = user.getVipEndTime();
                        vipActive = false;
                        if (vipStartTime != null && vipEndTime != null) {
                            final long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis >= vipStartTime * 1000L) {
                                if (currentTimeMillis <= vipEndTime * 1000L) {
                                    vipActive = true;
                                }
                            }
                        }
                    }
                    isVip = vipActive;
                }
                else {
                    isVip = false;
                }
                if (isVip) {
                    // For VIP users, every logo in the list is marked exportable; buyHistories is
                    // not read.
                    final Iterator logoIterator = logos.iterator();
                    while (logoIterator.hasNext()) {
                        ((LogoMine)logoIterator.next()).setCanExport(true);
                    }
                }
                else {
                    // The non-VIP path fails here with NullPointerException if buyHistories is
                    // null.
                    Objects.requireNonNull(buyHistories);
                    // The mode-19 instance falls into the default branch of the one-argument
                    // apply, which returns getTemplateId.
                    final StatelessFunctions templateIdMapper = StatelessFunctions.s;
                    final ArrayList boughtTemplateIds = new ArrayList();
                    for (final Object history : buyHistories) {
                        boughtTemplateIds.add(templateIdMapper.apply(history));
                    }
                    final Iterator logoIterator = logos.iterator();
                    while (logoIterator.hasNext()) {
                        final LogoMine logoMine = (LogoMine)logoIterator.next();
                        logoMine.getLogoType();
                        // Logos that are already exportable keep that flag; this branch only ever
                        // turns the flag on, never off.
                        if (logoMine.getCanExport()) {
                            continue;
                        }
                        // Membership uses equals on template ids, so the id types from the buy
                        // history and from LogoMine must match.
                        if (!boughtTemplateIds.contains(logoMine.getTemplateId())) {
                            continue;
                        }
                        logoMine.setCanExport(Boolean.TRUE);
                    }
                }
                // Returns the same list it was given, with its elements changed in place.
                return logos;
            }
        }
    }

    /**
     * Mode 8 (poster sync at start): stored categories, server categories with their posters,
     * stored posters. Categories gone from the server are deleted and new ones inserted; posters
     * are merged like banners.
     */
    @Override
    public Object apply(final Object o, final Object o2, final Object o3) {
        final List<PosterCategory> localCategories = (List<PosterCategory>)o;
        final List<PosterCategory> remoteCategories = (List<PosterCategory>)o2;
        final List<Poster> localPosters = (List<Poster>)o3;
        // Categories are compared with PosterCategory.equals, and every stored category missing
        // from the server is deleted, with no check for downloaded content.
        final ArrayList<PosterCategory> removedCategories = new ArrayList<>(CollectionUtils.subtract(localCategories, remoteCategories));
        if (removedCategories.size() > 0) {
            AppDataBase.getInstance().posterCategoryDao().deleteAll(removedCategories);
        }
        // Conflicts are ignored, so only categories not stored yet are added.
        AppDataBase.getInstance().posterCategoryDao().insertAll(remoteCategories);
        final ArrayList<Poster> remotePosters = new ArrayList<>();
        for (final PosterCategory category : remoteCategories) {
            // A category with null posters counts as empty, and a poster without a category id
            // takes the id of the category it arrived in.
            for (final Poster poster : category.getPosters() == null ? new ArrayList<Poster>() : category.getPosters()) {
                if (poster.getCategoryId() == null) {
                    poster.setCategoryId(category.getId());
                }
                remotePosters.add(poster);
            }
        }
        // New posters are inserted before the loop below, which walks only the stored list, so a
        // poster just inserted is never also updated.
        final ArrayList<Poster> addedPosters = new ArrayList<>(CollectionUtils.subtract(remotePosters, localPosters));
        if (addedPosters.size() > 0) {
            AppDataBase.getInstance().posterDao().insertPosters(addedPosters);
        }
        final ArrayList<Poster> removedPosters = new ArrayList<>();
        // Server posters are keyed by id; with duplicate ids, the last one seen wins.
        final HashMap<Long, Poster> remoteById = new HashMap<>(100);
        for (final Poster poster : remotePosters) {
            remoteById.put(poster.getId(), poster);
        }
        final ArrayList<Poster> updatedPosters = new ArrayList<>();
        // Unlike the banner merge, every stored poster with a matching server id is updated,
        // whether or not any field changed.
        for (final Poster localPoster : localPosters) {
            final Poster remotePoster = remoteById.get(localPoster.getId());
            if (remotePoster == null) {
                // Removed posters that have a saved local zip path stay in the database.
                if (StringUtils.isEmpty(localPoster.getZipDownloadSaveLocalPath())) {
                    removedPosters.add(localPoster);
                }
                continue;
            }
            localPoster.setCategoryId(remotePoster.getCategoryId());
            localPoster.setResourceName(remotePoster.getResourceName());
            localPoster.setDisplayOrder(remotePoster.getDisplayOrder());
            localPoster.setWidth(remotePoster.getWidth());
            localPoster.setHeight(remotePoster.getHeight());
            localPoster.setThumbnailMedium(remotePoster.getThumbnailMedium());
            localPoster.setIsVip(remotePoster.getIsVip());
            localPoster.setIsAdLock(remotePoster.getIsAdLock());
            localPoster.setIsFree(remotePoster.getIsFree());
            localPoster.setFileBlobUrl(remotePoster.getFileBlobUrl());
            localPoster.setFontUrls(remotePoster.getFontUrls());
            // A changed version clears the saved zip path, so the poster is fetched again.
            if (localPoster.getVersion() != null && !localPoster.getVersion().equals(remotePoster.getVersion())) {
                localPoster.setVersion(remotePoster.getVersion());
                localPoster.setZipDownloadSaveLocalPath(null);
            }
            updatedPosters.add(localPoster);
        }
        // Deletes and updates run after the loop, so the write order is: category delete, category
        // insert, poster insert, poster delete, poster update.
        if (removedPosters.size() > 0) {
            AppDataBase.getInstance().posterDao().deletePosters(removedPosters);
        }
        if (updatedPosters.size() > 0) {
            AppDataBase.getInstance().posterDao().updatePosters(updatedPosters);
        }
        // The result is always empty; callers see the merge only through the database.
        return new ArrayList();
    }

    /**
     * The predicate: default and mode 11 unbox the Boolean input, so a null input throws
     * NullPointerException.
     */
    @Override
    public boolean test(final Object o) {
        switch (this.a) {
            default: {
                return (Boolean)o;
            }
            case 11: {
                final Boolean value = (Boolean)o;
                return value;
            }
            case 10: {
                final TemplateConfig.Text text = (TemplateConfig.Text)o;
                final String dir = TemplateManager.myLogoDir;
                // Passes only text elements whose type is exactly "title"; a null type gives
                // false. Modes 9 and 10 behave the same way.
                return "title".equals(text.getType());
            }
            case 9: {
                final TemplateConfig.Text text = (TemplateConfig.Text)o;
                final String dir = TemplateManager.myLogoDir;
                return "title".equals(text.getType());
            }
            case 15: {
                // Passes only non-empty strings; TextUtils.isEmpty treats null as empty, so null
                // is filtered out.
                return !TextUtils.isEmpty((String)o);
            }
        }
    }
}
