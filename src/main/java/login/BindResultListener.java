package login;

/**
 * Told how the current WeChat or QQ login or bind ends. The screen that starts one registers
 * itself in LoginStateHolder.
 */
public interface BindResultListener {

    void onStart();

    void onSuccess();

    void onFailure();

    void onCancel();
}
