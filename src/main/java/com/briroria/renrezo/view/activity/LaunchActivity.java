/*
 * Runs the app's launch screen: once the privacy prompt has been accepted it starts the
 * third-party SDKs and background data syncs, then either shows a splash ad or waits briefly, and
 * finally opens MainActivity. initSdks fires off independent RxJava chains on the computation
 * scheduler and does not wait for any of them; most zip a local database query with a remote list
 * through a merge function, and several run at most once per day behind a preference key ending in
 * the yyyyMMdd date. The shared splashFinished flag ties together the ad callback, the delayed
 * timers and onPause/onResume, so that navigation happens only while the screen is in the
 * foreground.
 */
package com.briroria.renrezo.view.activity;

import ads.AppStartCounter;
import ads.NativeAds;
import ads.SplashAds;
import ads2.AdManager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.StatelessCallbacks;
import androidx.room.StatelessFunctions;

import app.network.api.ApiServiceFactory;
import app.network.api.LogoApi;

import app.callbacks.LaunchPromptListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.UserAction;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;
import com.orangemedia.renrezo.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import app.logo2.AppFunctions;
import app.logo2.CategoryIcons;
import app.logo2.DeviceInfo;
import app.logo2.DispatchCallback;
import app.logo2.FontManager;
import app.logo2.ImagePacks;
import app.logo2.IndustryTitleConsumer;
import app.logo2.LaunchEventTask;
import app.logo2.LogoBuyHistorySync;
import app.logo2.UserLogoActions;
import app.logo2.TrialExpiry;

import app.constant.CategoryIds;

import app.dao.LogoIndustryDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import callback.SplashCallback;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import support.OaidListener;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.PageDescInitTask;
import app.beldania.util.UserActionStore;
import app.beldania.util.UserSession;

import app.logo.WechatApi;
import app.logo.WechatRegisterReceiver;

