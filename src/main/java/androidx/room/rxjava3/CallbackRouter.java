/*
 * Routes callbacks from many UI widgets and RxJava streams through one class: each instance pairs
 * a target object with an integer id, and every interface method casts target to the type that id
 * expects before acting on it. The id picks the branch inside onBitmap, accept, close, onItemClick
 * and onItemChildClick, while onGranted, test, d and onWorkspaceUpdate ignore it and always cast
 * target to one fixed type. Several branches start work with Single.fromCallable on the io
 * scheduler and subscribe a fresh CallbackRouter, so the result comes back through accept under
 * another id: 16 leads to 21, and 5 leads to 20. Each such observer is handed to the owning view
 * model's addDisposable. Pairing an id with the wrong target type fails at the cast with a
 * ClassCastException.
 */
package androidx.room.rxjava3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;

import app.async.BannerDownloadTask;
import app.async.SaveLogoFromFilesTask;
import app.async.SvgLogoPackConsumer;
import app.async.SvgLogoSaveTask;

import app.ui.callback.LoadImageUrlsTask;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.FrequentlyAskedQuestion;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.FrequentlyAskedQuestionActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.SelectIndustryActivity;
import com.briroria.renrezo.view.adapter.ElementCategoryNameAdapter;
import com.briroria.renrezo.view.adapter.FrequentlyAskedQuestionAdapter;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.adapter.SelectIndustryAdapter;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;
import com.briroria.renrezo.view.custom.StrawView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.fragment.LogoCategoryDetailsFragment;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.wxapi.WXEntryActivity;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.briroria.renrezo.viewmodel.BannerViewModel;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.briroria.renrezo.viewmodel.TemplateBuyViewModel;
import com.orangemedia.renrezo.R;

import app.logo2.FontManager;
import app.logo2.PurchaseEventTask;

import app.logo.LogoRenderer;
import app.logo.PaintHolder;

import login.BindResultListener;
import login.LoginStateHolder;

import app.adapter.CategoryItem;

import app.list.expandable.ExpandableItem;
import app.list.expandable.ItemTyped;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.beldania.util.UserSession;

import app.state.DownloadState;

import app.logo.ui.TopicTemplateClickListener;

import app.util.CharacterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One object implements many listener interfaces so a single class can serve as any of them. Which
 * branch runs depends on callbackId, so an instance built for one interface must be created with
 * an id that the matching method handles. Any other id falls into that method's default branch and
 * casts target to the default's type.
 */
