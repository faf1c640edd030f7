package ads2;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.NativeAds;

/**
 * {@link TTNativeExpressAd.ExpressAdInteractionListener} for a Pangle
 * native ad. Counts today's clicks and, once the daily count reaches 10,
 * posts the clicked view to {@code NativeAds.nativeAdView}.
 */
public class NativeAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    @Override
    public void onAdClicked(View view, int clickType) {
        // The increment comes before the limit check: at a stored count of 9 this click makes 10,
        // isLimitReached turns false, and the view is posted.
        int key = AdManager.getClickCount("NATIVE_AD");
        // Stored under today's key, so the count starts again each day.
        SPUtils.getInstance().put(AdManager.getTodayKey("NATIVE_AD"), key + 1);
        if (!AdManager.isLimitReached("NATIVE_AD")) {
            NativeAds.nativeAdView.postValue(view);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
    }
}
