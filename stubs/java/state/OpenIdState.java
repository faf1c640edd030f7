package state;

/**
 * Stand-in for the MSA OAID SDK's Heytap support state (not served here): whether the vendor id
 * service was checked and is present.
 */
public class OpenIdState {
    public static boolean initialized = false;
    public static boolean supported = false;
}
