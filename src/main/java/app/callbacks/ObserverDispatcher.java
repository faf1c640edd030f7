/*
 * Routes LiveData updates to one of eleven screens, chosen by an integer code fixed at
 * construction, and applies each value to that screen's views, adapters or listeners. Codes 0 to 9
 * each cast the target and the value to one specific pair of types, and any other code treats the
 * target as a QqEnterActivity. Two branches read download progress as bit flags and show a delayed
 * loading indicator. On completion they open either the name dialog or the SVG editor. One branch
 * also prunes the shared native ad lists in NativeAds and republishes them so that their other
 * observers update.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.TemplateCategoryActivity;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.fragment.LogoCategoryDetailsFragment;
import com.briroria.renrezo.view.fragment.MineCollectFragment;
import com.briroria.renrezo.view.fragment.MinePurchaseHistoryFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.lordenex.ElementPackFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditBackGroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditWordSpaceFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;
import java.util.Objects;

import ads.NativeAds;
import app.async.LogoCategoryConsumer;
import app.state.DownloadState;
import app.logo.TemplateManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import colors.BackgroundColorRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.beldania.util.GsonHelper;

/**
 * LiveData Observer that dispatches on a type index to the matching screen.
 */
public final class ObserverDispatcher implements Observer {

    public final int type;
    public final Object target;

    /**
     * Arguments come as (target, type). The target must be of the class that the type's branch
     * casts to, and every value the LiveData emits must fit that branch's cast, otherwise
     * onChanged throws ClassCastException.
     */
    public ObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                // BannerActivity
                BannerActivity bannerActivity = (BannerActivity) target;
                List dataList = (List) value;
                Objects.requireNonNull(bannerActivity);

                // An empty list is skipped, so the banner keeps whatever data the adapter already
                // shows.
                if (dataList.size() > 0) {
                    bannerActivity.adapter.setNewData(dataList);
                }
                break;
            case 1:
                // LogoCategoryActivity
                LogoCategoryActivity logoCategoryActivity = (LogoCategoryActivity) target;
                Integer integer = (Integer) value;
                Objects.requireNonNull(logoCategoryActivity);

