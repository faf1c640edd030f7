package login;

/**
 * Holds the listener of the login or bind in progress, so WXEntryActivity and QqEnterActivity can
 * report back to the screen that started it. INSTANCE and instance are one object.
 */
public final class LoginStateHolder {

    public static final LoginStateHolder INSTANCE = new LoginStateHolder();
    public static final LoginStateHolder instance = INSTANCE;

    public BindResultListener listener;

    private LoginStateHolder() {
    }
}
