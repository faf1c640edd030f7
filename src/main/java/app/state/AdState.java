package app.state;

import com.briroria.renrezo.entity.LimitSaleType;

/**
 * Process-wide ad and sale state: whether the Pangle SDK started, whether the GDT interstitial
 * failed, the limited-sale type on offer, and a few constants the screens read.
 */
public class AdState {
    public static final String TAG = "AdState";
    public static final String packageName = "com.orangemedia.renrezo";
    public static String fileNumber = "";

    public static boolean sdkReady = false;
    public static boolean interstitialFailed = false;
    public static boolean editExited = false;
    public static LimitSaleType limitSaleType = LimitSaleType.UNKNOWN;
}
