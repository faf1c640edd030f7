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
import androidx.room.d_2;
import androidx.room.e_2;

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
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import app.logo2.CategoryIcons;
import common.DateHelper;
import app.logo2.DeviceInfo;
import common.FontLoadedConsumer;
import app.logo2.FontManager;
import app.logo2.ImagePacks;
import app.logo2.IndustryTitleConsumer;
import app.logo2.LaunchEventTask;
import app.logo2.LogoBuyHistorySync;
import common.SyncConsumers;
import common.SyncFunctions;
import common.TemplateHelperHolder;
import app.logo2.TrialExpiry;

import completables.ActionSource;

import constants.CategoryIds;

import crash.CrashComponents;
import crash.CrashFlags;
import crash.CrashInfo;
import crash.StrategyUploader;

import crashstrategy.CrashStrategy;

import dao.IndustryDao;

import functions.ErrorHandlers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import reactive.RxScheduler;
import reactive.RxSingle;

import reporting.CrashReporter;

import schedulers.WorkSchedulers;

import security.AesUtil;

import singles.CallableSingle;

import splash.SplashCallback;

import strings.StringConcat;

import support.CrashLog;
import support.OaidListener;

import user.IndexedCallback;
import app.beldania.util.PageDescInitTask;
import app.beldania.util.UserActionStore;
import app.beldania.util.UserSession;

import app.logo.WechatApi;
import app.logo.WechatRegisterReceiver;

