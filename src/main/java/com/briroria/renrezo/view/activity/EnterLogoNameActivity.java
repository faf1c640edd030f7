/*
 * Takes the logo name and slogan. The name field gets a LogoNameFilter and a text watcher, the
 * slogan field another filter, and Next goes to a DispatchClickListener. The three helper methods
 * share one character rule. isValidChar decides each character. filterInvalidChars returns a
 * filtered copy of a String. removeInvalidChars deletes rejected characters from a
 * SpannableStringBuilder in place.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import androidx.databinding.DataBindingUtil;

import app.callbacks.DispatchClickListener;
import app.callbacks.LogoNameFilter;
import app.callbacks.LogoNameInputFilter;
import app.callbacks.LogoNameTextWatcher;
import app.callbacks.ViewClickDispatcher;

import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityEnterLogoNameBinding;
import com.orangemedia.renrezo.R;

/**
 * Auto logo, step 1: the logo name and slogan. Next goes on to the industry choice.
 */
public class EnterLogoNameActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityEnterLogoNameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_logo_name);
        binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 1));
        binding.btnNext.setOnClickListener(new DispatchClickListener(this, 2));
        binding.editLogoName.setFilters(new InputFilter[]{new LogoNameFilter(this)});
        binding.editLogoSlogan.setFilters(new InputFilter[]{new LogoNameInputFilter(this, 0)});
        binding.editLogoName.addTextChangedListener(new LogoNameTextWatcher(this));
    }

    /**
     * A name keeps letters, digits and spaces only.
     */
    public boolean isValidChar(char c) {
        // isLetterOrDigit accepts non-Latin letters too. isSpaceChar accepts Unicode space
        // separators but not tabs or line breaks. For example, "A b\t" keeps "A b".
        return Character.isLetterOrDigit(c) || Character.isSpaceChar(c);
    }

    /**
     * Builds a new string from the accepted characters. For example, "Café #1!" becomes "Café 1",
     * because é is a letter; an empty source gives "".
     */
    public String filterInvalidChars(String source) {
        StringBuilder builder = new StringBuilder();
        for (char c : source.toCharArray()) {
            if (isValidChar(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public void removeInvalidChars(SpannableStringBuilder source) {
        int pos = 0;
        while (pos < source.length()) {
            if (!isValidChar(source.charAt(pos))) {
                // The index is not advanced after a delete, because the next character shifts into
                // pos. For "a!!b", both '!' are removed at index 1 and "ab" remains.
                source.delete(pos, pos + 1);
                continue;
            }
            pos++;
        }
    }
}
