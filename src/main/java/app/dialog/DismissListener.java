/*
 * Click handler that closes the dialog delivering the click, for any button index.
 */
package app.dialog;

import android.content.DialogInterface;

import com.briroria.renrezo.base.BaseActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so this single instance can serve every dialog.
     */
    public static final DismissListener instance = new DismissListener();

    public DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int requestCode = BaseActivity.requestCode;
        dialogInterface.dismiss();
    }
}
