/*
 * Abstract holder for the text stroke-and-shadow layout that exposes its close button, stroke and
 * shadow color list, and title as final public fields. The Impl passes them already cast, in this
 * order.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_logo_edit_text_stroke_shadow.xml that have an id, in the order FragmentLordeNexTextStrokeShadowBindingImpl passes them.
 */
public abstract class FragmentLordeNexTextStrokeShadowBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView strokeShadowColorRecycler;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views as given. _localFieldCount is forwarded to ViewDataBinding, and the Impl
     * passes 0.
     */
    protected FragmentLordeNexTextStrokeShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, RecyclerView strokeShadowColorRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.strokeShadowColorRecycler = strokeShadowColorRecycler;
        this.titleText = titleText;
    }
}