public final class CallbackRouter implements Consumer, ViewSvgLordeNexWorkspace.BitmapCallback, BaseQuickAdapter.OnItemClickListener, ShowChargeRemindView.CloseCallback, BaseQuickAdapter.OnItemChildClickListener, UserSession.PermissionCallback, LoadingView.LoadingCloseCallback, StrawView.StrawCallback, Predicate {
    /**
     * Selects the branch inside the switch-based callbacks. Ids that no case names all share the
     * default branch, so adding a new id means adding a case to every method that may receive it.
     */
    public final int callbackId;
    /**
     * The object the callback acts on. Its runtime type must match what the branch chosen by
     * callbackId casts it to, for example a SingleEmitter for id 4 or a BaseBeldaNiaActivity for
     * id 16.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a mismatch between target and id only shows up when a
     * callback fires and the cast fails.
     */
    public CallbackRouter(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        // Ids 4 and 16 have their own cases; every other id, including whatever id the SVG
        // workspace is given, takes the default branch and treats target as an
        // SvgLordeNexActivity.
        switch (this.callbackId) {
            case 4:
                // Completes the waiting Single with the rendered bitmap, which lets a bitmap
                // callback take part in an Rx chain.
                SingleEmitter loadEmitter = (SingleEmitter) this.target;
                Disposable disposable = LogoRenderer.renderDisposable;
                loadEmitter.onSuccess(bitmap);
                return;
            case 16:
                // Collects the workspace directory, template id, medium thumbnail, category, type
                // and export flag from the activity's edit parameters so the save task can run
                // without touching the activity again.
                BaseBeldaNiaActivity baseBeldaNiaActivity = (BaseBeldaNiaActivity) this.target;
                BaseBeldaNiaActivity.BeldaNiaParam editParam = baseBeldaNiaActivity.getEditParam();
                BeldaNiaViewModel beldaNiaViewModel = baseBeldaNiaActivity.viewModel;
                String str = editParam.workspaceDir;
                Long l = editParam.templateId;
                String str2 = editParam.thumbnailMedium;
                CategoryInfo categoryInfo = editParam.categoryInfo;
                String str3 = editParam.beldaNiaType;
                boolean z = editParam.canExport;
                Objects.requireNonNull(beldaNiaViewModel);
                // The save task runs on an io thread, so it receives the bitmap and every
                // parameter up front rather than reading the activity later.
                SaveLogoFromFilesTask saveLogoFromFilesTask = new SaveLogoFromFilesTask(beldaNiaViewModel, str, bitmap, l, str3, z, str2, categoryInfo);
                Single rxSingle = Single.fromCallable(saveLogoFromFilesTask).subscribeOn(Schedulers.io());
                // Id 21 makes this observer's accept post the saved LogoMine to
                // beldaNiaViewModel.savedLogoEvent.
                CallbackRouter callbackDispatcher2 = new CallbackRouter(beldaNiaViewModel, 21);
                // No error consumer is supplied, so a failing save goes to the missing-error
                // handler instead of reaching the view model.
                Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(callbackDispatcher2, errorConsumer);
                rxSingle.subscribe(consumerObserver);
                // Registering the observer with the view model ties this subscription to that view
                // model's own disposable handling.
                beldaNiaViewModel.addDisposable(consumerObserver);
                return;
            default:
                // Same shape as id 16: snapshot the template and export flag, save the bitmap on
                // io, and register the observer with the view model.
                SvgLordeNexActivity svgLordeNexActivity = (SvgLordeNexActivity) this.target;
                SvgLordeNexViewModel svgLordeNexViewModel = svgLordeNexActivity.viewModel;
                LogoTemplate logoTemplate = svgLordeNexActivity.template;
                boolean z2 = svgLordeNexActivity.canExport;
                Objects.requireNonNull(svgLordeNexViewModel);
                SvgLogoSaveTask svgLogoSaveTask = new SvgLogoSaveTask(svgLordeNexViewModel, logoTemplate, bitmap, z2);
                Single rxSingle2 = Single.fromCallable(svgLogoSaveTask).subscribeOn(Schedulers.io());
                // The SVG save path mirrors the lite-edit path, but its result goes to
                // SvgLogoPackConsumer instead of a CallbackRouter callback.
                SvgLogoPackConsumer svgLogoPackConsumer = new SvgLogoPackConsumer(svgLordeNexViewModel, 1);
                Consumer errorConsumer2 = Functions.ON_ERROR_MISSING;
                ConsumerSingleObserver consumerObserver2 = new ConsumerSingleObserver<>(svgLogoPackConsumer, errorConsumer2);
                rxSingle2.subscribe(consumerObserver2);
                svgLordeNexViewModel.addDisposable(consumerObserver2);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The success and failure states are fetched once so the Boolean-result branches (20, 26,
        // 27) can pick between them.
        DownloadState downloadState = DownloadState.SUCCESS;
        DownloadState downloadState2 = DownloadState.FAIL;
        UserLogo savedUser = null;
        switch (this.callbackId) {
            // Persists the user object emitted by an upstream login or profile stream.
            case 1:
                UserSession userSession = (UserSession) this.target;
                UserLogo userLogo = (UserLogo) obj;
                userSession.saveUser(userLogo);
                return;
            case 3:
                // Hands the rendered map to the listener and then clears the shared
                // renderDisposable, so a later close() in export mode sees no render in progress
                // to cancel.
                LogoRenderer.RenderResultListener renderResultListener = (LogoRenderer.RenderResultListener) this.target;
                Map map = (Map) obj;
                Disposable disposable2 = LogoRenderer.renderDisposable;
                renderResultListener.onRendered(map);
                LogoRenderer.renderDisposable = null;
                return;
            // Although the emitted value is a Throwable, the branch does not inspect it: the
            // outcome comes from whether a logged-in user is stored under "login_user". A stored
            // user reports success to the shared bind listener, no stored user reports failure,
            // and the activity finishes in both cases.
            case 18:
                WXEntryActivity wXEntryActivity = (WXEntryActivity) this.target;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(wXEntryActivity);
                SPUtils sPUtils = SPUtils.getInstance();
                String string = sPUtils.getString("login_user");
                // An empty stored string leaves savedUser null, which counts as failure.
                if (!StringUtils.isEmpty(string)) {
                    savedUser = (UserLogo) GsonUtils.fromJson(string, UserLogo.class);
                }
                if (savedUser == null) {
                    BindResultListener bindResultListener = LoginStateHolder.INSTANCE.listener;
                    if (bindResultListener != null) {
                        bindResultListener.onFailure();
                    }
                } else {
                    BindResultListener bindResultListener2 = LoginStateHolder.INSTANCE.listener;
                    if (bindResultListener2 != null) {
                        bindResultListener2.onSuccess();
                    }
                }
                wXEntryActivity.finish();
                return;
            case 19:
                AccountManagementViewModel accountManagementViewModel = (AccountManagementViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                // Used as an error consumer: any failure marks the account as not logged in, and
                // postValue makes this legal off the main thread.
                accountManagementViewModel.getLoginState().postValue(Boolean.FALSE);
                return;
            case 20:
                BannerViewModel bannerViewModel = (BannerViewModel) this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(bannerViewModel);
                // The zipped banner download (see onItemClick id 5) emits true on success; false
                // maps to the failure state. setValue is used because that chain observes on the
                // main thread.
                if (bool.booleanValue()) {
                    bannerViewModel.downloadState.setValue(downloadState);
                    return;
                } else {
                    bannerViewModel.downloadState.setValue(downloadState2);
                    return;
                }
            case 21:
                ((BeldaNiaViewModel) this.target).savedLogoEvent.postValue((LogoMine) obj);
                return;
            // Publishes the new template list with setValue, so the emitting stream must already
            // be on the main thread.
            case 22:
                ((LogoCategoryViewModel) this.target).newTemplatesLiveData.setValue((List) obj);
                return;
            case 23:
                // Records the logo directory from the loaded TemplateConfig on the template so
                // later code can find the unpacked zip contents.
                LogoTemplate logoTemplate = (LogoTemplate) this.target;
                TemplateConfig templateConfig = (TemplateConfig) obj;
                logoTemplate.setZipDownloadSaveLocalPath(templateConfig.getLogoDir());
                return;
            // The emitted value is ignored; reaching this branch always marks the customize
            // download as failed.
            case 24:
                ((LogoCustomizeViewModel) this.target).downloadStatusLiveData.setValue(LogoCustomizeViewModel.DownloadStatus.FAIL);
                return;
            // Generic Boolean-to-state mapper: the target is any MutableLiveData, true stores the
            // success state and false the failure state.
            case 26:
                MutableLiveData mutableLiveData = (MutableLiveData) this.target;
                if (((Boolean) obj).booleanValue()) {
                    mutableLiveData.setValue(downloadState);
                    return;
                } else {
                    mutableLiveData.setValue(downloadState2);
                    return;
                }
            // Same mapping as id 20, written to the poster category view model's status LiveData
            // instead.
            case 27:
                PosterCategoryViewModel posterCategoryViewModel = (PosterCategoryViewModel) this.target;
                Boolean bool2 = (Boolean) obj;
                Objects.requireNonNull(posterCategoryViewModel);
                if (bool2.booleanValue()) {
                    posterCategoryViewModel.downloadStatusLiveData.setValue(downloadState);
                    return;
                } else {
                    posterCategoryViewModel.downloadStatusLiveData.setValue(downloadState2);
                    return;
                }
            // Every id not listed above lands here, ignores the value and posts false to the
            // purchase view model's loading flag, so it serves as a completion or error handler
            // that ends a loading indicator.
            default:
                ((TemplateBuyViewModel) this.target).loadingLiveData.postValue(Boolean.FALSE);
                return;
        }
    }

    /**
     * Runs once the needed permission has been granted. It shares the saved logo's thumbnail
     * through a system chooser, and shows a failure toast when the logo has no thumbnail path.
     */
    @Override
    public final void onGranted() {
        LiteSaveSuccessActivity liteSaveSuccessActivity = (LiteSaveSuccessActivity) this.target;
        String thumbImage = liteSaveSuccessActivity.logoMine.getThumbImage();
        if (TextUtils.isEmpty(thumbImage)) {
            ToastUtils.showShort(R.string.toast_share_fail);
            return;
        }
        // The single file goes through a list and an iterator so the same code builds the
        // multiple-stream extra; one thumbnail gives a one-element Uri list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new File(thumbImage));
        Intent intent = new Intent();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(UriUtils.file2Uri((File) it.next()));
        }
        // SEND_MULTIPLE with the image MIME type lets any app that accepts several images receive
        // the Uri list.
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.setType("image/*");
        intent.addFlags(3);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
        // The chooser title comes from the application context, so it works even if the activity's
        // resources differ.
        liteSaveSuccessActivity.startActivity(Intent.createChooser(intent, BaseApplication.instance.getString(R.string.share_utils_share_title_name)));
    }

    @Override
    public final void close() {
        // Id 6 dismisses the card screen's charge reminder; every other id closes the loading view
        // of the saved-logo details screen.
        switch (this.callbackId) {
            case 6:
                CardActivity cardActivity = (CardActivity) this.target;
                // The fade-out animation is attached before the visibility change so the reminder
                // animates away instead of vanishing.
                Animation loadAnimation = AnimationUtils.loadAnimation(cardActivity.getApplicationContext(), R.anim.charge_remind_feed_out);
                cardActivity.binding.viewChargeRemind.setAnimation(loadAnimation);
                cardActivity.binding.viewChargeRemind.setVisibility(8);
                return;
            // Hides the loading view, then, only in export mode for a logo whose version type
            // equals "new", cancels a render that is still running.
            default:
                MineLogoDetailsActivity mineLogoDetailsActivity = (MineLogoDetailsActivity) this.target;
                mineLogoDetailsActivity.binding.loadView.setVisibility(8);
                if (mineLogoDetailsActivity.exportMode) {
                    if (mineLogoDetailsActivity.logoMine.getVersionType().equals("new")) {
                        Disposable disposable = LogoRenderer.renderDisposable;
                        // The render is disposed only when one exists and is still live; setting
                        // the field to null afterwards keeps a later close from disposing it
                        // again.
                        if (disposable != null && !disposable.isDisposed()) {
                            LogoRenderer.renderDisposable.dispose();
                            LogoRenderer.renderDisposable = null;
                            return;
                        }
                        return;
                    }
                    Paint paint = PaintHolder.paint;
                    return;
                }
                return;
        }
    }

    /**
     * Equality check for two template items by id alone: two items with the same id count as equal
     * even if their other fields differ. StringUtils.equals compares the ids without calling a
     * method on null, so two null ids also count as equal.
     */
    public final boolean d(int i, Object obj) {
        TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem) this.target;
        TemplateConfig.BaseItem baseItem2 = (TemplateConfig.BaseItem) obj;
        return StringUtils.equals(baseItem.getId(), baseItem2.getId());
    }

    /**
     * Id 5 handles banner taps, 10 toggles an industry selection, 14 switches element categories,
     * and every other id treats target as a LogoCategoryDetailsFragment.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UserLogo userLogo = null;
        switch (this.callbackId) {
            case 5:
                BannerActivity bannerActivity = (BannerActivity) this.target;
                Objects.requireNonNull(bannerActivity);
                // On the first tap ever, the charge reminder is shown instead of acting on the
                // banner, and the shown flag is set so later taps skip it.
                if (!CharacterUtils.isChargeRemindShown()) {
                    CharacterUtils.markChargeRemindShown();
                    Animation loadAnimation = AnimationUtils.loadAnimation(bannerActivity.getApplicationContext(), R.anim.charge_remind_feed_in);
                    bannerActivity.binding.viewChargeRemind.setAnimation(loadAnimation);
                    bannerActivity.binding.viewChargeRemind.setVisibility(0);
                    return;
                } else if (bannerActivity.hintPending) {
                    return;
                } else {
                    // A user must be stored under "login_user"; without one the login screen opens
                    // and the banner is not downloaded.
                    String loginUser = SPUtils.getInstance().getString("login_user");
                    UserLogo currentUser = !StringUtils.isEmpty(loginUser) ? (UserLogo) GsonUtils.fromJson(loginUser, UserLogo.class) : null;
                    if (currentUser == null) {
                        bannerActivity.startActivity(new Intent(bannerActivity, LoginActivity.class));
                        return;
                    }
                    // A null item, such as a tap on a position with no banner, does nothing.
                    Banner banner = (Banner) bannerActivity.adapter.getItem(i);
                    if (banner != null) {
                        bannerActivity.banner = banner;
                        String loginUser2 = SPUtils.getInstance().getString("login_user");
                        UserLogo currentUser2 = !StringUtils.isEmpty(loginUser2) ? (UserLogo) GsonUtils.fromJson(loginUser2, UserLogo.class) : null;
                        if (currentUser2 == null) {
                            bannerActivity.startActivity(new Intent(bannerActivity, LoginActivity.class));
                            return;
                        } else {
                            banner.toString();
                            BannerViewModel bannerViewModel = bannerActivity.viewModel;
                            // The state moves to DOWNLOADING before the work starts, so the UI can
                            // show progress at once; id 20 later replaces it with success or
                            // failure.
                            bannerViewModel.downloadState.setValue(DownloadState.DOWNLOADING);
                            BannerDownloadTask bannerDownloadTask = new BannerDownloadTask(bannerViewModel, banner);
                            Single rxObservable = Single.fromCallable(bannerDownloadTask);
                            ArrayList arrayList = new ArrayList();
                            // One font-loading Single is added per font URL of the banner, so a
                            // banner with three fonts yields four sources to zip.
                            for (String fontUrl : banner.getFontUrls()) {
                                arrayList.add(FontManager.loadFontZip(fontUrl));
                            }
                            // The banner task goes first, followed by the font loaders; zip waits
                            // for every source and fails as soon as any one of them fails.
                            ArrayList arrayList2 = new ArrayList(10);
                            arrayList2.add(rxObservable);
                            arrayList2.addAll(arrayList);
                            androidx.room.StatelessCallbacks dispatchFunction = androidx.room.StatelessCallbacks.u;
                            // The work runs on io and the result is observed on the main thread,
                            // which is why the id 20 branch may call setValue.
                            Single m = Single.zip((Iterable<SingleSource<Object>>) arrayList2, dispatchFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            CallbackRouter callbackDispatcher2 = new CallbackRouter(bannerViewModel, 20);
                            ViewEventHandler viewEventHandler = new ViewEventHandler(bannerViewModel, 17);
                            // Id 20 handles the zipped result and ViewEventHandler id 17 handles
                            // errors, both acting on the same banner view model.
                            ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(callbackDispatcher2, viewEventHandler);
                            m.subscribe(consumerObserver);
                            bannerViewModel.addDisposable(consumerObserver);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            // Tapping the selected row clears the selection (-1); tapping another row selects it.
            // For example, with row 2 selected, tapping 2 sets -1, and tapping 5 sets 5; both the
            // old and the new row are refreshed so the old highlight disappears.
            case 10:
                SelectIndustryAdapter selectIndustryAdapter = (SelectIndustryAdapter) this.target;
                int i4 = selectIndustryAdapter.selectedPosition;
                if (i4 == i) {
                    selectIndustryAdapter.selectedPosition = -1;
                } else {
                    selectIndustryAdapter.selectedPosition = i;
                }
                selectIndustryAdapter.notifyItemChanged(i4);
                selectIndustryAdapter.notifyItemChanged(i);
                return;
            // Moves the highlight to the tapped category, then clears the image grid before
            // filling it for the new category.
            case 14:
                ElementCategoryDetailsDialog elementCategoryDetailsDialog = (ElementCategoryDetailsDialog) this.target;
                ElementCategoryNameAdapter elementCategoryNameAdapter = elementCategoryDetailsDialog.categoryAdapter;
                int i5 = elementCategoryNameAdapter.selectedPosition;
                elementCategoryNameAdapter.selectedPosition = i;
                elementCategoryNameAdapter.notifyItemChanged(i5);
                elementCategoryNameAdapter.notifyItemChanged(i);
                LogoImagePack logoImagePack = (LogoImagePack) elementCategoryDetailsDialog.categoryAdapter.getItem(i);
                if (logoImagePack != null) {
                    elementCategoryDetailsDialog.imageAdapter.setNewData(null);
                    // A pack whose image list is null or empty gets its images through
                    // LoadImageUrlsTask, posted after 500 ms on the recycler view; otherwise the
                    // cached list is shown at once.
                    if (logoImagePack.getImageUrls() == null || logoImagePack.getImageUrls().size() <= 0) {
                        elementCategoryDetailsDialog.binding.recyclerView.postDelayed(new LoadImageUrlsTask(elementCategoryDetailsDialog, logoImagePack), 500L);
                        return;
                    } else {
                        elementCategoryDetailsDialog.imageAdapter.setNewData(logoImagePack.getImageUrls());
                        return;
                    }
                }
                return;
            // Template taps in the category details fragment require a stored user; without one
            // the login screen opens instead.
            default:
                LogoCategoryDetailsFragment logoCategoryDetailsFragment = (LogoCategoryDetailsFragment) this.target;
                Objects.requireNonNull(logoCategoryDetailsFragment);
                SPUtils sPUtils = SPUtils.getInstance();
                String string = sPUtils.getString("login_user");
                if (!StringUtils.isEmpty(string)) {
                    userLogo = (UserLogo) GsonUtils.fromJson(string, UserLogo.class);
                }
                if (userLogo == null) {
                    logoCategoryDetailsFragment.startActivity(new Intent(logoCategoryDetailsFragment.getContext(), LoginActivity.class));
                    return;
                }
                // The template is taken from the tapped ad item and passed on only when both the
                // template and the fragment's listener are non-null.
                LogoTemplate logoTemplate = ((LogoTemplateAd) logoCategoryDetailsFragment.adapter.getItem(i)).getLogoTemplate();
                if (logoTemplate != null) {
                    LogoCategoryDetailsFragment.TemplateClickListener detailsListener = logoCategoryDetailsFragment.listener;
                    if (detailsListener != null) {
                        detailsListener.onTemplateClick(logoTemplate);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Id 7 handles the FAQ feedback button; every other id handles the "more" link and the hot
     * template image in the logo category list.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.callbackId) {
            case 7:
                FrequentlyAskedQuestionAdapter frequentlyAskedQuestionAdapter = (FrequentlyAskedQuestionAdapter) this.target;
                List list = frequentlyAskedQuestionAdapter.mData;
                ItemTyped item = (ItemTyped) frequentlyAskedQuestionAdapter.getItem(i);
                int i3 = -1;
                // Find the position of the question this child view belongs to
                if (frequentlyAskedQuestionAdapter.isExpandable(item)) {
                    ExpandableItem expandableItem = (ExpandableItem) item;
                    int i4 = i - 1;
                    while (true) {
                        if (i4 < 0) {
                            break;
                        }
                        ItemTyped expandableItem2 = (ItemTyped) list.get(i4);
                        if (frequentlyAskedQuestionAdapter.isExpandable(expandableItem2) && expandableItem.getLevel() > ((ExpandableItem) expandableItem2).getLevel()) {
                            i3 = i4;
                            break;
                        }
                        i4--;
                    }
                } else {
                    int i5 = i - 1;
                    while (true) {
                        if (i5 < 0) {
                            break;
                        } else if (frequentlyAskedQuestionAdapter.isExpandable((ItemTyped) list.get(i5))) {
                            i3 = i5;
                            break;
                        } else {
                            i5--;
                        }
                    }
                }
                // Only a click on the "need" button of a resolved question records feedback; other
                // child views are ignored.
                FrequentlyAskedQuestion frequentlyAskedQuestion = (FrequentlyAskedQuestion) frequentlyAskedQuestionAdapter.getItem(i3);
                if (frequentlyAskedQuestion != null && view.getId() == R.id.btn_need) {
                    int title = frequentlyAskedQuestion.getTitle();
                    // Each of the two known questions reports its feedback event only once: the
                    // first click thanks the user, sends the event in the background and stores a
                    // flag, and later clicks only show the already-submitted toast. Any other
                    // question title does nothing.
                    if (title == R.string.activity_frequently_asked_question_tv_trademark) {
                        if (Boolean.valueOf(SPUtils.getInstance().getBoolean("report_faq_registered_trademark", false)).booleanValue()) {
                            ToastUtils.showShort(R.string.toast_have_feedback);
                            return;
                        }
                        ToastUtils.showShort(R.string.toast_thanks_feedback);
                        PurchaseEventTask purchaseEventTask = new PurchaseEventTask("logo_jun_faq_registered_trademark", 1);
                        // The event is sent on io, fire-and-forget, with no result or error
                        // handling, so the flag is stored whether or not sending succeeds.
                        Completable.fromAction(purchaseEventTask).subscribeOn(Schedulers.io()).subscribe();
                        SPUtils.getInstance().put("report_faq_registered_trademark", true);
                        return;
                    } else if (title == R.string.activity_frequently_asked_question_tv_vector) {
                        if (Boolean.valueOf(SPUtils.getInstance().getBoolean("report_faq_export_vector_format", false)).booleanValue()) {
                            ToastUtils.showShort(R.string.toast_have_feedback);
                            return;
                        }
                        ToastUtils.showShort(R.string.toast_thanks_feedback);
                        PurchaseEventTask purchaseEventTask2 = new PurchaseEventTask("logo_jun_faq_export_vector_format", 1);
                        Completable.fromAction(purchaseEventTask2).subscribeOn(Schedulers.io()).subscribe();
                        SPUtils.getInstance().put("report_faq_export_vector_format", true);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                LogoCategoryAdapter logoCategoryAdapter = (LogoCategoryAdapter) this.target;
                CategoryItem categoryItem = (CategoryItem) logoCategoryAdapter.getItem(i);
                if (categoryItem != null) {
                    // The "more" link opens the category screen with the category id as the
                    // "logoCategoryId" extra, but only when a listener, a category and its id all
                    // exist. The listener is cast to TopicTemplateClickListener, so other listener
                    // types would fail here.
                    if (view.getId() == R.id.tv_more) {
                        LogoCategory logoCategory = categoryItem.category;
                        if (logoCategoryAdapter.templateClickListener != null && logoCategory != null && logoCategory.getId() != null) {
                            LogoCategoryAdapter.CategoryListener categoryListener = logoCategoryAdapter.templateClickListener;
                            Long id = logoCategory.getId();
                            TopicTemplateClickListener topicTemplateClickListener = (TopicTemplateClickListener) categoryListener;
                            Objects.requireNonNull(topicTemplateClickListener);
                            Intent intent = new Intent(topicTemplateClickListener.fragment.getContext(), LogoCategoryActivity.class);
                            intent.putExtra("logoCategoryId", id);
                            topicTemplateClickListener.fragment.startActivity(intent);
                        }
                    }
                    // This check runs after the "more" check instead of as an else branch; the two
                    // view ids are told apart only by the id of the clicked view.
                    if (view.getId() == R.id.iv_hot_template) {
                        LogoTemplate logoTemplate = categoryItem.templateAd.getLogoTemplate();
                        LogoCategoryAdapter.CategoryListener categoryListener2 = logoCategoryAdapter.templateClickListener;
                        if (categoryListener2 != null && logoTemplate != null) {
                            ((TopicTemplateClickListener) categoryListener2).onTemplateClick(logoTemplate);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Keeps a font whose file name appears in the target list; a font whose file name is absent is
     * filtered out.
     */
    @Override
    public final boolean test(Object obj) {
        return ((List) this.target).contains(((LogoFont) obj).getFontFileName());
    }

    /**
     * Forwards the three values to the workspace's color sampling unchanged, whatever the
     * callbackId.
     */
    @Override
    public final void onWorkspaceUpdate(int i, int i2, int i3) {
        ViewLordeNexWorkspace viewLordeNexWorkspace = (ViewLordeNexWorkspace) this.target;
        viewLordeNexWorkspace.sampleColor(i, i2, i3);
    }
}
