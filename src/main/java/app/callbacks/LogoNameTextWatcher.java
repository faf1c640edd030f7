/*
 * Keeps the result field in step with the name field. After each edit it checks whether any
 * character can be converted; if so, it writes the converted text in lower case, and otherwise it
 * clears the result.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.briroria.renrezo.view.activity.EnterLogoNameActivity;
import app.util.CharacterUtils;

import java.util.Locale;

public class LogoNameTextWatcher implements TextWatcher {
    public final EnterLogoNameActivity activity;

    public LogoNameTextWatcher(EnterLogoNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String selected = s.toString();
        // The flag becomes true as soon as one character needs conversion, and the scan stops at
        // that character.
        boolean isLowercase = false;
        if (selected != null && selected.length() > 0)
            for (int i = 0; i < selected.length(); i++) {
                if (CharacterUtils.needsConversion(selected.charAt(i))) {
                    isLowercase = true;
                    break;
                }
            }
        // Show the converted name in lower case, or clear it when nothing can be converted
        if (isLowercase) {
            EditText et = activity.binding.resultEditText;
            if (selected != null && selected.length() != 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selected.length(); i++) {
                    // Every character goes through the converter, including those that did not
                    // need conversion.
                    sb.append(CharacterUtils.convert(selected.charAt(i)));
                    if (i != selected.length() - 1) {
                        sb.append("");
                    }
                }
                selected = sb.toString();
            }
            // Locale.ROOT gives locale-independent lower-casing, so the output is the same
            // whatever language the device uses.
            et.setText(selected.toLowerCase(Locale.ROOT));
        } else {
            activity.binding.resultEditText.setText("");
        }

    }
}
