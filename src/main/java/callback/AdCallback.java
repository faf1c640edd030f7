package callback;

/**
 * The outcome of an interstitial ad request: closed after showing, failed (no ad), or shown.
 */
public interface AdCallback {
    default void onAdClose() {
    }

    default void onAdFailed() {
    }

    default void onAdShow() {
    }
}
