package ads2;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Holds the current GDT interstitial ad.
 */
public class InterstitialAdHolder {
    /**
     * Shared holder; interstitialAd may be null, and InterstitialAdListener checks for that before
     * use.
     */
    public static InterstitialAdHolder instance = new InterstitialAdHolder();
    public UnifiedInterstitialAD interstitialAd;
}
