/*
 * Receives GDT native express ad results and forwards them to shared LiveData in NativeAds,
 * choosing the stream by the wrapper's adType. When GDT returns no ad, it marks GDT as failed and
 * may load Pangle instead. A closed ad view is posted to nativeAdView. The listener must be a
 * NativeExpressAdLoadWrapper, or the casts throw.
 */
package ads2;

import ads.NativeAds;
import ads.NativeAds.NativeExpressAdLoadWrapper;

import com.blankj.utilcode.util.StringUtils;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import callback.NativeCallback;

import java.util.List;
import java.util.Objects;

/** GDT native express ad listener; falls back to Pangle when no ad is returned. */
public class NativeExpressAdLoadListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * The listener may be null, in which case loads and closes are ignored.
     */
    public final NativeCallback listener;
    
    /**
     * The holder argument is not stored.
     */
    public NativeExpressAdLoadListener(InterstitialAdHolder loader, NativeCallback listener) {
        this.listener = listener;
    }
    
    @Override
    public void onNoAD(AdError error) {
        error.getErrorMsg();
        NativeCallback listener = this.listener;
        if (listener != null) {
            NativeExpressAdLoadWrapper wrapper = (NativeExpressAdLoadWrapper) listener;
            NativeAds.tencentFailed = true;
            // Pangle is tried only if it has not already failed, its ids are non-empty, and fewer
            // than 10 native ad clicks were counted today; at 10 clicks the fallback is skipped.
            // Because tencentFailed is set first, a later Pangle error will not load GDT again.
            if (!NativeAds.toutiaoFailed && !StringUtils.isEmpty("YOUR_PANGLE_APP_ID")
                    && !StringUtils.isEmpty("YOUR_TT_NATIVE_CODE_ID") && AdManager.isLimitReached("NATIVE_AD")) {
                NativeAds.loadToutiaoNativeAds(wrapper.adType);
            }
        }
    }
    
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // A null list posts nothing, but an empty list is still posted.
        if (listener != null && adList != null) {
            adList.size();
            NativeExpressAdLoadWrapper wrapper = (NativeExpressAdLoadWrapper) listener;
            adList.size();
            // adType 0 goes to tencentAdViews and any other type to tencentAdViewsAlt.
            if (wrapper.adType == 0) {
                NativeAds.tencentAdViews.postValue(adList);
            } else {
                NativeAds.tencentAdViewsAlt.postValue(adList);
            }
        }
        
    }
    
    @Override
    public void onRenderSuccess(NativeExpressADView ad) {
        ad.toString();
    }
    
    /**
     * Render failure only reads the bound ad data; nothing is reported or retried.
     */
    @Override
    public void onRenderFail(NativeExpressADView ad) {
        ad.toString();
        AdData data = ad.getBoundData();
        if (data != null) {
            data.getTitle();
            data.getDesc();
            data.getAdPatternType();
        }
        
    }
    
    @Override
    public void onADExposure(NativeExpressADView ad) {
        ad.toString();
    }
    
    @Override
    public void onADClicked(NativeExpressADView ad) {
        ad.toString();
    }
    
    /**
     * The closed view goes to the same nativeAdView stream that Pangle dislike selections use; a
     * null view is not posted.
     */
    @Override
    public void onADClosed(NativeExpressADView ad) {
        NativeCallback listener = this.listener;
        if (listener != null) {
            Objects.requireNonNull((NativeExpressAdLoadWrapper) listener);
            if (ad != null) {
                NativeAds.nativeAdView.postValue(ad);
            }
        }
    }
    
    @Override
    public void onADLeftApplication(NativeExpressADView ad) {
        ad.toString();
    }
}
