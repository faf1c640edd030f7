/*
 * Handles LiveData emissions for many screens with one observer class. The constructor stores an
 * owner object and a kind number, and onChanged casts both the owner and the emitted value to the
 * types that kind expects before acting. Several kinds refill lists or adapters, others reload
 * view-model data when a Boolean flag arrives as true, and kind 4 drives the main screen's tab
 * switching. Kinds 0, 2 and 3 turn download states into loading indicators, toasts, a saved work
 * record and editor launches. The owner and value types must match the kind, or the casts fail.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.activity.ShareLogoActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.adapter.LordeNexElementTextureAdapter;
import com.briroria.renrezo.view.adapter.LordeNexTextFontAdapter;
import com.briroria.renrezo.view.adapter.SelectIndustryAdapter;
import com.briroria.renrezo.view.adapter.ViewPageAdapter;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.fragment.MineCollectFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.view.beldania.BannerEditActivity;
import com.briroria.renrezo.view.beldania.CardEditActivity;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.beldania.PosterEditActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgEditBackGroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditColorFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.logo.TemplateManager;
import app.logo2.LogoTaskRunner;
import app.logo2.MultiCallback;
import app.logo2.UseTemplateTask;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserActionStore;
import app.lordenex.callbacks.ColorTitleAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.adapter.CategoryItem;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.state.AdState;
import app.state.DownloadState;

/**
 * Shared LiveData observer; {@code kind} selects which owner {@code target} is and how the value is handled.
 */
