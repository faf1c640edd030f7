package callback;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Results of a native ad load (GDT express views).
 */
public interface NativeAdCallback {
    void onAdLoaded(List<NativeExpressADView> adList);

    void onAdLoadFailed();
}
