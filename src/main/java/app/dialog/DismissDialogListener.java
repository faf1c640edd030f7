/*
 * Click handler that dismisses whichever dialog raised the click, whatever button index it
 * reports.
 */
package app.dialog;

import android.content.DialogInterface;

import com.briroria.renrezo.base.BaseActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance suffices because the listener holds no state.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int requestCode = BaseActivity.requestCode;
        dialogInterface.dismiss();
    }
}