                // Progress arrives as bit flags, and a null value carries no state, so it is
                // ignored.
                if (integer == null) {
                    break;
                }
                // Bits are tested in the order 1, 4, 2, so a value with several bits set takes the
                // first match: 3 (1|2) counts as still downloading and 6 (2|4) as failed.
                if ((integer & 1) > 0) {
                    // Downloading: show the loading view after a short delay.
                    logoCategoryActivity.handler.postDelayed(logoCategoryActivity.loadingRunnable, 100);
                } else if ((integer & 4) > 0) {
                    // Download fail.
                    logoCategoryActivity.binding.loadView.setVisibility(View.GONE);
                    // Failure only hides the loading view and shows a toast; downloadCompleted is
                    // left unchanged and no dialog opens.
                    ToastUtils.showShort(logoCategoryActivity.getString(R.string.toast_logo_download_fail));
                } else if ((integer & 2) > 0) {
                    // Template download completed.
                    logoCategoryActivity.handler.removeCallbacks(logoCategoryActivity.loadingRunnable);
                    // The pending delayed runnable was cancelled just above, so a download that
                    // completes within 100 ms never shows the loading view; hiding the view here
                    // covers the case where it had already appeared.
                    logoCategoryActivity.binding.loadView.setVisibility(View.GONE);
                    // Bit 8 marks a bought template: a value of 10 (2|8) is a completed purchase,
                    // while 2 alone is a plain download.
                    boolean isBuy = (integer & 8) > 0;
                    logoCategoryActivity.downloadCompleted = true;
                    View view = logoCategoryActivity.binding.viewPagerLogoCategoryDetail;
                    // A view with zero width and zero height is not captured; the check passes
                    // when either side is at least one pixel.
                    if (view.getWidth() >= 1 || view.getHeight() >= 1) {
                        // The current page is drawn into a bitmap and stored in the static
                        // BackgroundColorRepository.backgroundImage; any failure during capture is
                        // swallowed so the name dialog still opens.
                        try {
                            Bitmap bitmap = ConvertUtils.view2Bitmap(view);
                            BackgroundColorRepository.backgroundImage = ConvertUtils.bitmap2Drawable(bitmap);
                        } catch (Exception ignored) {
                        }
                    }

                    Bundle bundle = new Bundle();
                    // The dialog gets the template as JSON and the purchase flag through its
                    // arguments bundle, and its listener is a ViewEventHandler bound to this
                    // activity with code 4.
                    bundle.putString("logoTemplate", GsonHelper.toJson(logoCategoryActivity.logoTemplate));
                    bundle.putBoolean("isBuyLogo", isBuy);
                    EnterLogoNameDialog dialog = new EnterLogoNameDialog();
                    dialog.setArguments(bundle);
                    dialog.show(logoCategoryActivity.getSupportFragmentManager(), "EnterLogoNameDialog");
                    dialog.listener = new androidx.room.rxjava3.ViewEventHandler(logoCategoryActivity, 4);
                }
                break;
            case 2:
                // TemplateCategoryActivity
                TemplateCategoryActivity templateCategoryActivity = (TemplateCategoryActivity) target;
                Boolean aBoolean = (Boolean) value;
                // Nothing happens until the activity has a category, because the category id is
                // the query key.
                if (templateCategoryActivity.logoCategory == null) {
                    break;
                }
                // Only a non-null TRUE triggers the reload; FALSE and null are ignored.
                if (aBoolean != null && aBoolean) {
                    LogoCategoryViewModel logoCategoryViewModel = templateCategoryActivity.categoryViewModel;
                    Long id = templateCategoryActivity.logoCategory.getId();
                    Objects.requireNonNull(logoCategoryViewModel);
                    // Templates for the category id with version "new" are read on the io
                    // scheduler and delivered on the main thread to a LogoCategoryConsumer in mode
                    // 0.
                    Single single = AppDataBase.getInstance()
                            .logoTemplateDao()
                            .findByCategoryAndVersion(id, "new")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // The observer has no error handler of its own (Functions.ON_ERROR_MISSING).
                    // It is handed to the view model through addDisposable so it can be disposed
                    // together with the model's other subscriptions.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new LogoCategoryConsumer(logoCategoryViewModel, 0), Functions.ON_ERROR_MISSING);
                    single.subscribe(observer);
                    logoCategoryViewModel.addDisposable(observer);
                }
                break;
            case 3:
                // LogoCategoryDetailsFragment
                LogoCategoryDetailsFragment logoCategoryDetailsFragment = (LogoCategoryDetailsFragment) target;
                // The value is an ad view that should disappear. It is compared by reference
                // against each adapter item and against every entry of the two shared ad lists.
                View adView = (View) value;
                BaseQuickAdapter adapter = logoCategoryDetailsFragment.adapter;

                int size = adapter.mData.size();
                // Items typed as logos are left alone. An ad item is removed when its native view,
                // or the express view of its other ad object, is the emitted view.
                for (int i = 0; i < size; i++) {
                    LogoTemplateAd logoTemplateAd = (LogoTemplateAd) adapter.getItem(i);
                    if (logoTemplateAd == null) {
                        continue;
                    }
                    logoTemplateAd.getType();
                    if (logoTemplateAd.getType() != "TYPE_LOGO") {
                        if (adView == logoTemplateAd.getTxNativeAd()) {
                            adapter.remove(i);
                        }

                        if (logoTemplateAd.getTtNativeAd() != null) {
                            if (adView == logoTemplateAd.getTtNativeAd().getExpressAdView()) {
                                adapter.remove(i);
                            }
                        }
                    }
                }
                List<TTNativeExpressAd> toutiaoAds = NativeAds.toutiaoAdsAlt.getValue();
                List<NativeExpressADView> tencentAds = NativeAds.tencentAdViewsAlt.getValue();
                if (toutiaoAds != null) {
                    toutiaoAds.size();
                    // The loop breaks right after remove, which limits removal to the first match
                    // and ends the for-each before its iterator would step over the modified list.
                    for (TTNativeExpressAd ttNativeExpressAd : toutiaoAds) {
                        if (ttNativeExpressAd != null) {
                            if (adView == ttNativeExpressAd.getExpressAdView()) {
                                toutiaoAds.remove(ttNativeExpressAd);
                                break;
                            }
                        }
                    }
                    toutiaoAds.size();
                    // The same list, now shorter, is set back so that observers of toutiaoAdsAlt
                    // receive the change.
                    NativeAds.toutiaoAdsAlt.setValue(toutiaoAds);
                }
                if (tencentAds != null) {
                    tencentAds.size();
                    for (NativeExpressADView adView1 : tencentAds) {
                        if (adView1 != null) {
                            if (adView == adView1) {
                                tencentAds.remove(adView1);
                                break;
                            }
                        }
                    }
                    tencentAds.size();
                    // The second ad list gets the same single removal and is republished through
                    // tencentAdViewsAlt.
                    NativeAds.tencentAdViewsAlt.setValue(tencentAds);
                }
                break;
            case 4:
                // MineCollectFragment
                MineCollectFragment mineCollectFragment = (MineCollectFragment) target;
                List datas = (List) value;
                Objects.requireNonNull(mineCollectFragment);

