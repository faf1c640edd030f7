package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_logo_edit_text_menu.xml that have an id, in the order FragmentLordeNexTextMenuBindingImpl passes them.
 */
public abstract class FragmentLordeNexTextMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView textMenuRecycler;

    protected FragmentLordeNexTextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView textMenuRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textMenuRecycler = textMenuRecycler;
    }
}
