package callback;

/**
 * Told when the splash is over (shown and closed, or no ad).
 */
public interface SplashCallback {
    void onSplashFinish();
}
