/*
 * Watches the report text field and, after each edit, tells InformActivity whether the submit
 * button should be enabled; only the after-change hook does any work.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.briroria.renrezo.view.activity.InformActivity;

/**
 * Submitting is possible only while the text is not empty.
 */
public final class InformTextWatcher implements TextWatcher {
    public final InformActivity activity;

    public InformTextWatcher(InformActivity activity) {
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
        // TextUtils.isEmpty is true for null and for zero length, so clearing the field passes
        // false.
        InformActivity.updateSubmitButton(activity, !TextUtils.isEmpty(s));
    }
}