public class LaunchActivity extends AppCompatActivity {
    public boolean splashFinished = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void initSdks() {
        if (!SPUtils.getInstance().getBoolean("APP_START")) {
            return;
        }
        SPUtils.getInstance().put("APP_START", false);
        // OAID
        String oaidCert = null;
        try {
            oaidCert = ConvertUtils.inputStream2String(getAssets().open("com.orangemedia.renrezo.cert.pem"), "UTF-8");
        } catch (Exception e) {
            // the certificate stays null when it can't be read
        }
        if (MdidSdkHelper.InitCert(this, oaidCert)) {
            MdidSdkHelper.setGlobalTimeout(1000L);
            MdidSdkHelper.InitSdk(this, true, new OaidListener());
        }

        // Bugly
        if (CrashFlags.enabled) {
            CrashLog.logStatus("This is not a development device.");
            CrashInfo.get(this).developmentDevice = false;
        }
        CrashReporter.Strategy userStrategy = new CrashReporter.Strategy();
        String channel = DeviceInfo.getChannelName();
        synchronized (userStrategy) {
            userStrategy.channel = channel;
        }
        UserSession session = UserSession.INSTANCE;
        Long userId = session.getUserId();
        if (userId != null) {
            String userIdText = String.valueOf(userId);
            if (CrashFlags.enabled) {
                CrashStrategy.ensureInstance();
                CrashStrategy strategy = CrashStrategy.instance;
                boolean ready;
                synchronized (strategy) {
                    ready = strategy.ready;
                }
                if (ready) {
                    Context crashContext = CrashReporter.context;
                    if (CrashFlags.enabled && crashContext != null) {
                        if (TextUtils.isEmpty(userIdText)) {
                            CrashLog.logWarning("userId should not be null");
                        } else {
                            if (userIdText.length() > 100) {
                                String truncated = userIdText.substring(0, 100);
                                CrashLog.logWarning("userId %s length is over limit %d substring to %s", userIdText, 100, truncated);
                                userIdText = truncated;
                            }
                            if (!userIdText.equals(CrashInfo.get(crashContext).getUserId())) {
                                CrashInfo info = CrashInfo.get(crashContext);
                                synchronized (info.userIdLock) {
                                    info.userId = userIdText;
                                }
                                CrashLog.logInfo("[user] set userId : %s", userIdText);
                                NativeCrashHandler handler = NativeCrashHandler.g();
                                if (handler != null) {
                                    handler.b(11, userIdText);
                                }
                                CrashStrategy.ensureInstance();
                                boolean stillReady;
                                synchronized (strategy) {
                                    stillReady = strategy.ready;
                                }
                                if (stillReady) {
                                    StrategyUploader uploader = CrashComponents.uploader;
                                    if (uploader != null) {
                                        uploader.upload(2, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        CrashReporter.init(this, "", false, userStrategy);

        // WeChat
        if (WechatApi.api == null) {
            WechatApi.api = WXAPIFactory.createWXAPI(this, "", false);
        }
        WechatApi.api.registerApp("");
        registerReceiver(new WechatRegisterReceiver(), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // Ads
        SPUtils.getInstance().put("startApp" + new SimpleDateFormat("", Locale.ENGLISH).format(new Date()), AppStartCounter.getTodayStartCount() + 1);
        AppStartCounter.getTodayStartCount();
        if (AppStartCounter.getTodayStartCount() <= 50) {
            AdManager.instance.initSdk(BaseApplication.instance, null);
            GDTAdSdk.init(BaseApplication.instance, "");
            GlobalSetting.setChannel(9);
        }

        UserLogo logo = session.getUserLogo();
        if (logo != null) {
            Long logoId = logo.getId();
            ApiServiceFactory.getApi().getUser(logoId).subscribeOn(WorkSchedulers.computationScheduler).doOnSuccess(new androidx.room.rxjava3.g_2(session, 1)).subscribe();
        }

        // get discount
        if (session.isLoggedIn() && !SPUtils.getInstance().getBoolean("TODAY_REQUEST_DISCOUNT" + DateHelper.today(), false)) {
            LogoApi logoApi = ApiServiceFactory.getApi();
            String loginUser = SPUtils.getInstance().getString("login_user");
            Long discountUserId;
            if (!StringUtils.isEmpty(loginUser)) {
                UserLogo loginLogo = GsonUtils.fromJson(loginUser, UserLogo.class);
                discountUserId = loginLogo.getId();
            } else {
                discountUserId = null;
            }
            logoApi.getDiscount(discountUserId).subscribeOn(WorkSchedulers.computationScheduler).doOnSuccess(SyncFunctions.saveDiscount).doOnError(d_2.l).subscribe();
        }

        // get font list
        String fontTag = FontManager.TAG;
        String fontKey = StringConcat.concat("LOGO_FONT_LOAD_DATE_", new SimpleDateFormat("", Locale.ENGLISH).format(new Date()));
        SPUtils fontSp = SPUtils.getInstance();
        if (!fontSp.getBoolean(fontKey, false)) {
            ApiServiceFactory.getApi().getFonts().subscribeOn(WorkSchedulers.computationScheduler).doOnSuccess(new FontLoadedConsumer(fontSp, fontKey, 0)).subscribe();
        }

        // get template list
        List categoryIds = Arrays.asList(CategoryIds.values);
        RxSingle<List<LogoTemplate>> localTemplates = AppDataBase.getInstance().logoTemplateDao().getByCategory("new");
        RxScheduler scheduler = WorkSchedulers.computationScheduler;
        RxSingle localTemplatesOnIo = localTemplates.subscribeOn(scheduler);
        boolean isTest = SPUtils.getInstance().getBoolean("is_test", false);
        RxSingle.zip(localTemplatesOnIo, ApiServiceFactory.getApi().getTemplates(isTest, "svg").subscribeOn(scheduler), new IndexedCallback(categoryIds, 1)).subscribeOn(scheduler).doOnSuccess(e_2.i).subscribe();

        TemplateHelperHolder.refresh();

        LogoBuyHistorySync.sync();

        LogoImagePack imagePack = ImagePacks.pack;

        // 元素
        RxSingle localElements = AppDataBase.getInstance().logoImageDao().getByType("element").subscribeOn(scheduler);
        RxSingle remoteElements = ApiServiceFactory.getApi().getElements().subscribeOn(scheduler);
        d_2 imageMerger = d_2.n;
        RxSingle.zip(localElements, remoteElements, imageMerger).subscribeOn(scheduler).subscribe();

        // 背景
        RxSingle.zip(AppDataBase.getInstance().logoImageDao().getByType("background").subscribeOn(scheduler), ApiServiceFactory.getApi().getBackgrounds().subscribeOn(scheduler), imageMerger).subscribeOn(scheduler).subscribe();

        // 行业
        LongSparseArray<Integer> categoryIcons = CategoryIcons.icons;
        String industryKey = StringConcat.concat("INDUSTRY_V2_LOAD_DATE_", new SimpleDateFormat("", Locale.ENGLISH).format(new Date()));
        SPUtils industrySp = SPUtils.getInstance();
        boolean industryLoaded = industrySp.getBoolean(industryKey, false);
        IndustryDao industryDao = AppDataBase.getInstance().industryDao();
        if (!industryLoaded) {
            ApiServiceFactory.getApi().getIndustries().subscribeOn(scheduler).doOnSuccess(new IndustryTitleConsumer(industrySp, industryDao, industryKey, 0)).subscribe();
        }

        RxSingle localBanners = AppDataBase.getInstance().bannerDao().getAll().subscribeOn(scheduler);
        boolean isTestBanner = SPUtils.getInstance().getBoolean("is_test", false);
        RxSingle.zip(localBanners, ApiServiceFactory.getApi().getBanners(isTestBanner).subscribeOn(scheduler), e_2.f).subscribeOn(scheduler).doOnSuccess(SyncConsumers.bannerResult).subscribe();

        RxSingle localCards = AppDataBase.getInstance().cardDao().getAll().subscribeOn(scheduler);
        boolean isTestCard = SPUtils.getInstance().getBoolean("is_test", false);
        RxSingle.zip(localCards, ApiServiceFactory.getApi().getCards(isTestCard).subscribeOn(scheduler), SyncFunctions.mergeCards).subscribeOn(scheduler).doOnSuccess(d_2.k).subscribe();

        //分类
        RxSingle<List<PosterCategory>> localCategories = AppDataBase.getInstance().posterCategoryDao().getAll().subscribeOn(scheduler);
        RxSingle<List<Poster>> localPosters = AppDataBase.getInstance().posterDao().getAll().subscribeOn(scheduler);
        boolean isTestPoster = SPUtils.getInstance().getBoolean("is_test", false);
        RxSingle<List<PosterCategory>> remoteCategories = ApiServiceFactory.getApi().getPosterCategories(isTestPoster).subscribeOn(scheduler);
        e_2 posterMerger = e_2.j;
        RxSingle.zipArray(new ErrorHandlers.Array3Function<>(posterMerger), localCategories, remoteCategories, localPosters).subscribeOn(scheduler).doOnSuccess(SyncConsumers.posterResult).subscribe();

        ApiServiceFactory.getApi().config().subscribeOn(scheduler).doOnSuccess(e_2.e).doOnError(SyncConsumers.configError).subscribe();

        String savedUser = SPUtils.getInstance().getString("login_user");
        UserLogo _user = !StringUtils.isEmpty(savedUser) ? GsonUtils.fromJson(savedUser, UserLogo.class) : null;
        AesUtil.loggedIn = _user != null;

        // 启动事件
        LaunchEventTask launchEventTask = LaunchEventTask.INSTANCE;
        new ActionSource(launchEventTask).subscribeOn(scheduler).subscribe();

        // 初始化友盟
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "", DeviceInfo.getChannelName(), 1, null);

        ArrayList<UserAction> actions = UserActionStore.actions;

        PageDescInitTask pageDescInitTask = PageDescInitTask.INSTANCE;
        new CallableSingle<>(pageDescInitTask).subscribeOn(scheduler).subscribe();

        NativeAds.preload(0);
    }

    public final void jumpToMain() {
        if (splashFinished) {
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
                        if (now >= start * 1000 && now <= end * 1000) {
                            isRenewalVip = true;
                        }
                    }
                }
            }
            if (!isRenewalVip) {
                FrameLayout splashContainer = findViewById(R.id.splash_container);
                SplashCallback splashCallback = new SplashCallback() {
                    @Override
                    public void onSplashFinish() {
                        splashFinished = true;
                        jumpToMain();
                    }
                };
                if (SPUtils.getInstance().getBoolean("is_test", false) || AppStartCounter.getTodayStartCount() > 50) {
                    splashCallback.onSplashFinish();
                } else {
                    SplashAds.toutiaoFailed = false;
                    SplashAds.tencentFailed = false;
                    String platform = SPUtils.getInstance().getString("splash_ad_platform", "tentcent");
                    switch (platform) {
                        case "tentcent":
                            if ((!StringUtils.isEmpty("") && !StringUtils.isEmpty("")) || !AdManager.isLimitReached("SPLASH_AD")) {
                                SplashAds.showTencentSplash(this, splashContainer, splashCallback);
                            } else {
                                SplashAds.showToutiaoSplash(this, splashContainer, splashCallback);
                            }
                            break;
                        case "toutiao":
                            if (!StringUtils.isEmpty("") && !StringUtils.isEmpty("") && AdManager.isLimitReached("SPLASH_AD")) {
                                SplashAds.showToutiaoSplash(this, splashContainer, splashCallback);
                            } else {
                                SplashAds.showTencentSplash(this, splashContainer, splashCallback);
                            }
                            break;
                    }
                }
                // 广告加载超时计时器
                mainHandler.postDelayed(() -> {
                    splashFinished = true;
                    jumpToMain();
                }, 3 * 1000);
                return;
            }
        }
        mainHandler.postDelayed(() -> {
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
            dialog.onStartListener = new LaunchPromptListener(this, dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        splashFinished = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (splashFinished) {
            jumpToMain();
        }
        splashFinished = true;
    }
}
