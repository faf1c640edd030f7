/*
 * Creates three tab fragments and drives tab selection through MainViewModel. Its tab index is
 * seeded to 1, then set from the intent's "page" extra in onCreate and again in onNewIntent.
 * onCreate parses the stored "login_user" JSON to decide whether the account bind dialog shows, at
 * most once per calendar day. For any parsed user it also shows a limited-time sale banner whose
 * type is copied into AdState.limitSaleType. onResume loads an interstitial when
 * EditorConstants.pendingAd is set and the user is not VIP, and hides the banner when no user
 * parses or no sale flag is set. onPause records visible time and destroys the interstitial.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.beldania.util.CallbackDispatcher;
import app.callbacks.LimitSaleTypeListener;
import app.callbacks.LiveDataObserver;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.TaggedObserver;
import app.logo2.LimitSaleHelper;
import app.renrezo.support.AdErrorState;
import app.renrezo.support.LogoExportHelper;
import app.state.AdState;

import ads.InterstitialAds;
import ads.NativeAds;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityMainBinding;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.api.Qq;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.api.Wechat;
import com.briroria.renrezo.view.dialog.AccountBindHintDialog;
import com.briroria.renrezo.view.fragment.CustomFragment;
import com.briroria.renrezo.view.fragment.MineFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.viewmodel.MainViewModel;
import com.orangemedia.renrezo.R;

import callback.AdCallback;

import constants.EditorConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_PAGE = 0;
    public static final int DEFAULT_VALUE = 0;

    public MainViewModel viewModel;

    public TopicFragment topicFragment;
    public CustomFragment customFragment;
    public MineFragment mineFragment;

    public ActivityMainBinding binding;

    public long resumeTime;

    /**
     * Starts at 1, the same default page used for the tab index.
     */
    public int currentPage = DEFAULT_PAGE + 1;

    private LimitSaleType limitSaleType = LimitSaleType.UNKNOWN;

    /**
     * On API 23 and below, page 2 gets an opaque light grey bar and every other page a fully
     * transparent one, and the method returns there. Above 23 the bar is transparent with light
     * mode on, which gives dark icons.
     */
    public void setStatusBarStyle(int pageIndex) {
        if (Build.VERSION.SDK_INT <= 23) {
            if (pageIndex==2) { // 灰色
                BarUtils.setStatusBarColor(this, Color.parseColor("#d3d3d3"));
            } else { // 透明
                BarUtils.setStatusBarColor(this, Color.parseColor("#00FFFFFF"));
            }
            return;
        }

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // 深色状态栏
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // Tab, badge and guide values are seeded before binding, so the first bind reads defined
        // values rather than null.
        viewModel.tabIndexLiveData.setValue(DEFAULT_PAGE + 1);
        viewModel.badgeLiveData.setValue(false);
        viewModel.guideLiveData.setValue(true);

        binding.setViewModel(viewModel);
        // 对 LiveData 进行观察，必须绑定生命周期
        binding.setLifecycleOwner(this);

        // Clears any fragments the manager already holds, such as ones restored after recreation.
        // The null checks that follow always create new instances, because a new activity starts
        // with these fields null.
        FragmentUtils.removeAll(getSupportFragmentManager());
        // 初始化 Fragment
        if (topicFragment == null) {
            topicFragment = new TopicFragment();
        }
        if (customFragment == null) {
            customFragment = new CustomFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }

        // Falls back to page 1 when the extra is absent.
        int page = getIntent().getIntExtra("page",  DEFAULT_PAGE + 1);
        viewModel.setSelectedTab(page);

        viewModel.getSelectedTabLiveData().observe(this, new TaggedObserver(this, 4));

        binding.viewGuideHidden.setLoadingViewOnClickListener(new CallbackDispatcher(this, 8));

        binding.setBadge.setOnClickListener(new SwitchOnClickListener(this, 5));

        viewModel.isNetworkAvailable.observe(this, new LiveDataObserver(this, 5));

        String loginUserData = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        if (!StringUtils.isEmpty(loginUserData)) {
            userLogo = GsonUtils.fromJson(loginUserData, UserLogo.class);
        }

        if (userLogo != null) {
            Qq qq = userLogo.getQq();
            Wechat wechat = userLogo.getWeixin();

            // A non-null getQq() or getWeixin() clears the static showBindHint for the whole
            // process. Otherwise the dialog may show once per day while that flag stays true.
            if (qq != null || wechat != null) {
                AdErrorState.showBindHint = false;
            } else if (AdErrorState.showBindHint) {
                Date nowDate = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
                String currentDate = dateFormat.format(nowDate);
                // The key is "account_bind_" plus today's yyyyMMdd in the default time zone. Each
                // new day therefore starts from the false default.
                String key = "account_bind_" + currentDate;
                boolean isShow = SPUtils.getInstance().getBoolean(key, false);
                if (!isShow) {
                    AccountBindHintDialog fragment = new AccountBindHintDialog();
                    fragment.show(getSupportFragmentManager(), "AccountBindHintDialog");

                    // Marks today as shown, so later creations on the same day skip the dialog.
                    Date nowDate2 = new Date();
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
                    String currentDate2 = dateFormat2.format(nowDate2);
                    String key2 = "account_bind_" + currentDate2;
                    SPUtils.getInstance().put(key2, true);
                }
            }
        }

        String loginUser = SPUtils.getInstance().getString("login_user");
        // Null when no login is stored; otherwise true whenever the JSON parses to a non-null
        // object. Membership dates are not checked here.
        Boolean isVip = null;
        if (!StringUtils.isEmpty(loginUser)) {
            UserLogo userLogoData = GsonUtils.fromJson(loginUser, UserLogo.class);
            isVip = userLogoData != null;
        }
        if (isVip == null ? false : isVip) {
            LimitSaleHelper.isWeekSaleActive();
            LimitSaleHelper.isLongSaleActive();
            // The week sale is checked first. If both sales are active and unexpired, the long
            // sale's setViewType and AdState assignment run last and win.
            if (LimitSaleHelper.isWeekSaleActive()) {
                if (LimitSaleHelper.getRemainingMillis(LimitSaleType.DISCOUNT_WEEK) > 0) {
                    binding.limitSaleLayout.setVisibility(View.VISIBLE);
                    binding.limitSaleLayout.setViewType(LimitSaleType.DISCOUNT_WEEK);
                    // the VIP screen offers the sale shown here
                    AdState.limitSaleType = LimitSaleType.DISCOUNT_WEEK;
                } else {
                    // An expired sale clears its flag, so onResume and later creations treat it as
                    // inactive.
                    LimitSaleHelper.setWeekSaleActive(false);
                }
            }
            if (LimitSaleHelper.isLongSaleActive()) {
                if (LimitSaleHelper.getRemainingMillis(LimitSaleType.DISCOUNT_FOREVER) > 0) {
                    binding.limitSaleLayout.setVisibility(View.VISIBLE);
                    binding.limitSaleLayout.setViewType(LimitSaleType.DISCOUNT_FOREVER);
                    AdState.limitSaleType = LimitSaleType.DISCOUNT_FOREVER;
                } else {
                    LimitSaleHelper.setLongSaleActive(false);
                }
            }
            binding.limitSaleLayout.setLimitSaleLayoutListener(new LimitSaleTypeListener(this));
        }

        // Native slot 1 is requested on every creation, whatever the login state.
        NativeAds.loadNativeAds(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // pendingAd set elsewhere asks for an interstitial here. The same inclusive, seconds-based
        // membership window as in LogoCustomizeActivity decides VIP status.
        if(EditorConstants.pendingAd){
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
            if(!isVip){
                EditorConstants.pendingAd = false;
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




        String loginUser = SPUtils.getInstance().getString("login_user");
        Boolean isVip = null;
        if (!StringUtils.isEmpty(loginUser)) {
            UserLogo userLogo = GsonUtils.fromJson(loginUser, UserLogo.class);
            isVip = userLogo != null;
        }
        // The banner is hidden and stopped when no login parses or when neither sale flag is set.
        // Nothing in onResume makes it visible again.
        if (!(isVip == null ? false : isVip)) {
            binding.limitSaleLayout.setVisibility(View.GONE);
            binding.limitSaleLayout.stop();
        }
        if (!(LimitSaleHelper.isWeekSaleActive() || LimitSaleHelper.isLongSaleActive())) {
            binding.limitSaleLayout.setVisibility(View.GONE);
            binding.limitSaleLayout.stop();
        }
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Visible time is reported under the same key that LogoCategoryActivity uses.
        long time = System.currentTimeMillis() - resumeTime;
        if (time > 0) {
            LogoExportHelper.saveTextLogoAsync(time, "logo_jun_user_look_logo_time");
        }

        // The interstitial is released on every pause, so each resume with pendingAd set loads a
        // new one.
        InterstitialAds.destroyInterstitial();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running activity is reused, so only the selected tab changes; it falls back to 1
        // when the extra is absent.
        int page = intent.getIntExtra("page",  DEFAULT_PAGE + 1);
        viewModel.setSelectedTab(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner along with the activity.
        binding.limitSaleLayout.stop();
    }
}
