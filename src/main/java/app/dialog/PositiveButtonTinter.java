/*
 * Show listener that sets the text color of the stored AlertDialog's positive button and leaves
 * its other buttons unchanged.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.briroria.renrezo.base.BaseActivity;

public final class PositiveButtonTinter implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int color;

    public PositiveButtonTinter(final AlertDialog dialog, final int color) {
        this.dialog = dialog;
        this.color = color;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        int color = this.color;
        int requestCode = BaseActivity.requestCode;
        // -1 is DialogInterface.BUTTON_POSITIVE; looking it up in onShow ensures the dialog's
        // button views have been created.
        Button button = alertDialog.getButton(-1);
        button.setTextColor(color);
    }
}
