package ads2;

import ads.NativeAds;
import ads.NativeAds.NativeAdLoadWrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import callback.NativeAdCallback;

import java.util.Objects;

/**
 * {@link TTAdDislike.DislikeInteractionCallback} for one rendered TT
 * native ad. When the user picks a dislike reason and a native callback
 * is registered on {@link AdManager#instance}, the ad's
 * {@code ExpressAdView} is posted to {@code NativeAds.nativeAdView}.
 */
public class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final TTNativeExpressAd nativeAd;

    public AdDislikeCallback(TTNativeExpressAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String reason, boolean userPickedReason) {
        // Read from the shared AdManager at selection time, so this is whichever load registered
        // last, not necessarily the one that produced this ad.
        NativeAdCallback callback = AdManager.instance.callback;
        if (callback != null) {
            TTNativeExpressAd ad = this.nativeAd;
            // Throws ClassCastException if the registered callback is not a NativeAdLoadWrapper.
            Objects.requireNonNull((NativeAdLoadWrapper) callback);
            if (ad != null) {
                View expressAdView = ad.getExpressAdView();
                // postValue delivers on the main thread, so this may run on an SDK thread.
                NativeAds.nativeAdView.postValue(expressAdView);
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
