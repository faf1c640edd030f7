/*
 * Watches the feedback text field and, after every edit, passes
 * FeedbackActivity.updateSubmitButton whether the text is non-empty.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.briroria.renrezo.view.activity.FeedbackActivity;

/**
 * Submitting is possible only while the text is not empty.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged is needed because it sees the finished text, so both earlier hooks
     * stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty counts null as empty, so clearing the field passes false.
        FeedbackActivity.updateSubmitButton(activity, !TextUtils.isEmpty(s));
    }
}
