/*
 * Moves the cursor of the dialog's text field to the end after a text change, but only while the
 * dialog's moveCursorToEnd flag is set.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.briroria.renrezo.view.dialog.EditTextDialog;

public class EditTextWatcher implements TextWatcher {
    public final EditTextDialog dialog;

    public EditTextWatcher(EditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.moveCursorToEnd) {
            dialog.binding.etText.setSelection(s.length());
            // Clearing the flag makes this a one-time jump, so later typing keeps the user's
            // cursor where it is.
            dialog.moveCursorToEnd = false;
        }
    }
}