public final class TaggedObserver implements Observer {
    /**
     * Each case casts target and value itself, so a wrong pairing throws ClassCastException on the
     * first emission. Kinds 0, 1, 2, 7, 8, 9, 11, 13 and 14 tolerate a null value, while kinds 3,
     * 4 and 10 switch on, unbox or iterate it directly and need it non-null.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                BannerActivity self = (BannerActivity) target;
                DownloadState arg = (DownloadState) value;
                // Fails fast with NullPointerException if the observer was built with a null
                // owner; most cases open with the same check.
                Objects.requireNonNull(self);
                if (arg == null) {
                    return;
                }
                // Branches on the state's ordinal; any ordinal other than 0, 1 or 2 falls through
                // with no effect.
                int ordinal = arg.ordinal();
                if (ordinal == 0) {
                    // Schedules loadingRunnable 100 ms ahead instead of running it now; branches 1
                    // and 2 remove it, so if either arrives within that window the runnable never
                    // runs.
                    self.handler.postDelayed(self.loadingRunnable, 100);
                } else if (ordinal == 1) {
                    self.handler.removeCallbacks(self.loadingRunnable);
                    self.binding.loadView.setVisibility(View.GONE);
                    self.hintPending = true;
                    Banner banner = self.banner;
                    Bundle bundle = new Bundle();
                    // The dialog receives the banner serialized to JSON plus the BANNER template
                    // type, and after showing it gets a ViewEventHandler bound to this activity
                    // with argument 2 as its listener.
                    bundle.putString("bannerTemplate", GsonHelper.toJson(banner));
                    bundle.putSerializable("ARG_TYPE", BeldaNiaDialog.TemplateType.BANNER);
                    BeldaNiaDialog beldaNiaDialog = new BeldaNiaDialog();
                    beldaNiaDialog.setArguments(bundle);
                    beldaNiaDialog.show(self.getSupportFragmentManager(), "BeldaNiaDialog");
                    beldaNiaDialog.listener = new androidx.room.rxjava3.ViewEventHandler(self, 2);
                    // The logged-in user comes from the stored login_user JSON; with no stored
                    // login, userId stays null and the record is saved without an owner id.
                    String loginJson = SPUtils.getInstance().getString("login_user");
                    Long userId = null;
                    if (!StringUtils.isEmpty(loginJson)) {
                        UserLogo userLogo = GsonUtils.fromJson(loginJson, UserLogo.class);
                        userLogo.getId();
                        userId = userLogo.getId();
                    }
                    Date now = new Date();
                    // Each save gets a fresh random cache directory. The thumbnail path is plain
                    // concatenation, so with time 12345 it becomes logoDir + "thumb_12345.jpg",
                    // which sits inside the directory only if logoDir ends with a separator.
                    String logoDir = TemplateManager.createRandomCacheDir();
                    String mImagePath = logoDir + "thumb_" + now.getTime() + ".jpg";
                    LogoMine logoMine = new LogoMine();
                    logoMine.setUserId(userId);
                    String templateId = null;
                    // A banner without an id yields a null templateId rather than a string.
                    if (self.banner.getId() != null) {
                        templateId = String.valueOf(self.banner.getId());
                    }
                    logoMine.setTemplateId(templateId);
                    logoMine.setLogoDir(logoDir);
                    // The record keeps the banner's template config as JSON and a LogoTemplate
                    // holding only the medium thumbnail.
                    logoMine.setTemplateConfig(GsonHelper.toJson(self.banner.getTemplateConfig()));
                    logoMine.setThumbImage(mImagePath);
                    logoMine.setCreateTime(now.getTime());
                    // Marks the record as a new-format banner that cannot be exported yet and is
                    // on its first save, then hands it to LogoTaskRunner.saveLogo.
                    logoMine.setMineType("banner");
                    logoMine.setVersionType("new");
                    logoMine.setCanExport(false);
                    LogoTemplate logoTemplate = new LogoTemplate();
                    logoTemplate.setThumbnailMedium(self.banner.getThumbnailMedium());
                    logoMine.setLogoTemplate(logoTemplate);
                    logoMine.setFirstSave(true);
                    LogoTaskRunner.saveLogo(logoMine);
                } else if (ordinal == 2) {
                    // Failure cancels the pending loader, hides the load view and shows the banner
                    // download failure toast; no dialog is shown and no record is created.
                    self.handler.removeCallbacks(self.loadingRunnable);
                    self.binding.loadView.setVisibility(View.GONE);
                    ToastUtils.showShort(self.getString(R.string.toast_banner_download_fail));
                }
                break;
            }
            case 1: {
                CardActivity cardActivity = (CardActivity) target;
                Boolean aBoolean = (Boolean) value;
                Objects.requireNonNull(cardActivity);
                // Only a true value reloads the cards; null and false are ignored.
                if (aBoolean != null && aBoolean) {
                    cardActivity.viewModel.loadCards();
                }
                break;
            }
            case 2: {
                LiteSaveSuccessActivity liteSaveSuccessActivity = (LiteSaveSuccessActivity) target;
                DownloadState arg = (DownloadState) value;
                Objects.requireNonNull(liteSaveSuccessActivity);
                if (arg == null) {
                    return;
                }
                // DOWNLOADING shows the load view and FAIL hides it with a toast; every other
                // state is treated as finished and routes to an editor by mine type.
                if (arg == DownloadState.DOWNLOADING) {
                    liteSaveSuccessActivity.binding.loadView.setVisibility(View.VISIBLE);
                } else if (arg == DownloadState.FAIL) {
                    liteSaveSuccessActivity.binding.loadView.setVisibility(View.GONE);
                    ToastUtils.showShort(R.string.text_font_download_fail);
                } else {
                    int i2 = 0;
                    String mineType = liteSaveSuccessActivity.logoMine.getMineType();
                    // A null mine type throws here before any routing.
                    Objects.requireNonNull(mineType);
                    // 0 = banner, 1 = poster, 2 = card, -1 = other
                    switch (mineType.hashCode()) {
                        // The hash only narrows the candidate and equals confirms the exact
                        // string, so a different string with the same hash still maps to -1.
                        case -1396342996:
                            if (mineType.equals("banner")) {
                                i2 = 0;
                            } else {
                                i2 = -1;
                            }
                            break;
                        case -982450867:
                            if (mineType.equals("poster")) {
                                i2 = 1;
                            } else {
                                i2 = -1;
                            }
                            break;
                        case 3046160:
                            if (mineType.equals("card")) {
                                i2 = 2;
                            } else {
                                i2 = -1;
                            }
                            break;
                        default:
                            i2 = -1;
                    }
                    // All three branches pass the same extras and differ only in the target
                    // activity and the key for the template id. The template id string is parsed
                    // with Long.valueOf, which throws NumberFormatException when it is null or not
                    // numeric. Type -1 matches no case and leaves the user on this screen.
                    switch (i2) {
                        case 0:
                            Intent i3 = new Intent(liteSaveSuccessActivity, BannerEditActivity.class);
                            i3.putExtra("mineLogoId", liteSaveSuccessActivity.logoMine.getId());
                            i3.putExtra("bannerId", Long.valueOf(liteSaveSuccessActivity.logoMine.getTemplateId()));
                            i3.putExtra("templateConfigJson", liteSaveSuccessActivity.logoMine.getTemplateConfig());
                            i3.putExtra("workspaceDir", liteSaveSuccessActivity.logoMine.getLogoDir());
                            i3.putExtra("canExport", liteSaveSuccessActivity.logoMine.getCanExport());
                            liteSaveSuccessActivity.startActivity(i3);
                            // Finishing right after startActivity takes the success screen out of
                            // the task, so going back from the editor skips it.
                            liteSaveSuccessActivity.finish();
                            break;
                        case 1:
                            Intent i4 = new Intent(liteSaveSuccessActivity, PosterEditActivity.class);
                            i4.putExtra("mineLogoId", liteSaveSuccessActivity.logoMine.getId());
                            i4.putExtra("posterId", Long.valueOf(liteSaveSuccessActivity.logoMine.getTemplateId()));
                            i4.putExtra("templateConfigJson", liteSaveSuccessActivity.logoMine.getTemplateConfig());
                            i4.putExtra("workspaceDir", liteSaveSuccessActivity.logoMine.getLogoDir());
                            i4.putExtra("canExport", liteSaveSuccessActivity.logoMine.getCanExport());
                            liteSaveSuccessActivity.startActivity(i4);
                            liteSaveSuccessActivity.finish();
                            break;
                        case 2:
                            Intent i5 = new Intent(liteSaveSuccessActivity, CardEditActivity.class);
                            i5.putExtra("mineLogoId", liteSaveSuccessActivity.logoMine.getId());
                            i5.putExtra("cardId", Long.valueOf(liteSaveSuccessActivity.logoMine.getTemplateId()));
                            i5.putExtra("templateConfigJson", liteSaveSuccessActivity.logoMine.getTemplateConfig());
                            i5.putExtra("workspaceDir", liteSaveSuccessActivity.logoMine.getLogoDir());
                            i5.putExtra("canExport", liteSaveSuccessActivity.logoMine.getCanExport());
                            liteSaveSuccessActivity.startActivity(i5);
                            liteSaveSuccessActivity.finish();
                            break;
                    }
                }
                break;
            }
            case 3: {
                LogoCustomizeActivity self = (LogoCustomizeActivity) target;
                LogoCustomizeViewModel.DownloadStatus arg = (LogoCustomizeViewModel.DownloadStatus) value;
                Objects.requireNonNull(self);
                // Switching on a null status throws NullPointerException, so this kind's LiveData
                // must not emit null.
                switch (arg) {
                    case DOWNLOADING:
                        // A visible earlier dialog is dismissed before the field is replaced;
                        // otherwise it would stay on screen with no reference left to close it.
                        Fragment fragment = self.loadingDialog;
                        if (fragment != null && fragment.isVisible()) {
                            self.loadingDialog.dismiss();
                        }
                        LoadingDialog loadingDialog = LoadingDialog.newInstance(self.getString(R.string.text_font_downloading));
                        self.loadingDialog = loadingDialog;
                        loadingDialog.closeListener = MultiCallback.defaultAccept;
                        loadingDialog.show(self.getSupportFragmentManager(), "LoadingDialog");
                        return;
                    case SUCCESS:
                        // SUCCESS closes the dialog and then continues only for a LogoAuto of type
                        // LOGO with a non-empty thumbnail; any other result ends here silently.
                        DialogFragment dialogFragment = self.loadingDialog;
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                        LogoAuto logoAuto = self.logoAuto;
                        if (logoAuto == null) {
                            return;
                        }
                        String type = logoAuto.getType();
                        // A LogoAuto with a null type throws here.
                        Objects.requireNonNull(type);
                        if (type.equals("LOGO") && !TextUtils.isEmpty(logoAuto.getThumbImage())) {
                            TemplateConfig templateConfig = logoAuto.getTemplateConfig();
                            String logoDir = templateConfig.getLogoDir();
                            // The copy below needs the template's source directory; if it is
                            // missing, the user is told to leave and retry, and no editor opens.
                            if (!FileUtils.isDir(logoDir)) {
                                ToastUtils.showShort("Logo资源文件不存在，请退出界面重试");
                                return;
                            }
                            GsonHelper.toJson(templateConfig);
                            // The template is copied with its texts at the screen width in pixels,
                            // and the editor receives the copy's directory, not the original one.
                            int k = self.getResources().getDisplayMetrics().widthPixels;
                            String logoDir2 = TemplateManager.copyTemplateWithTexts(templateConfig, logoDir, k, null, null);
                            GsonHelper.toJson(templateConfig);
                            Intent intent = new Intent(self, SvgLordeNexActivity.class);
                            intent.putExtra("logoDir", logoDir2);
                            intent.putExtra("templateConfig", GsonHelper.toJson(templateConfig));
                            // The template passed along is marked as an unbought auto_logo in the
                            // new version format and carries the auto logo id and this screen's
                            // category info. Its config is restored from the original JSON kept in
                            // logoAuto rather than taken from the copied config.
                            LogoTemplate logoTemplate1 = new LogoTemplate();
                            logoTemplate1.setProductCode(templateConfig.getProductCode());
                            logoTemplate1.setPriceOriginal(templateConfig.getPriceOriginal());
                            logoTemplate1.setPriceDiscount(templateConfig.getPriceDiscount());
                            logoTemplate1.setIsBuy(false);
                            logoTemplate1.setLogoType("auto_logo");
                            logoTemplate1.setId(templateConfig.getAutoLogoId());
                            logoTemplate1.setVersionType("new");
                            logoTemplate1.setCategoryInfo(self.categoryInfo);
                            logoTemplate1.setTemplateConfig(GsonUtils.fromJson(logoAuto.getOriginalLogoTemplateConfig(), TemplateConfig.class));
                            intent.putExtra("logoTemplate", GsonHelper.toJson(logoTemplate1));
                            // The editor is started for a result under request code 2001.
                            self.startActivityForResult(intent, 2001);
                            // UseTemplateTask runs on RxJava's computation scheduler, so it does
                            // not hold up the editor launch; the subscription is not kept, so it
                            // cannot be cancelled from here.
                            UseTemplateTask task = new UseTemplateTask(logoTemplate1, 0);
                            Completable.fromAction(task).subscribeOn(Schedulers.computation()).subscribe();
                        }
                        return;
                    case FAIL:
                        // Failure closes any loading dialog and shows the download failure toast.
                        DialogFragment dialogFragment2 = self.loadingDialog;
                        if (dialogFragment2 != null) {
                            dialogFragment2.dismiss();
                        }
                        ToastUtils.showShort(R.string.text_font_download_fail);
                        return;
                    default:
                        return;
                }
            }
            case 4: {
                MainActivity self = (MainActivity) target;
                Integer arg = (Integer) value;
                Objects.requireNonNull(self);
                // Unboxing needs a non-null Integer; values other than 1, 2 and 3 change nothing.
                int i8 = arg;
                if (i8 == 1) {
                    self.viewModel.tabIndexLiveData.setValue(1);
                    // A tab fragment is added to basic_frame only on first use; later switches
                    // just show it and hide the other two.
                    if (!self.topicFragment.isAdded()) {
                        FragmentUtils.add(self.getSupportFragmentManager(), self.topicFragment, R.id.basic_frame);
                    }
                    // showHide is used whenever at least one other tab fragment exists; only when
                    // both are null is the fragment shown on its own.
                    if (self.customFragment == null && self.mineFragment == null) {
                        FragmentUtils.show(self.topicFragment);
                    } else {
                        FragmentUtils.showHide(self.topicFragment, new Fragment[]{self.customFragment, self.mineFragment});
                    }
                    // Recording currentPage lets tab 2 fall back to this tab when it opens the
                    // editor instead of switching.
                    self.currentPage = 1;
                    self.setStatusBarStyle(1);
                } else if (i8 == 2) {
                    // Example: 1080 x 1920 gives 2,073,600 pixels, which reaches the 1,440,000
                    // threshold, so the custom tab opens; 720 x 1280 gives 921,600, so the editor
                    // or login screen opens instead. A zero width or height also selects the tab.
                    int screenWidth = ScreenUtils.getScreenWidth();
                    int screenHeight = ScreenUtils.getScreenHeight();
                    // currentPage is read before the tab is set back. This branch never sets currentPage,
                    // unlike tabs 1 and 3, so it keeps the tab that was active.
                    int tmp = self.currentPage;
                    // small screens open the editor directly instead of the tab
                    if (screenWidth == 0 || screenHeight == 0 || screenWidth * screenHeight >= ((int) (1200 * 1200.0))) {
                        self.viewModel.tabIndexLiveData.setValue(2);
                        if (!self.customFragment.isAdded()) {
                            FragmentUtils.add(self.getSupportFragmentManager(), self.customFragment, R.id.basic_frame);
                        }
                        if (self.topicFragment == null && self.mineFragment == null) {
                            FragmentUtils.show(self.customFragment);
                        } else {
                            FragmentUtils.showHide(self.customFragment, new Fragment[]{self.topicFragment, self.mineFragment});
                        }
                        self.setStatusBarStyle(2);
                    } else {
                        // The selected tab is set back to the recorded one so it does not stay on
                        // 2 while another screen opens.
                        self.viewModel.setSelectedTab(tmp);
                        UserLogo userLogo2 = null;
                        String loginJson2 = SPUtils.getInstance().getString("login_user");
                        if (!StringUtils.isEmpty(loginJson2)) {
                            userLogo2 = GsonUtils.fromJson(loginJson2, UserLogo.class);
                        }
                        // Without a stored login the login screen opens. Otherwise a blank canvas
                        // is built in a fresh cache directory, square with the screen width as its
                        // side, with a transparent background, no layout alignment and empty text
                        // and image lists.
                        if (userLogo2 == null) {
                            self.startActivity(new Intent(self, (Class<?>) LoginActivity.class));
                        } else {
                            String cacheDir = TemplateManager.createRandomCacheDir();
                            TemplateConfig defaultConfig = new TemplateConfig();
                            defaultConfig.setLogoDir(cacheDir);
                            TemplateConfig.Background transparent = TemplateConfig.Background.getTransparent();
                            TemplateConfig.Basic basic = new TemplateConfig.Basic();
                            basic.setBackground(transparent);
                            basic.setWidth(ScreenUtils.getScreenWidth());
                            basic.setHeight(ScreenUtils.getScreenWidth());
                            basic.setLayoutAlign("none");
                            defaultConfig.setBasic(basic);
                            defaultConfig.setText(new ArrayList<>());
                            defaultConfig.setImage(new ArrayList<>());
                            Intent intent2 = new Intent(self, SvgLordeNexActivity.class);
                            intent2.putExtra("logoDir", cacheDir);
                            intent2.putExtra("templateConfig", GsonHelper.toJson(defaultConfig));
                            self.startActivity(intent2);
                        }
                    }
                } else if (i8 == 3) {
                    // Mirrors tab 1 for the mine fragment, hiding the topic and custom fragments.
                    self.currentPage = 3;
                    self.viewModel.tabIndexLiveData.setValue(3);
                    if (!self.mineFragment.isAdded()) {
                        FragmentUtils.add(self.getSupportFragmentManager(), self.mineFragment, R.id.basic_frame);
                    }
                    if (self.topicFragment == null && self.customFragment == null) {
                        FragmentUtils.show(self.mineFragment);
                    } else {
                        FragmentUtils.showHide(self.mineFragment, new Fragment[]{self.topicFragment, self.customFragment});
                    }
                    self.setStatusBarStyle(3);
                }
                break;
            }
            // Hands the emitted list straight to the industry adapter.
            case 5:
                ((SelectIndustryAdapter) target).setList((List) value);
                break;
            case 6: {
                ShareLogoActivity self = (ShareLogoActivity) target;
                List<LogoMine> arg = (List) value;
                int i9 = ShareLogoActivity.defaultMode;
                Objects.requireNonNull(self);
                // With a null or empty list, selectedIndex keeps its previous value and is shown
                // without enlarged digits.
                if (arg == null || arg.size() <= 0) {
                    String format = self.getString(R.string.activity_share_logo_tv_logo_number, self.selectedIndex);
                    self.spannableText = new SpannableString(format);
                } else {
                    int size = arg.size();
                    self.selectedIndex = size;
                    String format2 = self.getString(R.string.activity_share_logo_tv_logo_number, size);
                    self.spannableText = new SpannableString(format2);
                    // enlarge the count digits inside the text
                    if (self.selectedIndex > 9) {
                        // The span assumes the count starts at character index 4 of the formatted
                        // text: a count of 12 enlarges characters 4 and 5, while a count of 7
                        // enlarges only character 4.
                        self.spannableText.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(15.0f)), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        self.spannableText.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(15.0f)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                self.binding.tvMakeNumber.setText(self.spannableText);
                break;
            }
            case 7: {
                VipSubscribeActivity vipSubscribeActivity = (VipSubscribeActivity) target;
                Boolean aBoolean = (Boolean) value;
                Objects.requireNonNull(vipSubscribeActivity);
                // A null result leaves the loading layout visible; any non-null result hides it
                // first.
                if (aBoolean != null) {
                    vipSubscribeActivity.binding.layoutLoading.setVisibility(View.GONE);
                    if (aBoolean) {
                        ToastUtils.showShort(vipSubscribeActivity.getString(R.string.toast_pay_success));
                        // On success the purchase is reported as a vip action under the activity's
                        // simple class name, and AdState.limitSaleType is reset to UNKNOWN before
                        // the screen closes; on failure the screen stays open.
                        UserActionStore.reportAction(vipSubscribeActivity.getClass().getSimpleName(), "vip");
                        AdState.limitSaleType = LimitSaleType.UNKNOWN;
                        vipSubscribeActivity.finish();
                        return;
                    }
                    ToastUtils.showShort(vipSubscribeActivity.getString(R.string.toast_pay_fail));
                    return;
                }
                return;
            }
            case 8: {
                ElementCategoryDetailsDialog elementCategoryDetailsDialog = (ElementCategoryDetailsDialog) target;
                String str = (String) value;
                // A non-null string is passed to the listener with the current pack; a null string
                // still closes the dialog, just without notifying anyone.
                if (str != null) {
                    elementCategoryDetailsDialog.listener.onElementSelected(elementCategoryDetailsDialog.currentPack, str);
                }
                elementCategoryDetailsDialog.dismiss();
                break;
            }
            case 9: {
                MineCollectFragment mineCollectFragment = (MineCollectFragment) target;
                Boolean aBoolean = (Boolean) value;
                Objects.requireNonNull(mineCollectFragment);
                // As with kind 1, only true triggers a reload, here of the collections.
                if (aBoolean != null && aBoolean) {
                    mineCollectFragment.mineViewModel.loadCollections();
                    break;
                }
                break;
            }
            case 10: {
                LogoCategoryAdapter logoCategoryAdapter = (LogoCategoryAdapter) target;
                List<LogoCategory> list = (List) value;
                // cachedItems is rebuilt from scratch on each emission, so categories from an
                // earlier emission do not pile up; a null list throws in the loop.
                logoCategoryAdapter.cachedItems.clear();
                // each category yields a header item (100) and a content item (101)
                for (LogoCategory logoCategory : list) {
                    CategoryItem categoryItem = new CategoryItem();
                    categoryItem.itemType = 100;
                    categoryItem.category = logoCategory;
                    CategoryItem categoryItem2 = new CategoryItem();
                    categoryItem2.itemType = 101;
                    categoryItem2.category = logoCategory;
                    logoCategoryAdapter.cachedItems.add(categoryItem);
                    logoCategoryAdapter.cachedItems.add(categoryItem2);
                }
                // The adapter's new list holds the category items first, then everything in
                // adapter.items; for 3 categories that is 6 category items followed by those
                // items.
                List<CategoryItem> newItems = new ArrayList<>();
                newItems.addAll(logoCategoryAdapter.cachedItems);
                newItems.addAll(logoCategoryAdapter.items);
                logoCategoryAdapter.setList(newItems);
                break;
            }
            case 11: {
                TopicFragment topicFragment = (TopicFragment) target;
                Boolean aBoolean = (Boolean) value;
                Objects.requireNonNull(topicFragment);
                // Only true reloads the categories and then the new templates.
                if (aBoolean != null && aBoolean) {
                    topicFragment.categoryViewModel.loadCategories();
                    topicFragment.categoryViewModel.loadNewTemplates();
                    break;
                }
                break;
            }
            case 12: {
                LiteMenuTextFontFragment liteMenuTextFontFragment = (LiteMenuTextFontFragment) target;
                List systemFonts = (List) value;
                // Scrolling runs after setList so the selected font is found in the new list.
                liteMenuTextFontFragment.adapter.setList(systemFonts);
                liteMenuTextFontFragment.scrollToSelectedFont();
                break;
            }
            case 13: {
                SvgEditColorFragment svgEditColorFragment = (SvgEditColorFragment) target;
                List<LogoImagePack> list = (List) value;
                Objects.requireNonNull(svgEditColorFragment);
                // A null list leaves the existing pages in place.
                if (list != null) {
                    list.size();
                    // Both lists are cleared and refilled together, so title i and page i always
                    // come from the same pack.
                    svgEditColorFragment.names.clear();
                    svgEditColorFragment.fragments.clear();
                    for (LogoImagePack type2 : list) {
                        svgEditColorFragment.names.add(type2.getPackName());
                        svgEditColorFragment.fragments.add(new SvgEditBackGroundFragment(type2));
                    }
                    // A new ViewPageAdapter on the child fragment manager replaces the old one and
                    // keeps at most one page on either side of the current one. The tab navigator
                    // is rebuilt and bound to the pager before the first page is selected.
                    svgEditColorFragment.binding.viewPage.setAdapter(new ViewPageAdapter(svgEditColorFragment.getChildFragmentManager(), svgEditColorFragment.fragments));
                    svgEditColorFragment.binding.viewPage.setOffscreenPageLimit(1);
                    CommonNavigator commonNavigator = new CommonNavigator(svgEditColorFragment.getContext());
                    commonNavigator.setAdapter(new ColorTitleAdapter(svgEditColorFragment));
                    svgEditColorFragment.binding.tabFlowLayout.setNavigator(commonNavigator);
                    ViewPagerHelper.bind(svgEditColorFragment.binding.tabFlowLayout, svgEditColorFragment.binding.viewPage);
                    svgEditColorFragment.binding.viewPage.setCurrentItem(0);
                    break;
                }
                break;
            }
            case 14: {
                SvgEditFontFragment svgEditFontFragment = (SvgEditFontFragment) target;
                TemplateConfig.BaseItem arg = (TemplateConfig.BaseItem) value;
                Objects.requireNonNull(svgEditFontFragment);
                // Only text items update the font panel; other items and null leave it as it is.
                if (arg instanceof TemplateConfig.Text) {
                    TemplateConfig.Text text = (TemplateConfig.Text) arg;
                    String string = text.getString();
                    // The text is copied into editState even when the adapter is not ready yet,
                    // but setting the font tag and scrolling need the adapter.
                    svgEditFontFragment.editState.text = string;
                    String fontTag = text.getFontName();
                    LordeNexTextFontAdapter lordeNexTextFontAdapter = svgEditFontFragment.adapter;
                    if (lordeNexTextFontAdapter != null) {
                        lordeNexTextFontAdapter.fontTag = fontTag;
                        svgEditFontFragment.scrollToSelectedFont();
                        break;
                    }
                }
                break;
            }
            // Every kind outside 0 to 14 treats the owner as the element texture adapter and hands
            // it the list.
            default:
                ((LordeNexElementTextureAdapter) target).setList((List) value);
                break;
        }
    }

    /**
     * Picks the case in onChanged; it is fixed at construction.
     */
    public final int kind;
    /**
     * The owner the emission acts on; its runtime type must match what that kind's case casts it
     * to.
     */
    public final Object target;

    /**
     * The owner comes first and the kind second.
     */
    public TaggedObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
