/*
 * Abstract holder for the text-and-element-color layout that exposes its four views with an id as
 * final public fields. It declares no variables, so its Impl only finds the views and passes them
 * to the constructor, already cast, in field order.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_logo_edit_text_and_element_color.xml that have an id, in the order FragmentLordeNexTextAndElementColorBindingImpl passes them.
 */
public abstract class FragmentLordeNexTextAndElementColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView editQuestionButton;

    @NonNull
    public final RecyclerView textAndColorRecycler;

    @NonNull
    public final TextView titleText;

    /**
     * Each view is stored exactly as passed. _localFieldCount goes straight to ViewDataBinding,
     * and the Impl passes 0 because it observes no fields.
     */
    protected FragmentLordeNexTextAndElementColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, ImageView editQuestionButton, RecyclerView textAndColorRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.editQuestionButton = editQuestionButton;
        this.textAndColorRecycler = textAndColorRecycler;
        this.titleText = titleText;
    }
}
