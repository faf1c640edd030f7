/*
 * Routes many unrelated callbacks through one class: it implements RxJava Consumer and
 * ObservableOnSubscribe, the workspace bitmap callback, the render listener, the adapter item
 * click listener and IntPredicate, and each instance carries two untyped payloads plus an int
 * selector. onItemClick and accept branch on the selector and cast first and second to the types
 * that branch expects. subscribe, onBitmap, onRendered and test ignore the selector and assume
 * fixed payload types. The creator must pair payloads with the right selector and interface,
 * because a mismatch only shows up as a ClassCastException when the callback fires.
 */
package app.logo2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.state.AdState;
import app.dao.LogoFontDao;
import app.beldania.util.GsonHelper;
import app.logo.WechatTokenOrConfigTask;
import app.logo.AlbumSaver;
import app.logo.DownloadUtils;
import app.logo.LogoRenderer;
import app.logo.ProgressInterceptor;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.TextMenu;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.ExportLogoActivity;
import com.briroria.renrezo.view.activity.ExportLogoSuccessFullyActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.briroria.renrezo.view.adapter.LordeNexTextMenuAdapter;
import com.briroria.renrezo.view.adapter.MinePurchaseHistoryAdapter;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.fragment.MinePurchaseHistoryFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditBackGroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuTextFragment;
import com.briroria.renrezo.viewmodel.BuyVipViewModel;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.IntPredicate;

/**
 * Callback shared by several listeners; the selector picks the behaviour.
 */
