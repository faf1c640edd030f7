package callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Results of a native ad load (Pangle express ads).
 */
public interface NativeCallback {
    void onAdLoaded(List<TTNativeExpressAd> data);

    void onAdLoadFailed();
}
