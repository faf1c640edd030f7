/*
 * Abstract holder for the text font layout that exposes its close button, font list and title as
 * final public fields. The Impl passes them already cast, in this order, and no variables are
 * declared.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_logo_edit_text_font.xml that have an id, in the order FragmentLordeNexTextFontBindingImpl passes them.
 */
public abstract class FragmentLordeNexTextFontBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView fontRecycler;

    @NonNull
    public final TextView titleText;

    /**
     * Stores each view as given. The Impl passes 0 as _localFieldCount because it observes no
     * fields.
     */
    protected FragmentLordeNexTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, RecyclerView fontRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.fontRecycler = fontRecycler;
        this.titleText = titleText;
    }
}
