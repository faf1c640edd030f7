/*
 * Holds the word-space editor's close button, title and SeekBar as public final fields, set once
 * through the constructor by the subclass that maps the layout.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_logo_svg_edit_text_word_space.xml that have an id, in the order FragmentLogoSvgEditTextWordSpaceBindingImpl passes them.
 */
public abstract class FragmentLogoSvgEditTextWordSpaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SeekBar wordSpaceSeekBar;

    /**
     * Arguments follow slots 1 to 3 of the Impl's bindings array; the three types differ, so a
     * wrong order fails at the Impl's casts.
     */
    protected FragmentLogoSvgEditTextWordSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, TextView titleText, SeekBar wordSpaceSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.wordSpaceSeekBar = wordSpaceSeekBar;
    }
}
