/*
 * Routes callbacks from lists, dialogs, downloads, login, rendering and RxJava streams into the
 * screen, view model or stream held in one target object. Each instance pairs that target with an
 * integer kind. accept, close and onItemChildClick switch on the kind to decide what type the
 * target is. The other callbacks always cast the target to one fixed type, so the object passed to
 * the constructor must match the callback the instance is registered for, or the cast throws
 * ClassCastException. The two-argument apply brings stored logo templates in line with server
 * categories by inserting, deleting and updating database rows.
 */
package app.beldania.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import ads.AppStartCounter;

import app.async.LogoSaveTask;

import app.callbacks.TemplateFontObserver;

import app.dao.HotTemplateDao;

import app.logo.DownloadUtils;
import app.logo.LogoRenderer;
import app.logo.TemplateManager;

import app.logo.ui.MineCollectDeleteListener;
import app.logo.ui.MineLogoDeleteListener;

import app.logo2.AppFunctions;
import app.logo2.DeviceInfo;
import app.logo2.LogoTaskRunner;
import app.logo2.MultiCallback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.adapter.SelectImageAdapter;
import com.briroria.renrezo.view.adapter.lite.LiteMenuTextFontAdapter;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.fragment.MineCollectFragment;
import com.briroria.renrezo.view.fragment.MineLogoFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.wxapi.WXEntryActivity;
import com.briroria.renrezo.viewmodel.CardViewModel;
import com.briroria.renrezo.viewmodel.LiteSaveSuccessViewModel;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;
import com.briroria.renrezo.viewmodel.SelectIndustryViewModel;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.briroria.renrezo.viewmodel.TemplateBuyViewModel;
import com.orangemedia.renrezo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

import app.logo.item.MineLogoItem;

import login.BindResultListener;
import login.LoginStateHolder;


import app.state.DownloadState;

import stream.PositionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves many listener and RxJava functional interfaces (Function, Consumer, BiFunction,
 * Predicate), so a caller builds it with the right target and kind and hands it to exactly one of
 * those hooks. Any interface method invoked on an instance built for another purpose fails on the
 * cast of target.
 */
public final class CallbackDispatcher implements Function, DownloadUtils.ProgressListener, ShowChargeRemindView.CloseCallback, LogoRenderer.RenderResultListener, LogoTaskRunner.TaskCallback, UserSession.PermissionCallback, BaseQuickAdapter.e_2, LoadingView.LoadingCloseCallback, BaseQuickAdapter.f_2, KeyboardUtils.OnSoftInputChangedListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, Consumer, ViewSvgLordeNexWorkspace.BitmapCallback, BiFunction, Predicate {
    /**
     * Selects the branch in accept, close and onItemChildClick; every other method ignores it. An
     * unlisted value in those switches falls into the default branch rather than being rejected.
     */
    public final int kind;
    /**
     * The object each callback acts on: a screen, fragment, view, dialog, view model, live data,
     * subject or list, depending on the method and kind. It is fixed at construction and never
     * reassigned.
     */
    public final Object target;

