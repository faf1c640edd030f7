package constants;

/**
 * Editor-wide flags: pendingAd asks the main screen for an interstitial when the user returns to it.
 */
public class EditorConstants {
    public static boolean pendingAd = false;
}
