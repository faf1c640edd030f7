/*
 * Shows an interstitial from the Tencent GDT SDK or, as a fallback, a Pangle (Toutiao) full-screen
 * video. loadInterstitial is the entry point: it gates on test mode, trial expiry and today's
 * start count, then picks the first platform. Each show method wraps the caller's callback in a
 * fallback whose onAdFailed marks its own platform failed in a static flag and tries the other
 * platform. The caller hears onAdFailed once both flags are set. destroyInterstitial releases the
 * cached GDT ad.
 */
package ads;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.api.AppConfig;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Optional;

import ads2.AdManager;
import ads2.FullScreenAdLoader;
import ads2.InterstitialAdHolder;
import ads2.InterstitialAdListener;

import app.logo2.AppConfigHolder;
import app.logo2.TrialExpiry;

import callback.AdCallback;

import app.state.AdState;

public class InterstitialAds {
    /**
     * Both flags are shared by every call and are never cleared in this class, so once both are
     * true each later failure goes straight to the caller.
     */
    public static boolean tencentFailed = false;
    public static boolean toutiaoFailed = false;

    /**
     * A cached UnifiedInterstitialAD in the holder is reloaded, not rebuilt.
     * AdState.interstitialFailed sends the call straight to the Toutiao fallback.
     */
    public static void showInterstitial(Activity activity, AdCallback callback) {
        InterstitialAdHolder holder = InterstitialAdHolder.instance;
        AdCallback fallback = new AdCallback() {
            @Override
            public void onAdFailed() {
                tencentFailed = true;
                if (toutiaoFailed) {
                    callback.onAdFailed();
                    return;
                }

                // Pangle is tried only when both ID strings are non-empty and
                // isLimitReached("INTERSTITIAL_AD") returns true; otherwise the caller is told the
                // ad failed.
                if (!StringUtils.isEmpty("YOUR_TT_APP_ID") && !StringUtils.isEmpty("YOUR_TT_INTERSTITIAL_CODE_ID") && AdManager.isLimitReached("INTERSTITIAL_AD")) {
                    showToutiaoInterstitial(activity, callback);
                } else {
                    callback.onAdFailed();
                }
            }

            @Override
            public void onAdClose() {
                callback.onAdClose();
            }
        };
        UnifiedInterstitialAD interstitialAd = holder.interstitialAd;
        if (interstitialAd != null) {
            if (!AdState.interstitialFailed) {
                interstitialAd.loadAD();
            } else {
                fallback.onAdFailed();
            }
        } else {
            // The listener built here keeps this call's fallback, and later calls that find the
            // cached ad reload this same object, so its events keep going through this listener.
            holder.interstitialAd = new UnifiedInterstitialAD(activity, "YOUR_GDT_INTERSTITIAL_POS_ID", new InterstitialAdListener(holder, fallback));
            // Video creatives auto-play muted and are capped at 15 seconds.
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build();
            holder.interstitialAd.setVideoOption(option);
            holder.interstitialAd.setMaxVideoDuration(15);
            holder.interstitialAd.loadAD();
        }
    }

    public static void showToutiaoInterstitial(Activity activity, AdCallback callback) {
        AdCallback fallback = new AdCallback() {
            @Override
            public void onAdFailed() {
                // Mirrors the GDT fallback: it stops at the caller once GDT has also failed, and
                // otherwise retries GDT, which may reload the cached ad.
                toutiaoFailed = true;
                if (tencentFailed) {
                    callback.onAdFailed();
                    return;
                }
                if (!StringUtils.isEmpty("YOUR_GDT_APP_ID") && !StringUtils.isEmpty("YOUR_GDT_INTERSTITIAL_POS_ID")) {
                    showInterstitial(activity, callback);
                } else {
                    callback.onAdFailed();
                }
            }

            @Override
            public void onAdClose() {
                callback.onAdClose();
            }
        };
        // If the SDK is not ready, nothing is requested and the fallback runs, so the caller
        // always hears back.
        if (AdManager.isSdkReady()) {
            // isSdkReady alone is not enough; AdState.sdkReady must also be true, or the call
            // fails over at once.
            if (!AdState.sdkReady) {
                fallback.onAdFailed();
            } else {
                TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(BaseApplication.application);
                // Width is the screen width less 60dp, converted back to dp; e.g. a 1080px screen
                // at density 3 gives 1080 - 180 = 900px, or 300dp.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F);
                adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("YOUR_TT_FULLSCREEN_CODE_ID").setAdCount(1)
                        .setExpressViewAcceptedSize(SizeUtils.px2dp(width), 0.0F).build(), new FullScreenAdLoader(AdManager.instance, fallback, activity));
            }
        } else {
            fallback.onAdFailed();
        }
    }

    public static void loadInterstitial(Activity activity, AdCallback callback) {
        boolean isTest = SPUtils.getInstance().getBoolean("is_test", false);
        // Ads run only outside test mode, after expiry and while today's count is at most 50. A
        // count of 51 skips them, and skipped calls get onAdClose so the caller carries on.
        if (!isTest && TrialExpiry.isExpired() && AppStartCounter.getTodayStartCount() <= 50) {
            SPUtils spUtil = SPUtils.getInstance();
            // The config is parsed from preferences once and then kept in AppConfigHolder.
            if (AppConfigHolder.appConfig == null) {
                AppConfigHolder.appConfig = GsonUtils.fromJson(spUtil.getString("sp_key_app_config", null), AppConfig.class);
            }
            AppConfig appConfig = AppConfigHolder.appConfig;
            // Ad platform from the app config, "tentcent" when missing
            Object platformValue = Optional.ofNullable(appConfig).map(AppConfig::getAdPlatform).orElse(null);
            String platform = (String) (platformValue == null ? "tentcent" : platformValue);
            // A platform string that matches neither case shows nothing and never calls the
            // callback.
            switch (platform) {
                case "tentcent":
                    // && binds tighter than ||, so GDT is used when both GDT IDs are non-empty or
                    // the limit is not reached. Pangle is used only when both tests fail.
                    if (!StringUtils.isEmpty("YOUR_GDT_APP_ID") && !StringUtils.isEmpty("YOUR_GDT_INTERSTITIAL_POS_ID_2") || !AdManager.isLimitReached("INTERSTITIAL_AD")) {
                        showInterstitial(activity, callback);
                    } else {
                        showToutiaoInterstitial(activity, callback);
                    }
                    break;
                case "toutiao":
                    // GDT is used when either Pangle ID is empty or the limit is not reached, so
                    // Pangle needs both IDs and isLimitReached to be true.
                    if (StringUtils.isEmpty("YOUR_TT_APP_ID") || StringUtils.isEmpty("YOUR_TT_INTERSTITIAL_CODE_ID") || !AdManager.isLimitReached("INTERSTITIAL_AD")) {
                        showInterstitial(activity, callback);
                    } else {
                        showToutiaoInterstitial(activity, callback);
                    }
                    break;
            }
        } else {
            callback.onAdClose();
        }
    }

    public static void destroyInterstitial() {
        InterstitialAdHolder holder = InterstitialAdHolder.instance;
        UnifiedInterstitialAD interstitialAd = holder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the holder makes the next showInterstitial build and configure a fresh ad.
            holder.interstitialAd = null;
        }
    }

}