                // A null or empty list shows the empty layout with the create hint; any items
                // replace the adapter data and make the list visible.
                if (datas != null && datas.size() > 0) {
                    mineCollectFragment.adapter.setNewData(datas);
                    mineCollectFragment.binding.layoutEmpty.setVisibility(View.GONE);
                    mineCollectFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    mineCollectFragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
                    mineCollectFragment.binding.recyclerView.setVisibility(View.GONE);
                    mineCollectFragment.binding.tvEmpty.setText(R.string.fragment_mine_tv_no_content_hint_create);
                }
                break;
            case 5:
                // MinePurchaseHistoryFragment
                MinePurchaseHistoryFragment minePurchaseHistoryFragment = (MinePurchaseHistoryFragment) target;
                integer = (Integer) value;
                Objects.requireNonNull(minePurchaseHistoryFragment);

                if (integer == null) {
                    break;
                }
                // Same bit order as the category screen: 1 posts the refresh runnable after 100
                // ms, 4 reports failure, and 2 completes.
                if ((integer & 1) > 0) {
                    // Downloading: show the loading view after a short delay.
                    minePurchaseHistoryFragment.handler.postDelayed(minePurchaseHistoryFragment.refreshRunnable, 100);
                } else if ((integer & 4) > 0) {
                    // Download fail.
                    minePurchaseHistoryFragment.mainViewModel.loadingLiveData.setValue(false);
                    // Failure clears the shared loading flag in the main view model before the
                    // toast appears, rather than hiding a view of this fragment.
                    ToastUtils.showShort(minePurchaseHistoryFragment.getString(R.string.toast_logo_download_fail));
                } else if ((integer & 2) > 0) {
                    // Template downloaded.
                    minePurchaseHistoryFragment.handler.removeCallbacks(minePurchaseHistoryFragment.refreshRunnable);
                    // The pending refresh runnable is cancelled and loading is ended through
                    // mainViewModel.loadingLiveData before the editor is prepared.
                    minePurchaseHistoryFragment.mainViewModel.loadingLiveData.setValue(false);
                    LogoTemplate logoTemplate = minePurchaseHistoryFragment.template;
                    // Screen width in pixels sets the image width that the template copy is
                    // prepared for; on a 1080 px wide screen, imageWidth is 1080.
                    int imageWidth = minePurchaseHistoryFragment.getResources().getDisplayMetrics().widthPixels;
                    TemplateConfig config = logoTemplate.getTemplateConfig();
                    // The downloaded zip path and the config go to copyTemplateWithTexts with both
                    // remaining arguments null. The directory it returns and the config as JSON
                    // become the editor's two extras.
                    String logoRootDir = TemplateManager.copyTemplateWithTexts(config, logoTemplate.getZipDownloadSaveLocalPath(), imageWidth, null, null);
                    Intent intent = new Intent(minePurchaseHistoryFragment.getContext(), SvgLordeNexActivity.class);
                    intent.putExtra("logoDir", logoRootDir);
                    intent.putExtra("templateConfig", GsonHelper.toJson(config));
                    minePurchaseHistoryFragment.startActivity(intent);
                }
                break;
            case 6:
                // LiteMenuTextFontFragment
                LiteMenuTextFontFragment textFontFragment = (LiteMenuTextFontFragment) target;
                // The value pairs a font with its download state. The inner switch uses the enum's
                // ordinal, so cases 0, 1 and 2 depend on the declaration order in DownloadState.
                Pair<LogoFont, DownloadState> pair = (Pair<LogoFont, DownloadState>) value;
                Objects.requireNonNull(textFontFragment);

