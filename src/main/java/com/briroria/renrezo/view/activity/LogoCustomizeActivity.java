/*
 * Builds automatic logos from a name, slogan and industry taken from the intent and lists them in
 * a vertical RecyclerView with load-more paging. onCreate wires the adapter's load-more and
 * child-click listeners and observes the ViewModel's load, download and generated-logo streams.
 * For non-VIP users it also observes native ad streams. In test mode the logo is submitted
 * immediately; otherwise the same inputs go to a progress listener on the load view. VIP status
 * comes from the "login_user" JSON in SharedPreferences, both in onCreate and when a result for
 * request 2001 arrives. onDestroy releases the held native ads and the interstitial.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.rxjava3.ViewEventHandler;

import app.callbacks.LiveDataObserver;
import app.callbacks.LogoCustomizeFlingListener;
import app.callbacks.LogoCustomizeObserver;
import app.callbacks.LogoCustomizeProgressListener;
import app.callbacks.TaggedObserver;
import app.callbacks.ViewClickDispatcher;
import app.dialog.UiStateObserver;
import app.logo2.TrialExpiry;
import app.renrezo.support.LogoExportHelper;

import ads.InterstitialAds;
import ads.NativeAds;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityLogoCustomizeBinding;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.LogoCustomizeAdapter;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import callback.AdCallback;

import constants.EditorConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LogoCustomizeActivity extends BaseActivity {

    public static final String TAG = "LogoCustomizeActivity";

    public ActivityLogoCustomizeBinding binding;

    public LogoCustomizeViewModel viewModel;

    public LoadingDialog loadingDialog;

    public LogoCustomizeAdapter adapter;

    public CategoryInfo categoryInfo;
    public LogoAuto logoAuto;

    /**
     * Folder under the app's external files path; onCreate creates it when missing.
     */
    public static final String AUTO_LOGO_DIR = PathUtils.getExternalAppFilesPath() + "/auto_logo/";

    /**
     * Start of the visible period, set in onResume and read in onPause.
     */
    public long resumeTime;

    /**
     * Mirrors the IS_FIRST_ENTER_CUSTOM preference, which is read at the end of onCreate.
     */
    public boolean isFirstEnter = true;

    /**
     * Filled only by code outside this file's methods. onDestroy destroys each entry and tolerates
     * null.
     */
    public List<NativeExpressADView> nativeAdViews;

    public List<TTNativeExpressAd> ttAdViews;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 2001 is handled. VIP status is recomputed from the stored login, not reused
        // from onCreate, so a login saved while the other screen was open is seen.
        if (requestCode == 2001) {
            String loginUserData = SPUtils.getInstance().getString("login_user");
            UserLogo userLogo = null;
            // An empty or missing preference leaves userLogo null, which counts as not VIP.
            if (!StringUtils.isEmpty(loginUserData)) {
                userLogo = GsonUtils.fromJson(loginUserData, UserLogo.class);
            }

            boolean isVip = false;
            if (userLogo != null) {
                // The forever flag is a Boolean that may be null, so it is checked before unboxing
                // to avoid a NullPointerException.
                if (userLogo.getVipForever() != null && userLogo.getVipForever()) { // 永久会员
                    isVip = true;
                } else { // 会员是否过期
                    Long vipStartTime = userLogo.getVipStartTime();
                    Long vipEndTime = userLogo.getVipEndTime();
                    if (vipStartTime != null && vipEndTime != null) {
                        long now = System.currentTimeMillis();
                        // Start and end are stored in seconds and scaled to milliseconds, and both
                        // bounds are inclusive. For example, start 1000 and end 2000 accept any
                        // now from 1,000,000 to 2,000,000 ms.
                        if (now >= vipStartTime * 1000 && now <= vipEndTime * 1000) {
                            isVip = true;
                        }
                    }
                }
            }
            if(!isVip){
                // pendingAd is cleared before loading, so MainActivity.onResume, which checks the
                // same flag, does not load another interstitial for it.
                EditorConstants.pendingAd = false;
                // Both callbacks are empty, so the ad's show and close leave this screen
                // unchanged.
                InterstitialAds.loadInterstitial(this, new AdCallback() {
                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onAdShow() {

                    }
                });
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo_customize);
        viewModel = new ViewModelProvider(this).get(LogoCustomizeViewModel.class);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this,7));

        binding.recyclerCustomize.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new LogoCustomizeAdapter();
        binding.recyclerCustomize.setAdapter(adapter);

        // Turning load-more on can add or remove the footer row. Comparing the footer count before
        // and after picks the matching notification. For example, 0 before and 1 after inserts one
        // item at the footer position; 1 before and 0 after removes it.
        int oldLoadMoreCount = adapter.getLoadMoreViewCount();
        adapter.mLoadMoreEnable = true;
        int newLoadMoreCount = adapter.getLoadMoreViewCount();
        if (oldLoadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                adapter.notifyItemRemoved(adapter.getLoadMoreViewPosition());
            }
        } else if (newLoadMoreCount == 1) {
            adapter.mLoadMoreView.a = 1;
            adapter.notifyItemInserted(adapter.getLoadMoreViewPosition());
        }
        BaseQuickAdapter quickAdapter = adapter;
        ViewEventHandler loadMoreListener = new ViewEventHandler(this, 9);
        RecyclerView recyclerView = binding.recyclerCustomize;
        // Enables paging with mLoading false so the first trigger can fire. The RecyclerView
        // reference is stored only if the adapter has none yet.
        quickAdapter.mRequestLoadMoreListener = loadMoreListener;
        quickAdapter.mNextLoadEnable = true;
        quickAdapter.mLoadMoreEnable = true;
        quickAdapter.mLoading = false;
        if (quickAdapter.mRecyclerView == null) {
            quickAdapter.mRecyclerView = recyclerView;
        }
        recyclerView.setOnFlingListener(new LogoCustomizeFlingListener(this));

        viewModel.loadStatusLiveData.observe(this, new LogoCustomizeObserver(this,1));

        // Child clicks go to a ViewEventHandler with tag 9, the same tag as the load-more
        // listener.
        adapter.mOnItemChildClickListener=new ViewEventHandler(this,9);

        viewModel.downloadStatusLiveData.observe(this, new TaggedObserver(this,3));

        String loginUserData = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        if (!StringUtils.isEmpty(loginUserData)) {
            userLogo = GsonUtils.fromJson(loginUserData, UserLogo.class);
        }

        boolean isVip = false;
        if (userLogo != null) {
            if (userLogo.getVipForever() != null && userLogo.getVipForever()) { // 永久会员
                isVip = true;
            } else { // 会员是否过期
                Long vipStartTime = userLogo.getVipStartTime();
                Long vipEndTime = userLogo.getVipEndTime();
                if (vipStartTime != null && vipEndTime != null) {
                    long now = System.currentTimeMillis();
                    if (now >= vipStartTime * 1000 && now <= vipEndTime * 1000) {
                        isVip = true;
                    }
                }
            }
        }

        boolean isTestDevice = TrialExpiry.isExpired();
        // Ads are preloaded and observed only for non-VIP users, and only once
        // TrialExpiry.isExpired() is true.
        if (!isVip && isTestDevice) {
            // Slot 0 is requested before its three result streams are observed. Each observer is
            // tied to this activity's lifecycle.
            NativeAds.loadNativeAds(0);

            NativeAds.tencentAdViews.observe(this, new UiStateObserver(this,6));

            NativeAds.toutiaoAds.observe(this, new LogoCustomizeObserver(this,0));

            NativeAds.nativeAdView.observe(this, new LiveDataObserver(this,4));
        }

        // Makes sure AUTO_LOGO_DIR exists before any logo is generated into it.
        FileUtils.createOrExistsDir(AUTO_LOGO_DIR);

        String logoName = getIntent().getStringExtra("logoName");
        String logoSlogan = getIntent().getStringExtra("logoSlogan");
        String categoryName = getIntent().getStringExtra("categoryName");
        // industryId falls back to 0 when absent. The string extras may be null and are passed on
        // as they are.
        long industryId = getIntent().getLongExtra("industryId", 0);

        categoryInfo = new CategoryInfo(industryId, categoryName);

        StringUtils.isEmpty(logoName);

        // One square size coded AUTO_LOGO: 200 dp on each side, converted to pixels for this
        // device's density.
        LogoSize logoSize = LogoSize.builder().code("AUTO_LOGO").
                width(SizeUtils.dp2px(200)).
                height(SizeUtils.dp2px(200)).
                build();


        List<LogoSize> logoSizeList = new ArrayList<>();
        logoSizeList.add(logoSize);

        // The "is_test" preference defaults to false. When true, the load view is hidden and the
        // logo is submitted into lordeNexWorkspace right away. When false, the load view stays and
        // receives a progress listener built from the same four inputs.
        boolean isTest = SPUtils.getInstance().getBoolean("is_test", false);
        if (isTest) {
            binding.loadView.setVisibility(View.GONE);
            viewModel.submitLogo(binding.lordeNexWorkspace, industryId, logoName, logoSlogan);
        } else {
            binding.loadView.setProgressListener(new LogoCustomizeProgressListener(this,industryId, logoName, logoSlogan));
        }

        // Generated results reach this screen through logoAutoLiveData, whichever of the two
        // submission paths was taken.
        viewModel.logoAutoLiveData.observe(this, new LogoCustomizeObserver(this,2));

        // The default is true, so the tip counts as a first entry until something stores false
        // under this key.
        boolean isTipShow = SPUtils.getInstance().getBoolean("IS_FIRST_ENTER_CUSTOM", true);

        if(isTipShow){
            isFirstEnter=true;
        } else {
            isFirstEnter=false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same visible-time measure as the other screens, reported under its own key.
        long time = System.currentTimeMillis() - resumeTime;
        if (time > 0) {
            LogoExportHelper.saveTextLogoAsync(time, "logo_jun_user_look_auto_logo_time");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each held ad is destroyed before the interstitial is released; null lists are skipped.
        if (nativeAdViews != null) {
            for (NativeExpressADView adView : nativeAdViews) {
                adView.destroy();
            }
        }

        if (ttAdViews != null) {
            for (TTNativeExpressAd adView : ttAdViews) {
                adView.destroy();
            }
        }

        InterstitialAds.destroyInterstitial();
    }


}
