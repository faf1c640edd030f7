/*
 * Filters characters typed into the logo name field using the activity's rules. Spannable input is
 * cleaned in place and returned, while plain strings are replaced by the activity's filtered copy.
 */
package app.callbacks;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.briroria.renrezo.view.activity.EnterLogoNameActivity;

public final class LogoNameFilter implements InputFilter {
    public final EnterLogoNameActivity activity;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null) {
            return null;
        } else if (source instanceof SpannableStringBuilder) {
            SpannableStringBuilder sourceSsb = (SpannableStringBuilder) source;
            activity.removeInvalidChars(sourceSsb);
            return sourceSsb;
        } else if (source instanceof String) {
            String sourceString = (String) source;
            return activity.filterInvalidChars(sourceString);
        }
        // Returning null tells the framework to accept the source unchanged, which happens for
        // null and for any other CharSequence type.
        return null;
    }

    public LogoNameFilter(EnterLogoNameActivity activity) {
        this.activity = activity;
    }
}
