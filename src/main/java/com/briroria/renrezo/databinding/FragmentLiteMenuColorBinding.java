/*
 * Holds the three id'd views of the color menu layout as public final fields, set once by the
 * subclass constructor, and offers inflate to build the layout and its binding in one call.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orangemedia.renrezo.R;

/**
 * The views of fragment_lite_menu_color.xml that have an id, in the order FragmentLiteMenuColorBindingImpl passes them.
 */
public abstract class FragmentLiteMenuColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final RecyclerView recyclerViewColor;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in the same order that the Impl casts bindings[1] to bindings[3]; the three
     * types differ, so a wrong order fails at those casts.
     */
    protected FragmentLiteMenuColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, RecyclerView recyclerViewColor, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerViewColor = recyclerViewColor;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentLiteMenuColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_color, root, attachToRoot);
    }
}