public final class DispatchCallback
        implements Consumer, ObservableOnSubscribe,
        ViewSvgLordeNexWorkspace.BitmapCallback, LogoRenderer.RenderResultListener, BaseQuickAdapter.OnItemClickListener, IntPredicate {
    /**
     * Branch key: onItemClick uses 4, 5 and a default, and accept uses 0, 8, 9, 10 and a default.
     * Any value not listed falls into the default branch of whichever method runs.
     */
    public final int selector;
    /**
     * Context payloads whose meaning depends on the branch, e.g. the fragment and its adapter for
     * item clicks, or the file path and url for the download.
     */
    public final Object first;
    public final Object second;

    public DispatchCallback(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (selector) {
            case 4:
                MinePurchaseHistoryFragment fragment = (MinePurchaseHistoryFragment) first;
                MinePurchaseHistoryAdapter purchaseHistoryAdapter = (MinePurchaseHistoryAdapter) second;

                // The item comes from the purchase history adapter at the clicked position; the
                // null check means a click with no item does nothing.
                LogoBuyHistory history = (LogoBuyHistory) purchaseHistoryAdapter.getItem(position);

                if (history != null) {
                    String logoType = history.getLogoType();
                    // Switching on a String needs a non-null logoType; any type other than the two
                    // cases leaves fragment.template as it was.
                    switch (logoType) {
                        case "template":
                            LogoTemplate logoTemplate = history.getLogoTemplate();
                            // The template is stored on the fragment even when null, so an earlier
                            // selection is overwritten; fonts are only requested for a non-null
                            // template.
                            fragment.template = logoTemplate;
                            if (logoTemplate != null) {
                                fragment.logoCategoryViewModel.downloadTemplateFonts(logoTemplate);
                            }
                            break;
                        case "auto_logo":
                            // Auto logos have no stored template, so a new LogoTemplate is built
                            // around the TemplateConfig parsed from the purchase's JSON and given
                            // the same logo type.
                            TemplateConfig templateConfig = GsonUtils.fromJson(history.getLogoJson(), TemplateConfig.class);
                            fragment.template = new LogoTemplate();
                            fragment.template.setLogoType(history.getLogoType());
                            fragment.template.setTemplateConfig(templateConfig);
                            LogoCategoryViewModel categoryViewModel = fragment.logoCategoryViewModel;
                            LogoTemplate template = fragment.template;
                            TemplateConfig config = template.getTemplateConfig();
                            // Progress is set to 1 on the calling thread before the background
                            // work starts; LiveData.setValue requires the main thread, where
                            // adapter clicks are delivered.
                            categoryViewModel.progressLiveData.setValue(1);
                            // load the config on the io scheduler, then hand the template on
                            Single single = Single.fromCallable(new WechatTokenOrConfigTask(config, 1)).subscribeOn(Schedulers.io());
                            // The success value goes to the CallbackRouter with the template and
                            // selector 23; only RxJava's ON_ERROR_MISSING placeholder is given for
                            // errors.
                            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new androidx.room.rxjava3.CallbackRouter(template, 23), Functions.ON_ERROR_MISSING);
                            single.subscribe(observer);
                            categoryViewModel.addDisposable(observer);
                            break;
                    }
                }
                break;
            case 5:
                SvgEditBackGroundFragment backGroundFragment = (SvgEditBackGroundFragment) first;
                LordeNexBackgroundColorV39Adapter colorV39Adapter = (LordeNexBackgroundColorV39Adapter) second;
                // The old index is read before it is overwritten so that both the previously
                // selected row and the new one are redrawn; clicking the already selected row
                // notifies the same row twice.
                int previousPosition = colorV39Adapter.selectedPosition;
                colorV39Adapter.selectedPosition = position;
                colorV39Adapter.notifyItemChanged(previousPosition);
                colorV39Adapter.notifyItemChanged(position);
                BackgroundColor backgroundColor = (BackgroundColor) colorV39Adapter.getItem(position);
                if (backgroundColor != null) {
                    // Unlike the text menu branch, listener is not null-checked here, so the
                    // fragment must have one set before colors can be clicked.
                    backGroundFragment.listener.onColorSelected(backgroundColor);
                }
                break;
            default:
                // Every selector other than 4 and 5 lands here, so the pair must then be a text
                // menu fragment and its adapter.
                SvgMenuTextFragment menuTextFragment = (SvgMenuTextFragment) first;
                LordeNexTextMenuAdapter textMenuAdapter = (LordeNexTextMenuAdapter) second;
                TextMenu textMenu = (TextMenu) textMenuAdapter.getItem(position);
                if (textMenu != null && menuTextFragment.listener != null) {
                    // The six style entries fire only while the adapter's selected flag is set,
                    // ADD fires regardless, and any other type is ignored.
                    switch (textMenu.getType()) {
                        case "FONT":
                            if (textMenuAdapter.selected) {
                                menuTextFragment.listener.onFontSelected();
                            }
                            break;
                        case "COLOR":
                            if (textMenuAdapter.selected) {
                                menuTextFragment.listener.onColorSelected();
                            }
                            break;
                        case "STROKE":
                            if (textMenuAdapter.selected) {
                                menuTextFragment.listener.onStrokeSelected();
                            }
                            break;
                        case "SHADOW":
                            if (textMenuAdapter.selected) {
                                menuTextFragment.listener.onShadowSelected();
                            }
                            break;
                        case "WORD_SPACE":
                            if (textMenuAdapter.selected) {
                                menuTextFragment.listener.onWordSpaceSelected();
                            }
                            break;
                        case "OPACITY":
                            if (textMenuAdapter.selected) {
                                menuTextFragment.listener.onOpacitySelected();
                            }
                            break;
                        case "ADD":
                            menuTextFragment.listener.onAddTextSelected();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String filePath = (String) first;
        String url = (String) second;
        ProgressInterceptor mProgressInterceptor
                = new ProgressInterceptor(new EmitterProgressListener(emitter));
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.interceptors().add(mProgressInterceptor);
        OkHttpClient okClient = clientBuilder.build();
        // try-with-resources closes the response, and with it the body stream, after the file
        // write finishes or fails.
        try (Response response = okClient.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    InputStream is = body.byteStream();
                    // Every failure path (an HTTP error, an empty body, a failed write or an
                    // IOException) ends in a RuntimeException with the same message, so
                    // subscribers cannot tell them apart.
                    if (FileIOUtils.writeFileFromIS(filePath, is)) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new RuntimeException("下载失败"));
                    }
                } else {
                    Throwable throwable = new RuntimeException("下载失败");
                    emitter.onError(throwable);
                }
            } else {
                Throwable throwable = new RuntimeException("下载失败");
                emitter.onError(throwable);
            }
        } catch (IOException e) {
            String str = e.getMessage();
            Throwable throwable = new RuntimeException("下载失败");
            emitter.onError(throwable);
        }
    }

    @Override
    public void accept(Object o) {
        switch (selector) {
            // Case 0 receives the font list from a fetch. A null or empty list returns at once,
            // leaving the table, the preference flag and the cache unchanged.
            case 0:
                SPUtils sp = (SPUtils) first;
                String key = (String) second;

                List<LogoFont> fonts = (List<LogoFont>) o;
                if (fonts == null || fonts.size() == 0) {
                    return;
                }
                LogoFontDao fontDao = AppDataBase.getInstance().logoFontDao();
                // Delete-all then insert replaces the stored fonts wholesale, and the preference
                // key is only set after the insert returns.
                fontDao.deleteAll();
                fontDao.insert(fonts);
                sp.put(key, true);

                // The same list becomes FontManager's in-memory cache, so the loop below marks the
                // cached objects in place; a font counts as downloaded when fontDir plus its file
                // name exists.
                FontManager.cachedFonts = fonts;

                // 检查字体下载状态
                for (LogoFont font : fonts) {
                    String fileName = font.getFontFileName();
                    boolean isDownloaded = FileUtils.isFileExists(FontManager.fontDir + fileName);
                    font.setIsDownloaded(isDownloaded);
                }
                break;
            case 8:
                // Case 8 handles a checked order: first is the view model, second is the order
                // that was placed, and o is the order as returned by the check.
                BuyVipViewModel purchaseViewModel = (BuyVipViewModel) first;
                PayOrder payOrder = (PayOrder) second;
                PayOrder lastPayOrder = (PayOrder) o;

                // The saved order and the paying flag are cleared before the state test, so they
                // are reset whether or not the order succeeded.
                purchaseViewModel.preferences.remove("KEY_LAST_ORDER");
                purchaseViewModel.payingState.setValue(false);

                // Only order state 2 updates the stored user and reports true; any other state
                // reports false.
                if (lastPayOrder.getOrderState() == 2) {
                    String productCode = payOrder.getProductCode();
                    String userJson = SPUtils.getInstance().getString("login_user");
                    UserLogo userLogo = StringUtils.isEmpty(userJson) ? null : GsonUtils.fromJson(userJson, UserLogo.class);
                    if (userLogo != null) {
                        // Both calendars start at now, so the VIP period is start plus one week or
                        // one year. For example, a week purchase made at t gets an end of t plus
                        // seven days. A forever purchase keeps end equal to start and sets the
                        // forever flag instead. Both times are stored in whole seconds.
                        Calendar startCalendar = Calendar.getInstance();
                        Calendar endCalendar = Calendar.getInstance();
                        // unknown products leave the stored user untouched
                        boolean knownProduct = true;
                        switch (productCode) {
                            case "pro_logo_vip_week":
                            case "pro_logo_vip_week_discount":
                                endCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                                break;
                            case "pro_logo_vip_year":
                            case "pro_logo_vip_year_v2":
                                endCalendar.add(Calendar.YEAR, 1);
                                break;
                            case "pro_logo_vip_forever":
                            case "pro_logo_vip_forever_discount":
                                userLogo.setVipForever(true);
                                break;
                            default:
                                knownProduct = false;
                                break;
                        }
                        // The stored user JSON is rewritten only for the listed product codes; an
                        // absent stored user skips this whole block.
                        if (knownProduct) {
                            userLogo.setVipStartTime(startCalendar.getTimeInMillis() / 1000);
                            userLogo.setVipEndTime(endCalendar.getTimeInMillis() / 1000);
                            SPUtils instance = SPUtils.getInstance();
                            instance.remove("login_user");
                            instance.put("login_user", GsonHelper.toJson(userLogo));
                        }
                    }

                    // The sale reset keys off the view model's productCode, while the VIP period
                    // above uses the order's code. Only the two discount codes switch their sale
                    // off, after which LimitSaleHelper reports it inactive.
                    switch (purchaseViewModel.productCode) {
                        case "pro_logo_vip_week_discount":
                            // 限时折扣状态
                            AdState.limitSaleType = LimitSaleType.UNKNOWN;
                            LimitSaleHelper.setWeekSaleActive(false);
                            break;
                        case "pro_logo_vip_forever_discount":
                            AdState.limitSaleType = LimitSaleType.UNKNOWN;
                            LimitSaleHelper.setLongSaleActive(false);
                            break;
                    }
                    purchaseViewModel.orderResult.setValue(true);
                } else {
                    purchaseViewModel.orderResult.setValue(false);
                }
                break;
            case 9:
                ElementPackViewModel elementPackViewModel = (ElementPackViewModel) first;
                LogoImagePack imagePack = (LogoImagePack) second;
                DownloadUtils.Progress progress = (DownloadUtils.Progress) o;
                float contentLength = progress.contentLength;
                // Case 9 turns download progress into a percentage, and the float division avoids
                // integer truncation, e.g. 512 of 2048 bytes gives 25. A contentLength of 0 makes
                // the quotient infinite or NaN, which the int cast turns into Integer.MAX_VALUE or
                // 0.
                int percent = (int) (progress.bytesRead / contentLength * 100);
                // postValue lets the update arrive from a background thread; the loading flag is
                // cleared on every progress event.
                elementPackViewModel.progressLiveData.postValue(percent);
                elementPackViewModel.getIsLoading().postValue(false);
                imagePack.getPackName();
                progress.toString();
                break;
            case 10:
                LogoCustomizeViewModel logoCustomizeViewModel = (LogoCustomizeViewModel) first;
                Subject emitter = (Subject) second;
                LogoAuto logoAuto = (LogoAuto) o;
                // Case 10 publishes a generated logo on the LiveData and then signals the subject
                // with TRUE. setValue needs the main thread, and the logo must have a
                // TemplateConfig because that is read first.
                String str = String.format("createLogo: 通知ui显示logo, logo id = %s", logoAuto.getTemplateConfig().getAutoLogoId());
                logoCustomizeViewModel.logoAutoLiveData.setValue(logoAuto);
                emitter.onNext(Boolean.TRUE);
                break;
            default:
                LogoCustomizeViewModel customizeViewModel = (LogoCustomizeViewModel) first;
                ViewSvgLordeNexWorkspace workspace = (ViewSvgLordeNexWorkspace) second;
                List logos = (List) o;
                logos.size();

                // The default branch takes a fresh template list. The page index is reset to 0
                // before the list is swapped so that loadNextPage starts from its first page.
                customizeViewModel.pageIndex = 0;
                customizeViewModel.templateConfigs = logos;
                customizeViewModel.loadNextPage(workspace);
                break;
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Saves the rendered bitmap as PNG to the album, then opens the success screen with the
        // config JSON, the saved path and the mine type. The loading view is hidden before the
        // activity finishes. save2Album must return a file, because its path is read straight
        // away.
        LiteSaveSuccessActivity activity = (LiteSaveSuccessActivity) first;
        String templateConfigJson = (String) second;
        //保存图片
        File file = AlbumSaver.save2Album(bitmap, AppUtils.getAppName(), Bitmap.CompressFormat.PNG, true);
        String saveFirstPath = file.getPath();

        Intent intent = new Intent(activity, ExportLogoSuccessFullyActivity.class);
        intent.putExtra("templateConfig", templateConfigJson);
        intent.putExtra("saveFirstPath", saveFirstPath);
        intent.putExtra("mineType", activity.logoMine.getMineType());
        activity.startActivity(intent);
        activity.binding.loadView.setVisibility(View.GONE);
        activity.finish();
    }

    @Override
    public void onRendered(Map files) {
        // Passes the rendered files map to the export screen as JSON; a logo without a template is
        // flagged as custom and gets an empty logoType.
        MineLogoDetailsActivity detailsActivity = (MineLogoDetailsActivity) first;
        String templateConfigJson = (String) second;
        detailsActivity.binding.loadView.setVisibility(View.GONE);
        Intent intent = new Intent(detailsActivity, ExportLogoActivity.class);
        String filesJson = GsonHelper.toJson(files);
        intent.putExtra("logoFilesMap", filesJson);
        intent.putExtra("templateConfig", templateConfigJson);
        intent.putExtra("isCustomLogo", detailsActivity.logoMine.getLogoTemplate() == null);
        intent.putExtra("logoMineThumb", detailsActivity.logoMine.getThumbImage());
        intent.putExtra("logoType", detailsActivity.logoMine.getLogoTemplate() == null ? "" : detailsActivity.logoMine.getLogoTemplate().getLogoType());
        detailsActivity.startActivity(intent);
        detailsActivity.finish();
    }

    @Override
    public boolean test(int index) {
        // Returns true when the font at index has exactly the file name in second. equals is
        // called on the stored name, so that name must be non-null, and the index must be in
        // range.
        List<LogoFont> fonts = (List<LogoFont>) first;
        String fontName = (String) second;
        return fonts.get(index).getFontFileName().equals(fontName);
    }

    // Download callback: the url is written to filePath
    public DispatchCallback(String url, String filePath) {
        // Selector 1 is set, but subscribe never reads it. first receives the file path and second
        // the url, the reverse of the parameter order, which matches the casts in subscribe.
        selector = 1;
        this.second = url;
        this.first = filePath;
    }
}
