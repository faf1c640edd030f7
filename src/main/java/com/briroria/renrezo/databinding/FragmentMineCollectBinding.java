/*
 * Abstract holder for the mine collect layout that exposes an empty-state LinearLayout, a
 * RecyclerView and an empty-state TextView as final public fields, in the order the Impl passes
 * them.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_mine_collect.xml that have an id, in the order FragmentMineCollectBindingImpl passes them.
 */
public abstract class FragmentMineCollectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Stores each view as passed. _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutEmpty, RecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
}
