/*
 * Shows the GDT interstitial kept in the InterstitialAdHolder as soon as it is received, and
 * reports no-ad and close events to an optional AdCallback. Every callback reads the ad from the
 * holder at call time, so the holder must have the ad assigned before the SDK calls back. A no-ad
 * result also sets AdState.interstitialFailed.
 */
package ads2;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import callback.AdCallback;
import app.state.AdState;

/**
 * {@link UnifiedInterstitialADListener} for the cached
 * {@link InterstitialAdHolder#interstitialAd} on the GDT branch.
 */
public class InterstitialAdListener implements UnifiedInterstitialADListener {
    /**
     * Read on each callback rather than copied, so the ad object must be stored in the holder
     * before onADReceive arrives.
     */
    public final InterstitialAdHolder holder;
    public final AdCallback listener;

    public InterstitialAdListener(InterstitialAdHolder holder, AdCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onADReceive() {
        UnifiedInterstitialAD ad = this.holder.interstitialAd;
        // If the holder has no ad yet, nothing is shown.
        if (ad == null) {
            return;
        }
        ad.getAdPatternType();
        this.holder.interstitialAd.getECPM();
        // When getAdPatternType returns 2, a media listener is attached whose handlers all do
        // nothing.
        if (this.holder.interstitialAd.getAdPatternType() == 2) {
            this.holder.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady(long j) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError(AdError adError) {
                }

                @Override
                public void onVideoPageOpen() {
                }

                @Override
                public void onVideoPageClose() {
                }
            });
        }
        // Read again from the holder just before show, so a null assigned in the meantime skips
        // showing.
        UnifiedInterstitialAD ad2 = this.holder.interstitialAd;
        if (ad2 != null) {
            ad2.show();
        }
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * adError must be non-null because its getters are called. The listener is told first, then
     * the shared failure flag is set.
     */
    @Override
    public void onNoAD(AdError adError) {
        adError.getErrorCode();
        adError.getErrorMsg();
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
        AdState.interstitialFailed = true;
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    /**
     * Closing the interstitial is the only event besides no-ad that reaches the AdCallback.
     */
    @Override
    public void onADClosed() {
        if (this.listener != null) {
            this.listener.onAdClose();
        }
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }
}
