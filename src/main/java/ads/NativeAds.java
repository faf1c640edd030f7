/*
 * Loads native express ads from Tencent GDT or Pangle (Toutiao) into static SingleLiveEvent
 * holders that views read. There are two slots per platform, chosen by an index: 0 fills the
 * primary pair, and any other value fills the Alt pair. loadNativeAds gates on test mode, trial
 * expiry and today's start count, resets both failure flags, and chooses a platform from the
 * stored native_ad_platform preference. Each loader writes the other platform's name into that
 * preference before loading, so successive rounds alternate. On failure a loader marks its flag
 * and tries the other platform unless that one has already failed this round. destroyNativeAds
 * frees one index's ads and clears its slots.
 */
package ads;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.base.SingleLiveEvent;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ads2.AdManager;
import ads2.InterstitialAdHolder;
import ads2.NativeExpressAdLoadListener;

import app.logo2.TrialExpiry;

import callback.NativeAdCallback;
import callback.NativeCallback;

public class NativeAds {
    public static SingleLiveEvent<View> nativeAdView = new SingleLiveEvent<>();
    public static SingleLiveEvent<List<TTNativeExpressAd>> toutiaoAds = new SingleLiveEvent<>();
    public static SingleLiveEvent<List<NativeExpressADView>> tencentAdViews = new SingleLiveEvent<>();
    public static SingleLiveEvent<List<TTNativeExpressAd>> toutiaoAdsAlt = new SingleLiveEvent<>();
    public static SingleLiveEvent<List<NativeExpressADView>> tencentAdViewsAlt = new SingleLiveEvent<>();

    /**
     * Reset at the start of every gated loadNativeAds round, so a failure only blocks the retry
     * chain within that round.
     */
    public static boolean tencentFailed = false;
    public static boolean toutiaoFailed = false;

    public static void loadNativeAds(int index) {
        boolean isTest = SPUtils.getInstance().getBoolean("is_test", false);
        // Same gate as interstitials: not test mode, trial expired, and at most 50 starts today;
        // otherwise nothing loads and no slot changes.
        if (!isTest && TrialExpiry.isExpired() && AppStartCounter.getTodayStartCount() <= 50) {
            tencentFailed = false;
            toutiaoFailed = false;

            String platform = getNativeAdPlatform();
            switch (platform) {
                case "tentcent":
                    // && binds tighter than ||, so GDT loads when both GDT IDs are non-empty or
                    // the native limit is not reached; Pangle loads only when both tests fail.
                    if (!StringUtils.isEmpty("YOUR_GDT_APP_ID") && !StringUtils.isEmpty("YOUR_GDT_NATIVE_POS_ID") || !AdManager.isLimitReached("NATIVE_AD")) {
                        loadTencentNativeAds(index);
                    } else {
                        loadToutiaoNativeAds(index);
                    }
                    break;
                case "toutiao":
                    // Pangle loads only when both Pangle IDs are non-empty and
                    // isLimitReached("NATIVE_AD") is true; any other outcome loads GDT.
                    if (!StringUtils.isEmpty("YOUR_TT_APP_ID") && !StringUtils.isEmpty("YOUR_TT_NATIVE_CODE_ID") && AdManager.isLimitReached("NATIVE_AD")) {
                        loadToutiaoNativeAds(index);
                    } else {
                        loadTencentNativeAds(index);
                    }
                    break;
            }
        }
    }

    /**
     * Falls back to "tentcent" when the preference was never written, so the first round starts
     * with GDT.
     */
    public static String getNativeAdPlatform() {
        return SPUtils.getInstance().getString("native_ad_platform", "tentcent");
    }

