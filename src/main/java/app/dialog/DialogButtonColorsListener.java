/*
 * Recolors an AlertDialog's positive and negative button text when the dialog is shown, using two
 * color ints fixed at construction; onShow ignores its DialogInterface argument and works on the
 * stored dialog, so it should be registered on that same dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.briroria.renrezo.base.BaseActivity;

public final class DialogButtonColorsListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int positiveColor;
    public final int negativeColor;

    public DialogButtonColorsListener(final AlertDialog dialog, final int positiveColor,
                                      final int negativeColor) {
        this.dialog = dialog;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final AlertDialog dialog = this.dialog;
        final int positiveColor = this.positiveColor;
        final int negativeColor = this.negativeColor;
        final int requestCode = BaseActivity.requestCode;
        // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; the button views are
        // created when the dialog is first shown, which is why this runs as a show listener.
        final Button button = dialog.getButton(-1);
        button.setTextColor(positiveColor);
        final Button button2 = dialog.getButton(-2);
        button2.setTextColor(negativeColor);
    }
}
