package app.callbacks;

import com.briroria.renrezo.view.activity.LaunchActivity;
import com.briroria.renrezo.view.dialog.NoAgreeWarmPromptDialog;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;

/**
 * Holds the launch activity and the warm prompt dialog as a NoAgreeWarmPromptDialog callback. It
 * overrides nothing itself.
 */
public class NoAgreePromptListener implements NoAgreeWarmPromptDialog.WarmPromptCallback {
    public final LaunchActivity activity;
    public final WarmPromptDialog dialog;

    public NoAgreePromptListener(LaunchActivity activity, WarmPromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
