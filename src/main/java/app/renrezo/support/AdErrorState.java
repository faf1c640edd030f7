package app.renrezo.support;

/**
 * Whether the main screen may still offer to bind a QQ or WeChat account (off once one is linked).
 */
public class AdErrorState {
    public static boolean showBindHint = true;
}