                if (pair == null) {
                    break;
                }
                LogoFont logoFont = pair.first;
                switch (pair.second.ordinal()) {
                    case 1:
                        // Font downloaded.
                        int indexOf = textFontFragment.adapter.mData.indexOf(logoFont);
                        textFontFragment.adapter.notifyItemChanged(indexOf);
                        if (textFontFragment.loadingDialog != null) {
                            textFontFragment.loadingDialog.dismiss();
                        }
                        break;
                    case 0:
                        // Font downloading.
                        if (textFontFragment.loadingDialog != null && textFontFragment.loadingDialog.isVisible()) {
                            textFontFragment.loadingDialog.dismiss();
                        }
                        textFontFragment.loadingDialog = LoadingDialog.newInstance(textFontFragment.getString(R.string.text_font_downloading));
                        ((LoadingDialog) textFontFragment.loadingDialog).closeListener = new androidx.room.rxjava3.TargetCallback(textFontFragment, 12);
                        textFontFragment.loadingDialog.show(textFontFragment.requireFragmentManager(), LoadingDialog.class.getSimpleName());
                        break;
                    case 2:
                        // Font download failed.
                        if (textFontFragment.loadingDialog != null) {
                            textFontFragment.loadingDialog.dismiss();
                        }
                        ToastUtils.showShort(R.string.text_font_download_fail);
                        break;
                    // Ordinals other than 0 to 2 are ignored.
                    default:
                        break;
                }
                break;
            case 7:
                // ElementPackFragment
                ElementPackFragment elementPackFragment = (ElementPackFragment) target;
                LogoImagePack pack = (LogoImagePack) value;
                Objects.requireNonNull(elementPackFragment);

                // A null pack means nothing was chosen. Otherwise the listener receives the pack
                // together with the adapter's current list, and the fragment then removes itself
                // through FragmentUtils.
                if (pack != null) {
                    elementPackFragment.listener.onElementPackSelected(pack, elementPackFragment.adapter.mData);
                    FragmentUtils.remove(elementPackFragment);
                }
                break;
            case 8:
                // SvgEditBackGroundFragment
                SvgEditBackGroundFragment backGroundFragment = (SvgEditBackGroundFragment) target;
                String selectUrl = (String) value;
                Objects.requireNonNull(backGroundFragment);

                // A selected URL is forwarded along with the fragment's own pack; null is ignored.
                if (selectUrl != null) {
                    backGroundFragment.listener.onPackSelected(backGroundFragment.pack, selectUrl);
                }
                break;
            case 9:
                // SvgEditWordSpaceFragment
                SvgEditWordSpaceFragment wordSpaceFragment = (SvgEditWordSpaceFragment) target;
                TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem) value;
                Objects.requireNonNull(wordSpaceFragment);


                // Only text items have a word space; other items and null leave the seek bar
                // unchanged.
                if (baseItem instanceof TemplateConfig.Text) {
                    TemplateConfig.Text text = (TemplateConfig.Text) baseItem;
                    float wordSpace = text.getWordSpace();
                    // The word space is shifted by 0.3, scaled by 100 and truncated: -0.3 gives 0,
                    // 0 gives 30 and 0.2 gives 50.
                    wordSpaceFragment.binding.wordSpaceSeekBar.setProgress((int) ((wordSpace + 0.3) * 100));
                }
                break;
            // Every code outside 0 to 9 reaches this branch and expects a QqEnterActivity target
            // with a Boolean value.
            default:
                // QqEnterActivity
                QqEnterActivity qqEnterActivity = (QqEnterActivity) target;
                Boolean boo = (Boolean) value;
                Objects.requireNonNull(qqEnterActivity);

                // A TRUE value ends the activity with result code 1; FALSE leaves it open.
                if (boo) {
                    Intent resultIntent = new Intent();
                    String logoJson = GsonHelper.toJson(boo);
                    resultIntent.putExtra("userLogo", logoJson);
                    qqEnterActivity.setResult(1);
                    qqEnterActivity.finish();
                }
                break;
        }
    }
}
