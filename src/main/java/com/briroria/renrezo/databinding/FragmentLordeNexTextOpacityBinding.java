/*
 * Abstract holder for the text opacity layout that exposes its close button, opacity SeekBar and
 * title as final public fields. The Impl passes them already cast, in this order, and no variables
 * are declared.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_logo_edit_text_opacity.xml that have an id, in the order FragmentLordeNexTextOpacityBindingImpl passes them.
 */
public abstract class FragmentLordeNexTextOpacityBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final SeekBar opacitySeekBar;

    @NonNull
    public final TextView titleText;

    /**
     * Keeps each view exactly as passed. The Impl sends 0 as _localFieldCount because nothing is
     * observed.
     */
    protected FragmentLordeNexTextOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, SeekBar opacitySeekBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.opacitySeekBar = opacitySeekBar;
        this.titleText = titleText;
    }
}