    /**
     * No checks are done here; a wrong pairing of object and kind only surfaces later as a
     * ClassCastException when the callback fires.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Pre-set FAIL value shared by kinds 20 and 22, which both report failure with it.
        DownloadState downloadState = DownloadState.FAIL;
        switch (this.kind) {
            // Any kind not listed below lands here and treats the target as the template purchase
            // view model; the emitted collection is not inspected, so any emission marks the
            // purchase as done.
            default:
                TemplateBuyViewModel templateBuyViewModel = (TemplateBuyViewModel) this.target;
                LogoCollection logoCollection = (LogoCollection) obj;
                // postValue can be called from a background thread, unlike the setValue calls in
                // most other branches, which need the main thread.
                templateBuyViewModel.buyLiveData.postValue(Boolean.TRUE);
                return;
            case 28:
                SelectIndustryViewModel selectIndustryViewModel = (SelectIndustryViewModel) this.target;
                List industries = (List) obj;
                // setValue must run on the main thread, so this kind has to be delivered there;
                // the list reference is stored as is.
                selectIndustryViewModel.industriesLiveData.setValue(industries);
                return;
            case 27:
                PosterCategoryViewModel posterCategoryViewModel = (PosterCategoryViewModel) this.target;
                List posters = (List) obj;
                posterCategoryViewModel.postersLiveData.postValue(posters);
                return;
            case 25:
                LogoCustomizeViewModel logoCustomizeViewModel = (LogoCustomizeViewModel) this.target;
                Boolean success = (Boolean) obj;
                // A null target throws here, and a null Boolean would throw on the unboxing below.
                Objects.requireNonNull(logoCustomizeViewModel);
                // true maps to SUCCESS and false to FAIL; no other state is set.
                if (success.booleanValue()) {
                    logoCustomizeViewModel.downloadStatusLiveData.setValue(LogoCustomizeViewModel.DownloadStatus.SUCCESS);
                    return;
                } else {
                    logoCustomizeViewModel.downloadStatusLiveData.setValue(LogoCustomizeViewModel.DownloadStatus.FAIL);
                    return;
                }
            case 23:
                LogoCategoryViewModel logoCategoryViewModel = (LogoCategoryViewModel) this.target;
                LogoTemplate logoTemplate = (LogoTemplate) obj;
                logoCategoryViewModel.templateLiveData.setValue(logoTemplate);
                return;
            case 22:
                // Here the target is the live data itself rather than a view model.
                MutableLiveData mutableLiveData = (MutableLiveData) this.target;
                Throwable throwable = (Throwable) obj;
                // Every error emitted ends as FAIL; the content of the throwable does not change
                // the result.
                mutableLiveData.setValue(downloadState);
                return;
            case 21:
                LiteSaveSuccessViewModel liteSaveSuccessViewModel = (LiteSaveSuccessViewModel) this.target;
                LogoMine logoMine = (LogoMine) obj;
                liteSaveSuccessViewModel.logoResult.setValue(logoMine);
                return;
            case 20:
                CardViewModel cardViewModel = (CardViewModel) this.target;
                Boolean cardDownloaded = (Boolean) obj;
                Objects.requireNonNull(cardViewModel);
                // Same mapping as kind 25, but into the card view model's shared DownloadState
                // values.
                if (cardDownloaded.booleanValue()) {
                    cardViewModel.downloadState.setValue(DownloadState.SUCCESS);
                    return;
                } else {
                    cardViewModel.downloadState.setValue(downloadState);
                    return;
                }
            case 19:
                WXEntryActivity wxEntryActivity = (WXEntryActivity) this.target;
                UserLogo userLogo = (UserLogo) obj;
                Objects.requireNonNull(wxEntryActivity);
                // The stored user is read before the new one is written below; after the overwrite
                // this check would always find a user.
                String loginUserJson = SPUtils.getInstance().getString("login_user");
                // An empty or absent string counts as no user without parsing; otherwise the JSON
                // is parsed into a UserLogo.
                if ((StringUtils.isEmpty(loginUserJson) ? null : (UserLogo) GsonUtils.fromJson(loginUserJson, UserLogo.class)) == null) {
                    // Only a first login with no stored user records the login type; both branches
                    // then notify the listener held in LoginStateHolder if one is set.
                    SPUtils.getInstance().put("login_type", "weixin");
                    BindResultListener bindResultListener = LoginStateHolder.INSTANCE.listener;
                    if (bindResultListener != null) {
                        bindResultListener.onSuccess();
                    }
                } else {
                    BindResultListener bindResultListener = LoginStateHolder.INSTANCE.listener;
                    if (bindResultListener != null) {
                        bindResultListener.onSuccess();
                    }
                }
                // The stored user is removed and replaced with the JSON of the user just received,
                // then the activity closes.
                SPUtils instance = SPUtils.getInstance();
                instance.remove("login_user");
                instance.put("login_user", GsonHelper.toJson(userLogo));
                wxEntryActivity.finish();
                return;
            case 10:
                ViewLordeNexLayer viewLordeNexLayer = (ViewLordeNexLayer) this.target;
                PositionEvent positionEvent = (PositionEvent) obj;
                Objects.requireNonNull(viewLordeNexLayer);
                // The selection gets the raw position, but the scroll aims one item earlier so the
                // item before it stays on screen, e.g. position 5 scrolls to 4. Position 0 and any
                // negative value scroll to 0.
                int position = positionEvent.position;
                viewLordeNexLayer.adapter.setSelectedPosition(position);
                if (position > 0) {
                    viewLordeNexLayer.recyclerView.smoothScrollToPosition(position - 1);
                    return;
                } else {
                    viewLordeNexLayer.recyclerView.smoothScrollToPosition(0);
                    return;
                }
            case 16:
                SvgEditElementsFragment svgEditElementsFragment = (SvgEditElementsFragment) this.target;
                List images = (List) obj;
                Objects.requireNonNull(svgEditElementsFragment);
                // A null or empty list leaves the recycler untouched.
                if (images != null && images.size() > 0) {
                    // Four-column grid for the image pack.
                    svgEditElementsFragment.binding.recyclerBackgroundPackDetail.setLayoutManager(new GridLayoutManager(svgEditElementsFragment.getContext(), 4));
                    BaseQuickAdapter selectImageAdapter = new SelectImageAdapter(images);
                    svgEditElementsFragment.binding.recyclerBackgroundPackDetail.setAdapter(selectImageAdapter);
                    RecyclerView.ItemAnimator itemAnimator = svgEditElementsFragment.binding.recyclerBackgroundPackDetail.getItemAnimator();
                    // Turning off change animations makes rebinding a changed item redraw it in
                    // place instead of playing the default cross-fade.
                    if (itemAnimator instanceof SimpleItemAnimator) {
                        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                    }
                    // The click listener is assigned straight to the adapter field, with kind 7
                    // choosing its behaviour.
                    selectImageAdapter.mOnItemClickListener = new androidx.room.rxjava3.BackgroundDownloadConsumer(svgEditElementsFragment, selectImageAdapter, 7);
                    return;
                }
                return;
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        SvgLordeNexActivity svgLordeNexActivity = (SvgLordeNexActivity) this.target;
        SvgLordeNexViewModel svgLordeNexViewModel = svgLordeNexActivity.viewModel;
        LogoTemplate logoTemplate = svgLordeNexActivity.template;
        // The template and export flag are read from the activity now, before the save task is
        // built, so later changes on the activity do not reach this save.
        boolean canExport = svgLordeNexActivity.canExport;
        // A logo id of -1 means there is nothing to save, so the bitmap is dropped. A null id
        // throws on unboxing. Save errors go to RxJava's missing-error handler.
        if (svgLordeNexViewModel.logoId.longValue() != -1) {
            // The save callable runs on the io scheduler; its result goes to TargetCallback with
            // kind 24, and the subscription is handed to the view model's addDisposable.
            svgLordeNexViewModel.addDisposable(Single.fromCallable(new LogoSaveTask(svgLordeNexViewModel, bitmap, logoTemplate, canExport)).subscribeOn(Schedulers.io()).subscribe(new androidx.room.rxjava3.TargetCallback(svgLordeNexViewModel, 24), Functions.ON_ERROR_MISSING));
        }
    }

    @Override
    public Object apply(Object obj) {
        // Target is the template config the generated logo is built from; the emitted value is a
        // map of generated images.
        TemplateConfig templateConfig = (TemplateConfig) this.target;
        Map map = (Map) obj;
        String thumbImage = (String) map.get("AUTO_LOGO");
        // thumbImage is first set to null and then to the map's "AUTO_LOGO" value; the later
        // builder call wins, so a missing key still yields null. The config is stored both as an
        // object and as a JSON string, and that string keeps the config as it was at this moment.
        return LogoAuto.builder().type("LOGO").thumbImage((String) null).originalLogoTemplateConfig(GsonHelper.toJson(templateConfig)).templateConfig(templateConfig).thumbImage(thumbImage).build();
    }

    @Override
    public void onGranted() {
        LiteSaveSuccessActivity liteSaveSuccessActivity = (LiteSaveSuccessActivity) this.target;
        FrameLayout loadingLayout = liteSaveSuccessActivity.binding.loadView;
        // The loading layout is shown before rendering starts.
        loadingLayout.setVisibility(View.VISIBLE);
        String logoDir = liteSaveSuccessActivity.logoMine.getLogoDir();
        String templateConfigJson = liteSaveSuccessActivity.logoMine.getTemplateConfig();
        TemplateConfig templateConfig = GsonUtils.fromJson(templateConfigJson, TemplateConfig.class);
        String mineType = liteSaveSuccessActivity.logoMine.getMineType();
        // A null mine type throws here; a switch on a null String would throw as well.
        Objects.requireNonNull(mineType);
        // Size of the rendered image for each kind of saved work
        int width = 1242;
        int height;
        // Banner renders at 900x383, poster at 1242x1708 and card at 1242x745; the width stays
        // 1242 unless the banner branch replaces it. Any other type returns before the workspace
        // is touched.
        switch (mineType) {
            case "banner":
                width = 900;
                height = 383;
                break;
            case "poster":
                height = 1708;
                break;
            case "card":
                height = 745;
                break;
            default:
                return;
        }
        ViewSvgLordeNexWorkspace workspace = liteSaveSuccessActivity.binding.viewEditWorkspaceRender;
        // The template is scaled to the output size before the workspace is given that same exact
        // pixel size, so the two match when drawing.
        TemplateManager.scaleTemplate(templateConfig, width, height);
        workspace.setWorkspaceDir(logoDir);
        ViewGroup.LayoutParams layoutParams = workspace.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        workspace.setLayoutParams(layoutParams);
        // The font check is observed with the activity as lifecycle owner; the observer gets the
        // workspace, the scaled config and the original JSON so rendering can go on once the fonts
        // are ready.
        liteSaveSuccessActivity.viewModel.checkFontsDownloaded(templateConfig).observe(liteSaveSuccessActivity, new TemplateFontObserver(liteSaveSuccessActivity, workspace, templateConfig, templateConfigJson));
    }

    @Override
    public void close() {
        // Kind 8 is the main screen, kind 3 the banner screen, and any other kind the topic
        // fragment.
        switch (this.kind) {
            case 8:
                MainActivity mainActivity = (MainActivity) this.target;
                // On the main screen the reminder is hidden by clearing its live data flag rather
                // than by changing views here.
                mainActivity.viewModel.chargeRemindLiveData.setValue(Boolean.FALSE);
                return;
            case 3:
                BannerActivity bannerActivity = (BannerActivity) this.target;
                // The fade-out animation is attached before the reminder view is set to GONE; the
                // topic branch does the same.
                Animation loadAnimation = AnimationUtils.loadAnimation(bannerActivity.getApplicationContext(), R.anim.charge_remind_feed_out);
                bannerActivity.binding.viewChargeRemind.setAnimation(loadAnimation);
                bannerActivity.binding.viewChargeRemind.setVisibility(View.GONE);
                return;
            default:
                TopicFragment topicFragment = (TopicFragment) this.target;
                Animation topicAnimation = AnimationUtils.loadAnimation(topicFragment.getContext(), R.anim.charge_remind_feed_out);
                topicFragment.binding.relativeRemind.setAnimation(topicAnimation);
                topicFragment.binding.relativeRemind.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void onFinish() {
        // Closing the loading view ends the whole activity.
        InformActivity informActivity = (InformActivity) this.target;
        informActivity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiteMenuTextFontFragment liteMenuTextFontFragment = (LiteMenuTextFontFragment) this.target;
        LiteMenuTextFontAdapter liteMenuTextFontAdapter = liteMenuTextFontFragment.adapter;
        // The old selection is kept so both rows can be rebound: moving from 2 to 5 notifies 2 to
        // drop its highlight and 5 to gain it. Tapping the selected row notifies the same row
        // twice.
        int previousPosition = liteMenuTextFontAdapter.selectedPosition;
        liteMenuTextFontAdapter.selectedPosition = position;
        liteMenuTextFontAdapter.notifyItemChanged(previousPosition);
        liteMenuTextFontAdapter.notifyItemChanged(position);
        LogoFont logoFont = (LogoFont) liteMenuTextFontFragment.adapter.getItem(position);
        // With no item at that position only the selection changes; a downloaded font is applied
        // at once, otherwise it is handed to the font view model to download.
        if (logoFont != null) {
            if (logoFont.getIsDownloaded()) {
                liteMenuTextFontFragment.viewModel.applyFont(logoFont);
                return;
            }
            liteMenuTextFontFragment.fontViewModel.downloadFont(logoFont);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 12 is the collection list; any other kind is the user's own logo list.
        switch (this.kind) {
            default:
                MineLogoFragment mineLogoFragment = (MineLogoFragment) this.target;
                Objects.requireNonNull(mineLogoFragment);
                // Only taps on the close icon open the delete dialog; other child views do
                // nothing.
                if (view.getId() == R.id.iv_close) {
                    // The item must exist here, since a null item throws when its logoMine is
                    // read; the collection branch checks for null instead.
                    LogoMine logoMine = ((MineLogoItem) mineLogoFragment.adapter.getItem(position)).logoMine;
                    GsonHelper.toJson(logoMine);
                    // The dialog is built with the logo's mine type, and its delete listener gets
                    // the fragment, the logo and its adapter position.
                    DeleteLogoDialog logoDialog = DeleteLogoDialog.newInstance(logoMine.getMineType());
                    logoDialog.show(mineLogoFragment.getChildFragmentManager(), "DeleteLogoDialog");
                    logoDialog.deleteListener = new MineLogoDeleteListener(mineLogoFragment, logoMine, position);
                    return;
                }
                return;
            case 12:
                MineCollectFragment mineCollectFragment = (MineCollectFragment) this.target;
                Objects.requireNonNull(mineCollectFragment);
                if (view.getId() == R.id.iv_close) {
                    LogoCollection logoCollection = (LogoCollection) mineCollectFragment.adapter.getItem(position);
                    if (logoCollection != null) {
                        // Collection entries always use the "logo" dialog type.
                        DeleteLogoDialog collectDialog = DeleteLogoDialog.newInstance("logo");
                        collectDialog.show(mineCollectFragment.getChildFragmentManager(), "DeleteLogoDialog");
                        collectDialog.deleteListener = new MineCollectDeleteListener(mineCollectFragment, logoCollection, position);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onRendered(Map map) {
        ContinuedEditActivity continuedEditActivity = (ContinuedEditActivity) this.target;
        Objects.requireNonNull(continuedEditActivity);
        // The preview URL comes from the "logo_preview" key and is stored even when no image is
        // loaded.
        continuedEditActivity.previewUrl = (String) map.get("logo_preview");
        // The image loads only for a non-empty preview path on a live activity; Glide throws when
        // a load starts for a destroyed activity.
        if (!TextUtils.isEmpty(continuedEditActivity.previewPath) && !continuedEditActivity.isDestroyed() && !continuedEditActivity.isFinishing()) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(continuedEditActivity.binding.previewImage).load(continuedEditActivity.previewUrl);
            // 300 ms fade-in; with cross-fade off, the old drawable is not faded out while the new
            // one appears.
            DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
            requestBuilder.transition(transitionOptions).into(continuedEditActivity.binding.previewImage);
        }
        UserLogo userLogo = null;
        String string = SPUtils.getInstance().getString("login_user");
        boolean isVip = false;
        // A missing or empty stored user means no VIP; otherwise the JSON is parsed.
        if (!StringUtils.isEmpty(string)) {
            userLogo = (UserLogo) GsonUtils.fromJson(string, UserLogo.class);
        }
        if (userLogo != null) {
            // The forever flag wins; otherwise both bounds must be present.
            if (userLogo.getVipForever() != null && userLogo.getVipForever().booleanValue()) {
                isVip = true;
            } else {
                Long vipStartTime = userLogo.getVipStartTime();
                Long vipEndTime = userLogo.getVipEndTime();
                if (vipStartTime != null && vipEndTime != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Bounds are stored in seconds and compared in milliseconds, both ends
                    // inclusive: a start of 100 and end of 200 match any time from 100000 to
                    // 200000 ms.
                    if (currentTimeMillis >= vipStartTime.longValue() * 1000 && currentTimeMillis <= vipEndTime.longValue() * 1000) {
                        isVip = true;
                    }
                }
            }
        }
        // VIP users, users who watched an ad and the "huawei" channel all get the plain continue
        // button.
        if (isVip || continuedEditActivity.adWatched || "huawei".equals(DeviceInfo.getChannelName())) {
            continuedEditActivity.binding.continueButton.setText(R.string.activity_continued_edit_tv_btn_continue_edit);
            continuedEditActivity.binding.continueButton.setEnabled(true);
            continuedEditActivity.binding.continueButton.setBackgroundResource(R.drawable.shape_rectangle_btn_bg);
        } else {
            continuedEditActivity.binding.continueButton.setText(R.string.activity_continued_edit_tv_btn_watch_ad_continue_edit);
            // Others see the watch-ad text; the button is enabled only while today's start count
            // is 50 or less, and above that its enabled state is left as it was.
            if (AppStartCounter.getTodayStartCount() <= 50) {
                continuedEditActivity.binding.continueButton.setEnabled(true);
                continuedEditActivity.binding.continueButton.setBackgroundResource(R.drawable.shape_rectangle_btn_bg);
            }
        }
        // The buy VIP button is enabled in every case.
        continuedEditActivity.binding.buyVipButton.setText(R.string.activity_continued_edit_buy_vip);
        continuedEditActivity.binding.buyVipButton.setEnabled(true);
        continuedEditActivity.binding.buyVipButton.setBackgroundResource(R.drawable.shape_rectangle_btn_bg);
    }

    @Override
    public void onSoftInputChanged(int bottomMargin) {
        EditTextDialog editTextDialog = (EditTextDialog) this.target;
        // The cast needs the root's parent to be a FrameLayout, or it throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editTextDialog.binding.root.getLayoutParams();
        // The reported value becomes the root's bottom margin, so the dialog moves with the soft
        // keyboard.
        layoutParams.bottomMargin = bottomMargin;
        editTextDialog.binding.root.setLayoutParams(layoutParams);
    }

    @Override
    public boolean test(Object obj) {
        Subject emitter = (Subject) this.target;
        TemplateConfig templateConfig = (TemplateConfig) obj;
        // The download runs synchronously on whatever thread calls the predicate.
        boolean downloadTemplateImages = TemplateManager.downloadTemplateImages(templateConfig);
        // When the download returns true the template passes with nothing emitted; when it returns
        // false the subject gets TRUE and the template is filtered out.
        if (downloadTemplateImages) {
        } else {
            emitter.onNext(Boolean.TRUE);
        }
        return downloadTemplateImages;
    }

    /**
     * Brings the locally stored templates of each wanted category in line with the categories loaded from the server.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        // Target holds the category codes to sync; obj is the stored templates and obj2 the
        // categories loaded from the server.
        List categoryCodes = (List) this.target;
        Iterable storedTemplates = (List) obj;
        Objects.requireNonNull(storedTemplates);
        // Group the stored templates by their category id
        // The map is later looked up by category id.
        Map map = new HashMap();
        Iterator templateIterator = storedTemplates.iterator();
        while (templateIterator.hasNext()) {
            Object template = templateIterator.next();
            // The mapper's key has to equal LogoCategory.getId() for the lookup below to find a
            // group; templates without a matching category are never touched.
            Object categoryId = MultiCallback.categoryIdMapper.apply(template);
            List group = (List) map.get(categoryId);
            if (group == null) {
                group = new ArrayList();
                map.put(categoryId, group);
            }
            group.add(template);
        }
        Iterator it = ((List) obj2).iterator();
        while (true) {
            if (!it.hasNext()) {
                // The result is always an empty list once every category is handled; the real work
                // is the database writes made on the way.
                return new ArrayList();
            }
            LogoCategory logoCategory = (LogoCategory) it.next();
            // The "hot" category is checked before the code list, so it is processed even when its
            // code is not wanted; its table is emptied and refilled with all of its logos.
            if ("hot".equals(logoCategory.getCategoryCode())) {
                List logos = logoCategory.getLogos();
                HotTemplateDao hotTemplateDao = AppDataBase.getInstance().hotTemplateDao();
                hotTemplateDao.deleteAll();
                Objects.requireNonNull(logos);
                ArrayList hotTemplates = new ArrayList<>();
                // Every logo is inserted as a hot template.
                for (Object logo : logos) {
                    hotTemplates.add(AppFunctions.TO_HOT_TEMPLATE.apply(logo));
                }
                hotTemplateDao.insertHotTemplates(hotTemplates);
            } else if (categoryCodes.contains(logoCategory.getCategoryCode())) {
                logoCategory.getCategoryName();
                Long id = logoCategory.getId();
                List<LogoTemplate> remoteTemplates = logoCategory.getLogos();
                if (remoteTemplates == null) {
                    remoteTemplates = new ArrayList<>();
                }
                remoteTemplates.size();
                List localTemplates = (List) map.get(id);
                if (localTemplates == null) {
                    localTemplates = new ArrayList();
                }
                localTemplates.size();
                // The set differences rely on LogoTemplate equality. With remote {A,B,C} and local
                // {B,C,D}, added is {A}, removed is {D}, and both kept sets are {B,C}.
                Collection addedTemplates = CollectionUtils.subtract(remoteTemplates, localTemplates);
                ArrayList<LogoTemplate> toInsert = new ArrayList<>();
                for (Object element : addedTemplates) {
                    if (element instanceof LogoTemplate) {
                        LogoTemplate addedTemplate = (LogoTemplate) element;
                        // New rows are tagged as templates of the new version type before
                        // insertion.
                        addedTemplate.setLogoType("template");
                        addedTemplate.setVersionType("new");
                        toInsert.add(addedTemplate);
                    }
                }
                toInsert.size();
                if (toInsert.size() > 0) {
                    AppDataBase.getInstance().logoTemplateDao().insertAll(toInsert);
                }
                Collection removedTemplates = CollectionUtils.subtract(localTemplates, remoteTemplates);
                ArrayList<LogoTemplate> toDelete = new ArrayList<>();
                for (Object element : removedTemplates) {
                    if (element instanceof LogoTemplate) {
                        LogoTemplate removedTemplate = (LogoTemplate) element;
                        // Only templates with no saved zip path are deleted, so ones whose files
                        // were downloaded remain in the table.
                        if (StringUtils.isEmpty(removedTemplate.getZipDownloadSaveLocalPath())) {
                            toDelete.add(removedTemplate);
                        }
                    }
                }
                toDelete.size();
                if (toDelete.size() > 0) {
                    AppDataBase.getInstance().logoTemplateDao().deleteAll(toDelete);
                }
                Collection keptLocal = CollectionUtils.subtract(localTemplates, removedTemplates);
                Collection keptRemote = CollectionUtils.subtract(remoteTemplates, addedTemplates);
                // The kept server templates are indexed by id so each kept local row finds its
                // server copy.
                HashMap remoteById = new HashMap(100);
                for (Object element : keptRemote) {
                    if (element instanceof LogoTemplate) {
                        LogoTemplate keptTemplate = (LogoTemplate) element;
                        remoteById.put(keptTemplate.getId(), keptTemplate);
                    }
                }
                ArrayList<LogoTemplate> toUpdate = new ArrayList<>(100);
                for (Object element : keptLocal) {
                    if (!(element instanceof LogoTemplate)) {
                        continue;
                    }
                    LogoTemplate localTemplate = (LogoTemplate) element;
                    // Server fields are copied onto the local row, so fields kept only locally,
                    // such as the zip path, survive unless the version changes.
                    LogoTemplate remoteTemplate = (LogoTemplate) remoteById.get(localTemplate.getId());
                    if (remoteTemplate != null) {
                        if (localTemplate.getId().equals(remoteTemplate.getId())) {
                            localTemplate.setCategoryId(remoteTemplate.getCategoryId());
                            localTemplate.setWidth(remoteTemplate.getWidth());
                            localTemplate.setHeight(remoteTemplate.getHeight());
                            localTemplate.setIsAdLock(remoteTemplate.getIsAdLock());
                            localTemplate.setIsFree(remoteTemplate.getIsFree());
                            localTemplate.setIsVip(remoteTemplate.getIsVip());
                            localTemplate.setDisplayOrder(remoteTemplate.getDisplayOrder());
                            localTemplate.setDiscountLeft(remoteTemplate.getDiscountLeft());
                            localTemplate.setFileBlobUrl(remoteTemplate.getFileBlobUrl());
                            localTemplate.setFontUrls(remoteTemplate.getFontUrls());
                            localTemplate.setPriceDiscount(remoteTemplate.getPriceDiscount());
                            localTemplate.setPriceOriginal(remoteTemplate.getPriceOriginal());
                            localTemplate.setProductCode(remoteTemplate.getProductCode());
                            localTemplate.setResourceName(remoteTemplate.getResourceName());
                            localTemplate.setThumbnailSmall(remoteTemplate.getThumbnailSmall());
                            localTemplate.setThumbnailMedium(remoteTemplate.getThumbnailMedium());
                            Integer version = localTemplate.getVersion();
                            Integer remoteVersion = remoteTemplate.getVersion();
                            // A new version invalidates the downloaded template files
                            if (version != null && !version.equals(remoteVersion)) {
                                remoteTemplate.getId();
                                remoteTemplate.getResourceName();
                                localTemplate.setVersion(remoteVersion);
                                localTemplate.setZipDownloadSaveLocalPath((String) null);
                            }
                            toUpdate.add(localTemplate);
                        }
                    }
                }
                toUpdate.size();
                // Nothing is written when no kept row has a server match.
                if (toUpdate.size() > 0) {
                    AppDataBase.getInstance().logoTemplateDao().updateAll(toUpdate);
                }
            }
        }
    }
}
