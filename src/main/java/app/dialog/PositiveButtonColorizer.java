/*
 * Show listener that changes only the positive button's text color of a stored AlertDialog,
 * ignoring the DialogInterface passed to onShow.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.briroria.renrezo.base.BaseActivity;

public final class PositiveButtonColorizer implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int color;

    public PositiveButtonColorizer(final AlertDialog dialog, final int color) {
        this.dialog = dialog;
        this.color = color;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        int color = this.color;
        int requestCode = BaseActivity.requestCode;
        // -1 is DialogInterface.BUTTON_POSITIVE; the button exists only once the dialog is shown,
        // hence the show listener.
        Button button = alertDialog.getButton(-1);
        button.setTextColor(color);
    }
}
