/*
 * Bundles many small RxJava callbacks into one class. Each public constant is an instance with a
 * fixed kind, and every interface method switches on that kind to pick its behaviour, so a
 * constant only does something meaningful through the interface that handles its kind. The
 * two-argument apply either syncs the stored card table with a freshly fetched card list, or
 * merges locally saved auto-logos into a server logo list. The one-argument apply maps values and
 * builds login, font and WeChat streams, test filters stream items, and accept records sale flags
 * or an error marker. Shared state lives in SPUtils preferences, notably the login_user JSON, and
 * in the Room database.
 */
package app.logo2;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.LoginUser;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.AutoLogoCollectMine;
import com.briroria.renrezo.entity.dao.HotTemplate;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.custom.DownloadProgressView;

import app.logo.WechatApi;
import app.logo.WechatUserInfoTask;
import app.network.api.ApiServiceFactory;
import app.network.api.LogoApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.ToIntFunction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class AppFunctions implements BiFunction, Consumer, Predicate, ToIntFunction, Function, DownloadProgressView.ProgressFormatter {

    public static final AppFunctions CARD_SYNC = new AppFunctions(0);

    public static final AppFunctions SUBSCRIPTION_SAVER = new AppFunctions(1);

    public static final AppFunctions HAS_TEMPLATE = new AppFunctions(2);

    public static final AppFunctions TO_HOT_TEMPLATE = new AppFunctions(3);

    public static final AppFunctions POSTER_CATEGORY_ID = new AppFunctions(4);

    public static final AppFunctions SLOGAN_FILTER = new AppFunctions(5);

    public static final AppFunctions WRAP_FLOWABLE = new AppFunctions(6);

    public static final AppFunctions FALLBACK = new AppFunctions(7);

    public static final AppFunctions LOGO_LIST_GETTER = new AppFunctions(8);

    public static final AppFunctions LOGIN_DTO_BUILDER = new AppFunctions(9);

    public static final AppFunctions STRING_FETCHER = new AppFunctions(10);

    public static final AppFunctions ALL_TRUE_CARD = new AppFunctions(11);

    public static final AppFunctions ALT_STRING_MAPPER = new AppFunctions(13);

    public static final AppFunctions TEXT_NON_EMPTY = new AppFunctions(15);

    public static final AppFunctions ALL_TRUE_ROOM = new AppFunctions(16);

    public static final AppFunctions TEXT_NON_EMPTY_ALT = new AppFunctions(17);

    public static final AppFunctions BOOLEAN_PASS = new AppFunctions(18);

    public static final AppFunctions BOOLEAN_PASS_ALT = new AppFunctions(19);

    public static final AppFunctions FONT_NAME_GETTER = new AppFunctions(20);

    public static final AppFunctions FONT_FILE_FETCHER = new AppFunctions(21);

    public static final AppFunctions BOOLEAN_PASS_SECOND = new AppFunctions(22);

    public static final AppFunctions VIEW_INDEX_GETTER = new AppFunctions(24);
    /**
     * Set once at construction. A kind without its own case falls to each method's default branch,
     * so the constant names decide nothing; for example kind 13 in the one-argument apply loads a
     * font zip from a String.
     */
    public final int kind;

    public AppFunctions(int i) {
        this.kind = i;
    }

    @Override
    public String format(int progress, int total) {
        return progress == 0
                ? ""
                : progress + "%";
    }

    @Override
    public int applyAsInt(Object item) {
        switch (kind) {
            default:
                return ((TemplateConfig.BaseItem) item).getViewIndex();
        }
    }

    @Override
    public final Object apply(Object localList, Object newList) {
        switch (kind) {
            // Three-way sync of the card table, with localList as the stored cards and newList as
            // the fetched ones. Membership is decided by CollectionUtils.subtract, which compares
            // cards with Card's equals. Example: stored [A, B] and fetched [B, C] gives C
            // inserted, A deleted unless it has a download path, and B refreshed from the fetched
            // copy. The return value is always an empty list; the work is done by the DAO calls.
            case 0: {
                List<Card> existingList = (List) localList;
                List<Card> newList2 = (List) newList;
                existingList.size();
                newList2.size();

                // Fetched cards absent locally are new and are inserted in one batch. The
                // instanceof check drops any element that is not a Card.
                Collection modifiedList = CollectionUtils.subtract(newList2, existingList);
                List<Card> arrayList = new ArrayList<>();
                for (Object next : modifiedList) {
                    if (!(next instanceof Card)) {
                        continue;
                    }
                    arrayList.add((Card) next);
                }
                arrayList.size();

                if (arrayList.size() > 0) {
                    AppDataBase.getInstance().cardDao().insertAll(arrayList);
                }

                // Cards that disappeared remotely are deleted only if they have no local download
                // path, so cards already unpacked on disk stay in the table.
                Collection removedList = CollectionUtils.subtract(existingList, newList2);
                List<Card> removedFilteredList = new ArrayList<>();
                for (Object card : removedList) {
                    if (!(card instanceof Card)) {
                        continue;
                    }
                    Card obj = (Card) card;
                    if (StringUtils.isEmpty(obj.getZipDownloadSaveLocalPath())) {
                        removedFilteredList.add(obj);
                    }
                }
                removedFilteredList.size();

                if (removedFilteredList.size() > 0) {
                    AppDataBase.getInstance().cardDao().deleteAll(removedFilteredList);
                }

                // These two subtractions give the overlap seen from each side: the stored objects,
                // which carry local fields such as the download path, and the fetched objects with
                // fresh server fields. The two are matched below by id.
                Collection intersectionList = CollectionUtils.subtract(existingList, removedList);
                Collection intersection = CollectionUtils.subtract(newList2, modifiedList);
                HashMap newListMap = new HashMap<>(100);
                for (Object card : intersection) {
                    if (!(card instanceof Card)) {
                        continue;
                    }
                    Card newCard = (Card) card;
                    newListMap.put(newCard.getId(), newCard);
                }

                List<Card> needUpdateList = new ArrayList(100);
                for (Object c : intersectionList) {
                    if (!(c instanceof Card)) {
                        continue;
                    }
                    Card oldCard = (Card) c;

                    // Server fields are copied onto the stored object rather than replacing it, so
                    // the local zip path survives unless the version changes.
                    Card existObj = (Card) newListMap.get(oldCard.getId());
                    if (existObj == null) {
                        continue;
                    }

                    boolean isModified = false;
                    if (oldCard.getId().equals(existObj.getId())) {
                        oldCard.setResourceName(existObj.getResourceName());
                        oldCard.setDisplayOrder(existObj.getDisplayOrder());
                        oldCard.setWidth(existObj.getWidth());
                        oldCard.setHeight(existObj.getHeight());
                        oldCard.setThumbnailMedium(existObj.getThumbnailMedium());
                        oldCard.setIsVip(existObj.getIsVip());
                        oldCard.setIsAdLock(existObj.getIsAdLock());
                        oldCard.setIsFree(existObj.getIsFree());

                        oldCard.setFileBlobUrl(existObj.getFileBlobUrl());
                        oldCard.setFontUrls(existObj.getFontUrls());

                        Integer oldVersion = oldCard.getVersion();
                        Integer newVersion = existObj.getVersion();
                        // A stored null version is left null and keeps its path, and equal
                        // versions keep the download. Example: stored 2 and fetched 3 sets version
                        // 3 and empties the path, so DownloadCallable's card branch downloads
                        // again.
                        if (oldVersion != null && !oldVersion.equals(newVersion)) {
                            existObj.getId();
                            existObj.getResourceName();

                            // A new version invalidates the previously downloaded files
                            oldCard.setVersion(newVersion);
                            oldCard.setZipDownloadSaveLocalPath(null);
                        }
                        // Every card matched by id is queued for update, whether or not any copied
                        // field actually differed.
                        isModified = true;
                    }

                    if (isModified) {
                        needUpdateList.add(oldCard);
                    }
                }
                needUpdateList.size();

                if (needUpdateList.size() > 0) {
                    AppDataBase.getInstance().cardDao().updateAll(needUpdateList);
                }
                return new ArrayList<>();
            }
            // Merge used for any other kind. The result starts with every server LogoCollection in
            // order, then appends one built collection per locally saved auto-logo. Each built
            // collection's template carries the record itself, versionType "new", isFree 0 and the
            // record's logo type.
            default: {
                List<AutoLogoCollectMine> autoList = (List) localList;
                List<LogoCollection> logoList = (List) newList;
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(logoList);
                for (AutoLogoCollectMine next : autoList) {
                    Long userId = null;
                    LogoTemplate build = LogoTemplate.builder()
                            .id(next.getTemplateId())
                            .versionType("new")
                            .thumbnailSmall(next.getThumbImage())
                            .isFree(0)
                            .autoLogoCollectMine(next)
                            .logoType(next.getLogoType())
                            .build();
                    LogoCollection.LogoCollectionBuilder builder = LogoCollection.builder();
                    // The login user is re-read from preferences for each record. Without a stored
                    // login_user, the collection's userId stays null.
                    String string = SPUtils.getInstance().getString("login_user");
                    if (!StringUtils.isEmpty(string)) {
                        UserLogo fromJson = GsonUtils.fromJson(string, UserLogo.class);
                        fromJson.getId();
                        userId = fromJson.getId();
                    }
                    arrayList.add(builder.userId(userId).templateId(next.getTemplateId()).createTimestamp(next.getCreateTime()).logoTemplate(build).build());
                }
                return arrayList;
            }
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 1: {
                // A string containing "week" switches on the week sale and one containing
                // "forever" switches on the long sale; both can fire for the same string. Flags
                // are only ever set here, never cleared.
                String skuDetails = (String) t;
                if (skuDetails.contains("week") && !LimitSaleHelper.isWeekSaleActive()) {
                    LimitSaleHelper.setWeekSaleActive(true);
                }
                if (skuDetails.contains("forever") && !LimitSaleHelper.isLongSaleActive()) {
                    LimitSaleHelper.setLongSaleActive(true);
                }
                // Marks today's discount request under a per-day key, whether or not either flag
                // changed.
                SPUtils.getInstance().put("TODAY_REQUEST_DISCOUNT" + LimitSaleHelper.getTodayDate(), true);
                return;
            }
            default: {
                // Any other kind treats the value as an error and only stores is_original = false;
                // the throwable itself is never inspected.
                Throwable e = (Throwable) t;
                SPUtils.getInstance().put("is_original", false);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object r) {
        switch (this.kind) {
            // Only the template id is carried into the new HotTemplate; its other fields keep
            // their defaults.
            case 3: {
                LogoTemplate self = (LogoTemplate) r;
                HotTemplate hotTemplate = new HotTemplate();
                hotTemplate.setTemplateId(self.getId());
                return hotTemplate;
            }
            case 4:
                return ((Poster) r).getCategoryId();
            case 6: {
                // Single.fromCallable defers WechatUserInfoTask until the returned Single is
                // subscribed, so no request runs inside this call.
                final WechatApi.AccessToken accessToken = (WechatApi.AccessToken) r;
                return Single.fromCallable(new WechatUserInfoTask(accessToken));
            }
            case 8:
                return ((LogoCategory) r).getLogos();
            case 9: {
                // Builds a WeChat login request from the LoginUser, with thirdType fixed to
                // "weixin". A userId of 0 means no stored login user; it is sent as null and also
                // selects login rather than bind below.
                LoginUser weChat = (LoginUser) r;
                UserLogo userLogo = null;
                long userId = 0L;
                if (!StringUtils.isEmpty(SPUtils.getInstance().getString("login_user"))) {
                    userLogo = GsonUtils.fromJson(SPUtils.getInstance().getString("login_user"), UserLogo.class);
                }

                if (null != userLogo) {
                    userId = userLogo.getId();
                }

                final AppLoginDTO appLoginDTO = AppLoginDTO.builder()
                        .userId(userId != 0 ? Long.valueOf(userId) : null)
                        .city(weChat.getCity())
                        .province(weChat.getProvince())
                        .country(weChat.getCountry())
                        .headImage(weChat.getHeadImage())
                        .nickname(weChat.getNickname())
                        .sex(weChat.getSex())
                        .thirdIdPrimary(weChat.getThirdIdPrimary())
                        .thirdType("weixin").build();
                final LogoApi api = ApiServiceFactory.getLogoService();
                // A user who is already logged in binds the account, otherwise logs in
                return userId != 0 ? api.bindUser(appLoginDTO) : api.login(appLoginDTO).retry(2L);
            }
            case 10:
                // Passes the String straight to FontManager.loadFontZip and returns its result
                // unchanged.
                return FontManager.loadFontZip((String) r);
            case 11: {
                // Logical AND over the array, applying MultiCallback.cardModelMapper to each
                // element. An empty array gives true, and the loop stops at the first false.
                // Example: for [a, b, c] where b maps to false, the result is false and c is never
                // evaluated.
                boolean result;
                Object[] objArray = (Object[]) r;

                MultiCallback predicate = MultiCallback.cardModelMapper;
                int index = 0;
                while (true) {
                    if (index == objArray.length) {
                        result = true;
                        break;
                    }
                    Boolean r2 = (Boolean) predicate.apply(objArray[index++]);
                    if (!r2) {
                        result = false;
                        break;
                    }
                }
                return result;
            }
            case 16: {
                // Same all-true rule as kind 11, using androidx.room.StatelessFunctions.q in place of the card
                // mapper.
                boolean result2;
                Object[] objArray2 = (Object[]) r;
                androidx.room.StatelessFunctions predicate2 = androidx.room.StatelessFunctions.q;
                int index2 = 0;
                while (true) {
                    if (index2 == objArray2.length) {
                        result2 = true;
                        break;
                    }
                    Boolean r1 = (Boolean) predicate2.apply(objArray2[index2++]);
                    if (!r1) {
                        result2 = false;
                        break;
                    }
                }
                return result2;
            }
            case 20:
                return ((TemplateConfig.Text) r).getFontName();
            case 21:
                // Unlike kind 10 and the default branch, this takes the URL from the LogoFont and
                // converts the font zip result to an Observable.
                return FontManager.loadFontZip(((LogoFont) r).getFontFileUrl()).toObservable();
            default:
                return FontManager.loadFontZip((String) r);
        }
    }

    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            case 2:
                return ((LogoCollection) t).getLogoTemplate() != null;
            case 5:
                return "slogan".equals(((TemplateConfig.Text) t).getType());
            case 12:
            case 14:
            case 22:
                return (Boolean) t;
            case 15:
            case 17:
                return !TextUtils.isEmpty(((TemplateConfig.Text) t).getString());
            case 18:
                return (Boolean) t;
            case 19:
                return (Boolean) t;
            default:
                return (Boolean) t;
        }
    }
}
