/*
 * Shows a Pangle full-screen video as soon as it loads, on the activity given at construction. A
 * load error is reported to the AdCallback as onAdFailed, and closing the shown ad is reported as
 * onAdClose. Null listeners are skipped.
 */
package ads2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import callback.AdCallback;

/**
 * Pangle {@link TTAdNative.FullScreenVideoAdListener}: shows the ad once it
 * is loaded and reports close or failure to the {@link AdCallback}, which
 * may be null.
 */
public class FullScreenAdLoader implements TTAdNative.FullScreenVideoAdListener {
    public final AdCallback listener;
    public final Activity activity;

    /**
     * The AdManager argument is not stored.
     */
    public FullScreenAdLoader(AdManager adManager, AdCallback listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // A null ad is neither shown nor reported, so the listener gets no callback at all.
        if (ttFullScreenVideoAd != null) {
            // The interaction listener is attached before showing so the close event is not
            // missed.
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(
                    new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdClose() {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            // Shown immediately on load, without waiting for either cache callback below.
            ttFullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
    }
}
