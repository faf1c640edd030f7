/*
 * Exposes a LinearLayout, a RecyclerView and a TextView as public final fields. The Impl subclass
 * fills them once, so callers reach the views without looking them up by id.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_mine_purchase_history.xml that have an id, in the order FragmentMinePurchaseHistoryBindingImpl passes them.
 */
public abstract class FragmentMinePurchaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearNoContent;

    @NonNull
    public final RecyclerView recyclerMineHistory;

    @NonNull
    public final TextView tvEmptyHint;

    /**
     * The first three arguments go to ViewDataBinding unchanged.
     * FragmentMinePurchaseHistoryBindingImpl passes 0 as the observed-field count.
     */
    protected FragmentMinePurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearNoContent, RecyclerView recyclerMineHistory, TextView tvEmptyHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearNoContent = linearNoContent;
        this.recyclerMineHistory = recyclerMineHistory;
        this.tvEmptyHint = tvEmptyHint;
    }
}
