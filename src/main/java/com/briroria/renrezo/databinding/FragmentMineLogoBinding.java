/*
 * Keeps a LinearLayout, a RecyclerView and a TextView as public final fields. They are set once,
 * when the Impl subclass calls the protected constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_mine_logo.xml that have an id, in the order FragmentMineLogoBindingImpl passes them.
 */
public abstract class FragmentMineLogoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearNoContent;

    @NonNull
    public final RecyclerView recyclerMineLogo;

    @NonNull
    public final TextView tvNoContent;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch.
     * FragmentMineLogoBindingImpl passes 0, and the three views follow it positionally.
     */
    protected FragmentMineLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearNoContent, RecyclerView recyclerMineLogo, TextView tvNoContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearNoContent = linearNoContent;
        this.recyclerMineLogo = recyclerMineLogo;
        this.tvNoContent = tvNoContent;
    }
}
