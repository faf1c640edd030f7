/*
 * Initializes the Pangle ad SDK once and loads native express ads, handing the results to shared
 * LiveData in NativeAds. loadNativeAd stores the caller's callback on this object, starts the SDK
 * first if needed, and reloads itself through a DeferredAdAction once start succeeds. The load
 * listener and the per-ad listeners read the callback back through AdManager.instance, so they
 * only see it when the load ran on that shared instance. Daily click counts are kept in SPUtils
 * under date-prefixed keys. Both entry points do nothing unless the stored "is_original" flag is
 * true.
 */
package ads2;

import ads.NativeAds;
import ads.NativeAds.NativeAdLoadWrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.logo2.DeviceInfo;
import app.logo2.TrialExpiry;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.briroria.renrezo.base.BaseApplication;

import callback.NativeAdCallback;
import app.state.AdState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wrapper around the Pangle (ByteDance) ad SDK: one-time SDK init,
 * native express ad loading, the shared "current native callback",
 * and per-day click counters kept in {@link SPUtils}.
 */
public class AdManager {
    /**
     * Created eagerly when the class loads; the ad listeners read the callback field through this
     * instance, not through whichever AdManager started the load.
     */
    public static AdManager instance = new AdManager();
    
    // 当前的广告回调
    public NativeAdCallback callback;
    
    public AdManager() {
        // Bound to the main Looper, so any thread may touch AdManager first.
        new Handler(Looper.getMainLooper());
    }
    
    /**
     * Reflects AdState.sdkReady, which is set only in the start success callback; loadNativeAd
     * asks TTAdSdk.isSdkReady() instead.
     */
    public static boolean isSdkReady() {
        return AdState.sdkReady;
    }

    // 获取今日点击次数
    public static int getClickCount(String key) {
        // Reads the count stored under today's key, so a day with no clicks yet, or a new day,
        // yields 0.
        String todayKey = getTodayKey(key);
        return SPUtils.getInstance().getInt(todayKey, 0);
    }
    
    // 生成今日的key
    public static String getTodayKey(String key) {

        Date today = new Date();

        // The key changes when the device's local date changes, giving a key such as
        // yyyyMMdd_NATIVE_AD, so counts restart from zero each day with no explicit reset.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String todayStr = format.format(today);

        return todayStr + "_" + key;
    }
    
    // 是否为原版
    public static Boolean isOriginal() {
        // Defaults to false, so until this flag is stored both initSdk and loadNativeAd return
        // without doing anything.
        return SPUtils.getInstance().getBoolean("is_original", false);
    }
    
    // 当日点击次数小于10次时返回true
    public static Boolean isLimitReached(String key) {
        // With 9 clicks today this returns true; with 10 or more it returns false.
        int currentCount = getClickCount(key);
        return getClickCount(key) < 10;
    }
    
    /**
     * The callback runs only after a successful start; on failure nothing is called, so a deferred
     * load never happens.
     */
    public void initSdk(Context context, Runnable callback) {
        
        if (!isOriginal()) {
            return;
        }
        TTAdConfig.Builder build = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName("Logo君")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)// Disable debug mode.
                .directDownloadNetworkType(new int[]{4, 5})
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                                      // Location is allowed on every channel except "oppo"; phone
                                      // state, external storage writes, Android ID and Wi-Fi state
                                      // are all refused, and the OAID is supplied from DeviceInfo.
                                      @Override
                                      public boolean isCanUseLocation() {
                                          // oppo 不使用位置权限
                                          return !"oppo".equals(DeviceInfo.getChannelName());
                                      }
                                  
                                      public boolean isCanUsePhoneState() {
                                          return false;
                                      }
                                  
                                      public boolean isCanUseWriteExternal() {
                                          return false;
                                      }
                                  
                                      public boolean alist() {
                                          return false;
                                      }
                                  
                                      public boolean isCanUseAndroidId() {
                                          return false;
                                      }
                                  
                                      public boolean isCanUseWifiState() {
                                          return false;
                                      }
                                  
                                      public String getDevOaid() {
                                          return DeviceInfo.oaid;
                                      }
                                  }
                );
        
        // Only on the "huawei" channel while TrialExpiry reports not expired is the download
        // network type setter called a second time, with no arguments.
        if ("huawei".equals(DeviceInfo.getChannelName()) && !TrialExpiry.isExpired()) {
            build.directDownloadNetworkType();
        }
        // init must come before start; readiness is recorded only inside start's success callback.
        TTAdSdk.init(context, build.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdState.sdkReady = true;
                if (callback != null) {
                    callback.run();
                }
            }
            
            @Override
            public void fail(int i, String s) {
            
            }
        });
    }
    
    public void loadNativeAd(Context context, NativeAdCallback callback) {
        if (!isOriginal()) {
            return;
        }
        // When the SDK is not ready, this starts it with the application context and returns; the
        // DeferredAdAction (kind 0) calls loadNativeAd again with the same context and callback
        // after success.
        if (!TTAdSdk.isSdkReady()) {
            initSdk(BaseApplication.appContext, new DeferredAdAction(this, context, callback, 0));
            return;
        }
        // Set before loading so the listeners below can find it; a later call replaces it, and
        // earlier pending loads then report to the newer callback.
        this.callback = callback;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // The express view is square at 54% of screen width: a 1080 px wide screen gives 583.2 px,
        // which px2dp at density 3 turns into 194 dp.
        float screenWidth = ScreenUtils.getScreenWidth() * 0.54F;
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_TT_NATIVE_CODE_ID").setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenWidth))
                .setAdCount(3).build();
        // The callback must be a NativeAdLoadWrapper or the cast throws. Marking Pangle as failed
        // before trying GDT stops GDT's no-ad handler from coming back here, so the two networks
        // do not retry each other endlessly.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                NativeAdCallback callback = AdManager.instance.callback;
                if (callback != null) {
                    NativeAdLoadWrapper wrapper = (NativeAdLoadWrapper) callback;
                    NativeAds.toutiaoFailed = true;
                    //使用广点通
                    if (!NativeAds.tencentFailed && !StringUtils.isEmpty("YOUR_GDT_APP_ID")
                            && !StringUtils.isEmpty("YOUR_GDT_NATIVE_POS_ID")) {
                        NativeAds.loadTencentNativeAds(wrapper.adType);
                    }
                }
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result posts nothing, so observers keep their previous value.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                ads.size();
                
                // Each ad gets a click counter and a dislike callback tied to the activity on top
                // at this moment, and is rendered before the list is posted.
                for (TTNativeExpressAd ad : ads) {
                    ad.setExpressInteractionListener(new NativeAdInteractionListener());
                    ad.setDislikeCallback(ActivityUtils.getTopActivity(), new AdDislikeCallback(ad));
                    ad.render();
                }
                
                NativeAdCallback callback = AdManager.instance.callback;
                if (callback != null) {
                    NativeAdLoadWrapper wrapper = (NativeAdLoadWrapper) callback;
                    ads.size();
                    // adType 0 goes to toutiaoAds and any other type to toutiaoAdsAlt; postValue
                    // delivers on the main thread, and only the latest value reaches observers if
                    // several are posted before dispatch.
                    if (wrapper.adType == 0) {
                        NativeAds.toutiaoAds.postValue(ads);
                    } else {
                        NativeAds.toutiaoAdsAlt.postValue(ads);
                    }
                }
            }
        });
    }
}
