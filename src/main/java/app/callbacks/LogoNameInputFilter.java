/*
 * Serves two editors chosen by mode: mode 0 applies the logo name activity's character rules, and
 * every other mode applies the text dialog's rules. In dialog mode, invalid characters are
 * removed. When the dialog is vertical, each inserted character is also put on its own line, with
 * extra newlines joining the insertion to the text around it.
 */
package app.callbacks;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.briroria.renrezo.view.activity.EnterLogoNameActivity;
import com.briroria.renrezo.view.dialog.EditTextDialog;

public final class LogoNameInputFilter implements InputFilter {
    public final int mode;
    public final Object target;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0:
                EnterLogoNameActivity activity = (EnterLogoNameActivity) target;
                if (source == null) {
                    // A null result makes the framework keep the source as typed.
                    return null;
                } else if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceSsb = (SpannableStringBuilder) source;
                    activity.removeInvalidChars(sourceSsb);
                    return sourceSsb;
                } else if (source instanceof String) {
                    String sourceString = (String) source;
                    return activity.filterInvalidChars(sourceString);
                }
                return null;
            default:
                EditTextDialog dialog = (EditTextDialog) target;
                if (source == null)
                    return null;
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceSsb = (SpannableStringBuilder) source;
                    int pos = 0;
                    // pos advances only when a character is kept, because a deletion shifts the
                    // next character into pos; for "a#b" with '#' invalid, 'b' moves to index 1
                    // and is checked there.
                    while (pos < sourceSsb.length()) {
                        char c = sourceSsb.charAt(pos);
                        if (!dialog.isValidChar(c)) {
                            sourceSsb.delete(pos, pos + 1);
                            continue;
                        }
                        pos++;
                    }
                    if (!dialog.isVertical) {
                        return sourceSsb;
                    } else {
                        // A leading newline is needed when the insertion follows a non-newline
                        // character, and a trailing one when it precedes one; both are false at
                        // the very start or end of the text.
                        boolean isLeftNewLine = source.length() > 0 && dest.length() > 0 && dstart > 0 && dest.charAt(dstart - 1) != '\n';
                        boolean isRightNewLine = source.length() > 0 && dest.length() > 0 && dend < dest.length() && dest.charAt(dend) != '\n';
                        // Put each character on its own line
                        for (int i = 1; i < sourceSsb.length(); i += 2) {
                            // Each insert lengthens the text by one, so a step of 2 lands between
                            // the next pair: "abc" becomes "a\nbc" at i=1, then "a\nb\nc" at i=3,
                            // and the loop stops at i=5.
                            sourceSsb.insert(i, "\n");
                        }
                        if (isLeftNewLine)
                            sourceSsb.insert(0, "\n");
                        // Example: dest "xy" with "ab" inserted at index 1 yields "\na\nb\n", so
                        // the field reads x, a, b, y on separate lines.
                        if (isRightNewLine)
                            sourceSsb.append('\n');
                        return sourceSsb;
                    }
                } else if (source instanceof String) {
                    // A String cannot be edited in place, so a filtered copy is built instead.
                    String string = (String) source;
                    StringBuilder sourceString = new StringBuilder();
                    for (char c : string.toCharArray()) {
                        if (dialog.isValidChar(c)) {
                            sourceString.append(c);
                        }
                    }
                    String filterString = sourceString.toString();
                    if (!dialog.isVertical) {
                        return filterString;
                    } else {
                        boolean isLeftNewLine = source.length() > 0 && dest.length() > 0 && dstart > 0 && dest.charAt(dstart - 1) != '\n';
                        boolean isRightNewLine = source.length() > 0 && dest.length() > 0 && dend < dest.length() && dest.charAt(dend) != '\n';
                        String result;
                        // Put each character on its own line
                        StringBuilder builder = new StringBuilder();
                        // Produces the same layout as the spannable branch by appending a newline
                        // after every character except the last.
                        for (int i = 0; i < filterString.length(); i++) {
                            char c = filterString.charAt(i);
                            builder.append(c);
                            if (i != filterString.length() - 1) {
                                builder.append("\n");
                            }
                        }
                        if (isLeftNewLine)
                            builder.insert(0, '\n');
                        if (isRightNewLine)
                            builder.append('\n');
                        result = builder.toString();
                        return result;
                    }
                } else {
                    return null;
                }
        }
    }

    public LogoNameInputFilter(Object target, int type) {
        mode = type;
        this.target = target;
    }
}
