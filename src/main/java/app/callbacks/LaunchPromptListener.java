/*
 * Implements WarmPromptDialog.WarmPromptListener by holding a LaunchActivity and the dialog it
 * belongs to, both set once in the constructor; it declares no callback methods of its own.
 */
package app.callbacks;

import com.briroria.renrezo.view.activity.LaunchActivity;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;

public class LaunchPromptListener implements WarmPromptDialog.WarmPromptListener {

    public final LaunchActivity activity;
    public final WarmPromptDialog dialog;

    public LaunchPromptListener(LaunchActivity activity, WarmPromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