    // Remembers "toutiao" for the next round, then loads Tencent native ads
    public static void loadTencentNativeAds(int index) {
        SPUtils.getInstance().put("native_ad_platform", "toutiao");
        InterstitialAdHolder holder = InterstitialAdHolder.instance;
        BaseApplication application = BaseApplication.application;
        NativeAdCallback nativeCallback = new NativeAdCallback() {
            @Override
            public void onAdLoaded(List<NativeExpressADView> adList) {
                // Index 0 fills the primary slot; every other index, e.g. 1 or 5, shares the Alt
                // slot.
                if (index == 0) {
                    tencentAdViews.setValue(adList);
                } else {
                    tencentAdViewsAlt.setValue(adList);
                }
            }

            @Override
            public void onAdLoadFailed() {
                // If Pangle already failed this round, the chain stops here without setting any
                // slot, so observers receive nothing for this index.
                tencentFailed = true;
                if (toutiaoFailed) {
                    return;
                }

                loadToutiaoNativeAds(index);
            }
        };
        ADSize size = new ADSize(-1, -2);
        // The GDT listener gets the holder plus a wrapper around nativeCallback, and loadAD asks
        // for up to three ads.
        new NativeExpressAD(application, size, "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAdLoadListener(holder, new NativeExpressAdLoadWrapper(index, nativeCallback))).loadAD(3);
    }

    // Remembers "tentcent" for the next round, then loads Toutiao native ads
    public static void loadToutiaoNativeAds(int index) {
        SPUtils.getInstance().put("native_ad_platform", "tentcent");
        // Results reach the anonymous NativeCallback through NativeAdLoadWrapper, which AdManager
        // calls back.
        AdManager.instance.loadNativeAd(BaseApplication.application, new NativeAdLoadWrapper(index, new NativeCallback() {
            @Override
            public void onAdLoaded(List<TTNativeExpressAd> data) {
                if (index == 0) {
                    toutiaoAds.setValue(data);
                } else {
                    toutiaoAdsAlt.setValue(data);
                }
            }

            @Override
            public void onAdLoadFailed() {
                toutiaoFailed = true;
                if (tencentFailed) {
                    return;
                }

                loadTencentNativeAds(index);
            }
        }));
    }

    /**
     * A Pangle load's callback with the index of the LiveData pair its results go to.
     */
    public static class NativeAdLoadWrapper implements NativeAdCallback {
        /**
         * Stores the index passed at construction; the forwarding methods below pass results on
         * without reading it.
         */
        public final int adType;
        public final NativeCallback callback;

        public NativeAdLoadWrapper(int adType, NativeCallback callback) {
            this.adType = adType;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(List adList) {
            callback.onAdLoaded(adList);
        }

        @Override
        public void onAdLoadFailed() {
            callback.onAdLoadFailed();
        }
    }

    /**
     * A GDT load's callback with the index of the LiveData pair its results go to.
     */
    public static class NativeExpressAdLoadWrapper implements NativeCallback {
        public final int adType;
        public final NativeAdCallback callback;

        public NativeExpressAdLoadWrapper(int adType, NativeAdCallback callback) {
            this.adType = adType;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(List data) {
            // Forwards the raw list untouched to the wrapped callback, like the Pangle wrapper
            // above.
            callback.onAdLoaded(data);
        }

        @Override
        public void onAdLoadFailed() {
            callback.onAdLoadFailed();
        }
    }

    /**
     * Each ad object is destroyed before its slot is set to null, since the list can only be read
     * from the slot while it is still there.
     */
    public static void destroyNativeAds(int index) {
        if (index == 0) {
            List<TTNativeExpressAd> ttAds = toutiaoAds.getValue();
            // Null when nothing loaded for this slot or it was already cleared, so repeated calls
            // do no harm.
            if (ttAds != null) {
                for (TTNativeExpressAd ad : ttAds) {
                    ad.destroy();
                }
            }
            List<NativeExpressADView> tcAds = tencentAdViews.getValue();
            if (tcAds != null) {
                for (NativeExpressADView ad : tcAds) {
                    ad.destroy();
                }
            }
            toutiaoAds.setValue(null);
            tencentAdViews.setValue(null);
        } else {
            List<TTNativeExpressAd> ttAds = toutiaoAdsAlt.getValue();
            if (ttAds != null) {
                for (TTNativeExpressAd ad : ttAds) {
                    ad.destroy();
                }
            }
            List<NativeExpressADView> tcAds = tencentAdViewsAlt.getValue();
            if (tcAds != null) {
                for (NativeExpressADView ad : tcAds) {
                    ad.destroy();
                }
            }
            toutiaoAdsAlt.setValue(null);
            tencentAdViewsAlt.setValue(null);
        }
    }

}
