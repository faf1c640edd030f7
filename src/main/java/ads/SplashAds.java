/*
 * Shows a launch splash ad from Tencent GDT or Pangle (Toutiao) in a container. On failure it
 * falls back to the other platform, and otherwise hands control back through finishSplash on the
 * LaunchActivity splash callback. The failure flags are static and never reset here, and a failure
 * path calls finishSplash once the other platform has failed too. A successful load or render
 * clears every pending message on the launch activity's handler and stores the other platform's
 * name under splash_ad_platform. The callback passed in must be a LaunchActivity.SplashAdCallback,
 * because each finishing path casts to it.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.briroria.renrezo.view.activity.LaunchActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

import ads2.AdManager;

import callback.SplashCallback;

public class SplashAds {
    public static boolean toutiaoFailed;
    public static boolean tencentFailed;

    public static void showTencentSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        SplashADListener adListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                ((LaunchActivity.SplashAdCallback) callback).finishSplash();
            }

            @Override
            public void onNoAD(AdError error) {
                String str = String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg());
                // Marking GDT failed first lets a later Pangle failure see it and finish instead
                // of looping back here.
                tencentFailed = true;
                if (toutiaoFailed) {
                    ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                    return;
                }
                // Pangle is tried only when both ID strings are non-empty and
                // isLimitReached("SPLASH_AD") is true; otherwise the splash ends.
                if (!StringUtils.isEmpty("YOUR_TT_APP_ID") && !StringUtils.isEmpty("YOUR_TT_SPLASH_CODE_ID") && AdManager.isLimitReached("SPLASH_AD")) {
                    showToutiaoSplash(activity, container, callback);
                } else {
                    ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                ((LaunchActivity.SplashAdCallback) callback).activity.handler.removeCallbacksAndMessages(null);
                // Storing the other platform's name makes the stored splash choice alternate after
                // each success.
                SPUtils.getInstance().put("splash_ad_platform", "toutiao");
            }
        };
        // 3000 is the fetch timeout in milliseconds; the ad is fetched without showing, then shown
        // into the container.
        SplashAD splashAD = new SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", adListener, 3000);
        splashAD.fetchAdOnly();
        splashAD.showAd(container);
    }

    public static void showToutiaoSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        TTAdNative.CSJSplashAdListener splashListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Error code 23 ends the splash at once, without setting toutiaoFailed or trying
                // GDT; every other code runs the usual fallback.
                if (Objects.nonNull(error.getCode()) && error.getCode() == 23) {
                    ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                } else {
                    toutiaoFailed = true;
                    if (tencentFailed) {
                        ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                        return;
                    }
                    if (!StringUtils.isEmpty("YOUR_GDT_APP_ID") && !StringUtils.isEmpty("YOUR_GDT_SPLASH_POS_ID")) {
                        showTencentSplash(activity, container, callback);
                    } else {
                        ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                    }
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ((LaunchActivity.SplashAdCallback) callback).activity.handler.removeCallbacksAndMessages(null);
                SPUtils.getInstance().put("splash_ad_platform", "tentcent");
                // A null ad or a finishing activity skips attaching the view and ends the splash.
                if (ad == null || activity.isFinishing()) {
                    ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                    return;
                }

                View splashView = ad.getSplashView();
                container.addView(splashView);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        // Increments today's SPLASH_AD click count under the key from getTodayKey;
                        // e.g. a stored 2 becomes 3.
                        int count = AdManager.getClickCount("SPLASH_AD");
                        count++;
                        SPUtils.getInstance().put(AdManager.getTodayKey("SPLASH_AD"), count);
                    }

                    // Closing the ad is the normal way the splash ends after a successful render.
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int arg2) {
                        ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                // A render failure follows the same rules as a load failure above.
                if (Objects.nonNull(error.getCode()) && error.getCode() == 23) {
                    ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                } else {
                    toutiaoFailed = true;
                    if (tencentFailed) {
                        ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                        return;
                    }
                    if (!StringUtils.isEmpty("YOUR_GDT_APP_ID") && !StringUtils.isEmpty("YOUR_GDT_SPLASH_POS_ID")) {
                        showTencentSplash(activity, container, callback);
                    } else {
                        ((LaunchActivity.SplashAdCallback) callback).finishSplash();
                    }
                }
            }
        };
        // When the SDK is not ready nothing is requested and finishSplash is not called here, so
        // no listener method runs.
        if (AdManager.isSdkReady()) {
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadSplashAd(new AdSlot.Builder().setCodeId("YOUR_TT_SPLASH_CODE_ID").setSupportDeepLink(true).setAdCount(2)
                    .setImageAcceptedSize(1080, 1920).setUserID("").setOrientation(1).setMediaExtra("media_extra")
                    .build(), splashListener, 3000);
        }
    }

}