public class LaunchActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Two-step gate used by jumpToMain: a call that finds it false only sets it to true, and the
     * next call navigates; onPause clears it and onResume sets it.
     */
    public boolean splashFinished = false;
    /**
     * Bound to the main looper so the delayed navigation runnables run on the UI thread; onDestroy
     * removes everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The splash ads' callback: ends the splash and goes on to the main screen.
     */
    public static class SplashAdCallback implements SplashCallback {
        public final LaunchActivity activity;

        public SplashAdCallback(LaunchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSplashFinish() {
            // Setting the flag before calling jumpToMain makes that call navigate at once instead
            // of only arming the gate.
            activity.splashFinished = true;
            activity.jumpToMain();
        }

        public void finishSplash() {
            onSplashFinish();
        }
    }

    public final void initSdks() {
        // Everything below runs only when the "APP_START" preference is true; clearing it on the
        // next line makes later calls return here until that flag is set to true again.
        if (!SPUtils.getInstance().getBoolean("APP_START")) {
            return;
        }
        SPUtils.getInstance().put("APP_START", false);
        // OAID
        String oaidCert = null;
        try {
            // Reads the OAID certificate from assets; if reading fails, null is passed to
            // InitCert.
            oaidCert = ConvertUtils.inputStream2String(getAssets().open("com.orangemedia.renrezo.cert.pem"), "UTF-8");
        } catch (Exception e) {
            // the certificate stays null when it can't be read
        }
        // The OAID SDK is started only when the certificate is accepted, with a 1000 ms timeout
        // for fetching the ID.
        if (MdidSdkHelper.InitCert(this, oaidCert)) {
            MdidSdkHelper.setGlobalTimeout(1000L);
            MdidSdkHelper.InitSdk(this, true, new OaidListener());
        }

        // Bugly
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        userStrategy.setAppChannel(DeviceInfo.getChannelName());
        UserSession session = UserSession.INSTANCE;
        Long userId = session.getUserId();
        // A user ID is attached to crash reports only when the session holds one; otherwise
        // reports carry none.
        if (userId != null) {
            CrashReport.setUserId(String.valueOf(userId));
        }
        CrashReport.initCrashReport(this, "", false, userStrategy);

        // WeChat
        if (WechatApi.api == null) {
            WechatApi.api = WXAPIFactory.createWXAPI(this, "", false);
        }
        WechatApi.api.registerApp("");
        registerReceiver(new WechatRegisterReceiver(), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // Ads
        SPUtils.getInstance().put("startApp" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()), AppStartCounter.getTodayStartCount() + 1);
        AppStartCounter.getTodayStartCount();
        // Ad SDKs are set up only for the first 50 starts of a day; showSplashAd uses the same
        // limit to skip ads after that.
        if (AppStartCounter.getTodayStartCount() <= 50) {
            AdManager.instance.initSdk(BaseApplication.instance, null);
            GDTAdSdk.init(BaseApplication.instance, "");
            GlobalSetting.setChannel(9);
        }

        UserLogo logo = session.getUserLogo();
        if (logo != null) {
            Long logoId = logo.getId();
            // Refreshes the stored logo user's info in the background; the result goes to a
            // CallbackRouter built with the session.
            ApiServiceFactory.getLogoService().getUserInfo(logoId).subscribeOn(Schedulers.computation()).doOnSuccess(new androidx.room.rxjava3.CallbackRouter(session, 1)).subscribe();
        }

        // get discount
        if (session.isLoggedIn() && !SPUtils.getInstance().getBoolean("TODAY_REQUEST_DISCOUNT" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()), false)) {
            LogoApi logoApi = ApiServiceFactory.getLogoService();
            String loginUser = SPUtils.getInstance().getString("login_user");
            Long discountUserId;
            if (!StringUtils.isEmpty(loginUser)) {
                UserLogo loginLogo = GsonUtils.fromJson(loginUser, UserLogo.class);
                discountUserId = loginLogo.getId();
            } else {
                discountUserId = null;
            }
            logoApi.getDiscount(discountUserId).subscribeOn(Schedulers.computation()).doOnSuccess(AppFunctions.SUBSCRIPTION_SAVER).doOnError(StatelessCallbacks.l).subscribe();
        }

        // get font list
        String fontTag = FontManager.fontDir;
        String fontKey = "LOGO_FONT_LOAD_DATE_" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
        SPUtils fontSp = SPUtils.getInstance();
        // The font list is fetched only if today's font-load key is still false; the callback is
        // given both the preferences and that key.
        if (!fontSp.getBoolean(fontKey, false)) {
            ApiServiceFactory.getLogoService().getFontList().subscribeOn(Schedulers.computation()).doOnSuccess(new DispatchCallback(fontSp, fontKey, 0)).subscribe();
        }

        // get template list
        List categoryIds = Arrays.asList(CategoryIds.values);
        Single<List<LogoTemplate>> localTemplates = AppDataBase.getInstance().logoTemplateDao().findCategorizedByVersion("new");
        Scheduler scheduler = Schedulers.computation();
        Single localTemplatesOnIo = localTemplates.subscribeOn(scheduler);
        boolean isTest = SPUtils.getInstance().getBoolean("is_test", false);
        // Single.zip waits for the local "new" templates and the remote "svg" categories, then
        // merges them with the category ID list; if either source fails the merge does not run.
        Single.zip(localTemplatesOnIo, ApiServiceFactory.getLogoService().getLogoCategories(isTest, "svg").subscribeOn(scheduler), new CallbackDispatcher(categoryIds, 1)).subscribeOn(scheduler).doOnSuccess(StatelessFunctions.i).subscribe();

        UserLogoActions.refreshLogoHistory();

        LogoBuyHistorySync.sync();

        LogoImagePack imagePack = ImagePacks.photoPack;

        // 元素
        Single localElements = AppDataBase.getInstance().logoImagePackDao().findByPackType("element").subscribeOn(scheduler);
        Single remoteElements = ApiServiceFactory.getLogoService().getElementList().subscribeOn(scheduler);
        StatelessCallbacks imageMerger = StatelessCallbacks.n;
        Single.zip(localElements, remoteElements, imageMerger).subscribeOn(scheduler).subscribe();

        // 背景
        Single.zip(AppDataBase.getInstance().logoImagePackDao().findByPackType("background").subscribeOn(scheduler), ApiServiceFactory.getLogoService().getBackgroundList().subscribeOn(scheduler), imageMerger).subscribeOn(scheduler).subscribe();

        // 行业
        LongSparseArray<Integer> categoryIcons = CategoryIcons.ICON_RES_BY_CATEGORY;
        String industryKey = "INDUSTRY_V2_LOAD_DATE_" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
        SPUtils industrySp = SPUtils.getInstance();
        boolean industryLoaded = industrySp.getBoolean(industryKey, false);
        LogoIndustryDao industryDao = AppDataBase.getInstance().logoIndustryDao();
        // Industry titles use the same once-per-day pattern as fonts, with the DAO passed to the
        // consumer for storage.
        if (!industryLoaded) {
            ApiServiceFactory.getLogoService().getIndustryTitle().subscribeOn(scheduler).doOnSuccess(new IndustryTitleConsumer(industrySp, industryDao, industryKey, 0)).subscribe();
        }

        Single localBanners = AppDataBase.getInstance().bannerDao().getAllBanners().subscribeOn(scheduler);
        boolean isTestBanner = SPUtils.getInstance().getBoolean("is_test", false);
        // Banners, cards and posters each pair the local table with the remote list, passing the
        // "is_test" preference to the request.
        Single.zip(localBanners, ApiServiceFactory.getLogoService().getBannerList(isTestBanner).subscribeOn(scheduler), StatelessFunctions.f).subscribeOn(scheduler).subscribe();

        Single localCards = AppDataBase.getInstance().cardDao().getAll().subscribeOn(scheduler);
        boolean isTestCard = SPUtils.getInstance().getBoolean("is_test", false);
        Single.zip(localCards, ApiServiceFactory.getLogoService().getCardList(isTestCard).subscribeOn(scheduler), AppFunctions.CARD_SYNC).subscribeOn(scheduler).doOnSuccess(StatelessCallbacks.k).subscribe();

        //分类
        Single<List<PosterCategory>> localCategories = AppDataBase.getInstance().posterCategoryDao().findAll().subscribeOn(scheduler);
        Single<List<Poster>> localPosters = AppDataBase.getInstance().posterDao().loadAllPosters().subscribeOn(scheduler);
        boolean isTestPoster = SPUtils.getInstance().getBoolean("is_test", false);
        Single<List<PosterCategory>> remoteCategories = ApiServiceFactory.getLogoService().getPosterCategories(isTestPoster).subscribeOn(scheduler);
        StatelessFunctions posterMerger = StatelessFunctions.j;
        // The poster merge waits for three sources: local categories, remote categories and all
        // local posters.
        Single.zip(localCategories, remoteCategories, localPosters, posterMerger).subscribeOn(scheduler).subscribe();

        // The config request runs on every pass, with a separate error handler.
        ApiServiceFactory.getLogoService().config().subscribeOn(scheduler).doOnSuccess(StatelessFunctions.e).doOnError(AppFunctions.FALLBACK).subscribe();

        String savedUser = SPUtils.getInstance().getString("login_user");
        UserLogo _user = !StringUtils.isEmpty(savedUser) ? GsonUtils.fromJson(savedUser, UserLogo.class) : null;
        // The static logged-in flag is derived only from whether a saved "login_user" string
        // exists and parses.
        UserSession.loggedIn = _user != null;

        // 启动事件
        LaunchEventTask launchEventTask = LaunchEventTask.INSTANCE;
        // Moves the launch-event action off the main thread.
        Completable.fromAction(launchEventTask).subscribeOn(scheduler).subscribe();

        // 初始化友盟
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "", DeviceInfo.getChannelName(), 1, null);

        ArrayList<UserAction> actions = UserActionStore.actions;

        PageDescInitTask pageDescInitTask = PageDescInitTask.INSTANCE;
        Single.fromCallable(pageDescInitTask).subscribeOn(scheduler).subscribe();

        NativeAds.loadNativeAds(0);
    }

    /**
     * Navigates only when the gate is already armed; otherwise it arms the gate and returns,
     * leaving the next call to do the navigation.
     */
    public final void jumpToMain() {
        if (splashFinished) {
            // With "isNextToMain" missing or true, MainActivity is always opened; when false, it
            // is opened only if this activity is the only one in the stack. In both cases this
            // screen then finishes.
            if (getIntent().getBooleanExtra("isNextToMain", true)) {
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            } else {
                if (ActivityUtils.getActivityList().size() == 1) {
                    startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                }
            }
            finish();
        } else {
            splashFinished = true;
        }
    }

    public final void showSplashAd() {
        // The splash ad is only shown once the trial has expired and the user is not a VIP
        if (TrialExpiry.isExpired()) {
            String loginUser = SPUtils.getInstance().getString("login_user");
            UserLogo logo = !StringUtils.isEmpty(loginUser) ? GsonUtils.fromJson(loginUser, UserLogo.class) : null;
            boolean isRenewalVip = false;
            if (logo != null) {
                if (logo.getVipForever() != null && logo.getVipForever()) {
                    isRenewalVip = true;
                } else {
                    Long start = logo.getVipStartTime();
                    Long end = logo.getVipEndTime();
                    if (start != null && end != null) {
                        long now = System.currentTimeMillis();
                        // VIP times are stored in seconds and compared in milliseconds, so a start
                        // of 1,000 seconds is 1,000,000 ms; both ends of the range count as
                        // active.
                        if (now >= start * 1000 && now <= end * 1000) {
                            isRenewalVip = true;
                        }
                    }
                }
            }
            if (!isRenewalVip) {
                FrameLayout splashContainer = findViewById(R.id.splash_container);
                SplashCallback splashCallback = new SplashAdCallback(this);
                // In test mode, or after the 50th start of the day, no ad is loaded and the
                // callback ends the splash at once.
                if (SPUtils.getInstance().getBoolean("is_test", false) || AppStartCounter.getTodayStartCount() > 50) {
                    splashCallback.onSplashFinish();
                } else {
                    // Clears both networks' failure flags before each new attempt.
                    SplashAds.toutiaoFailed = false;
                    SplashAds.tencentFailed = false;
                    // The stored platform decides which network's splash is tried; a value
                    // matching neither case loads no ad and leaves navigation to the timer below.
                    String platform = SPUtils.getInstance().getString("splash_ad_platform", "tentcent");
                    switch (platform) {
                        case "tentcent":
                            if ((!StringUtils.isEmpty("YOUR_GDT_APP_ID") && !StringUtils.isEmpty("YOUR_GDT_SPLASH_POS_ID")) || !AdManager.isLimitReached("SPLASH_AD")) {
                                SplashAds.showTencentSplash(this, splashContainer, splashCallback);
                            } else {
                                SplashAds.showToutiaoSplash(this, splashContainer, splashCallback);
                            }
                            break;
                        case "toutiao":
                            if (!StringUtils.isEmpty("YOUR_TT_APP_ID") && !StringUtils.isEmpty("YOUR_TT_SPLASH_CODE_ID") && AdManager.isLimitReached("SPLASH_AD")) {
                                SplashAds.showToutiaoSplash(this, splashContainer, splashCallback);
                            } else {
                                SplashAds.showTencentSplash(this, splashContainer, splashCallback);
                            }
                            break;
                    }
                }
                // 广告加载超时计时器
                handler.postDelayed(() -> {
                    splashFinished = true;
                    jumpToMain();
                }, 3 * 1000);
                return;
            }
        }
        // Path with no ad: this call navigates only if onResume has already armed the gate; during
        // a normal launch that happens before the second elapses.
        handler.postDelayed(() -> {
            jumpToMain();
        }, 1 * 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 设置凹槽区域可用
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // 同意隐私协议才展示主界面
        if (SPUtils.getInstance().getBoolean("agree_warm_prompt", false)) {
            initSdks();
            showSplashAd();
        } else {
            WarmPromptDialog dialog = new WarmPromptDialog();
            dialog.show(getSupportFragmentManager(), "WarmPromptDialog");
            dialog.listener = new LaunchPromptListener(this, dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending timers keeps a destroyed activity from starting MainActivity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes back and home key events here, so they cannot cut the splash
            // short.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the gate so a timer or ad callback that fires while the screen is hidden only
        // arms it instead of navigating.
        splashFinished = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A navigation that was deferred while paused runs now; otherwise the gate is armed so the
        // next timer or callback navigates. For example, leaving before the 1-second timer ends
        // means the timer only arms the gate, and this resume then opens MainActivity.
        if (splashFinished) {
            jumpToMain();
        }
        splashFinished = true;
    }
}
