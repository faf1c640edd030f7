/*
 * Holds the element menu's three id'd TextViews as public final fields, set once by the subclass
 * constructor, and offers inflate to build the layout and binding together.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orangemedia.renrezo.R;

/**
 * The views of fragment_lite_menu_element.xml that have an id, in the order FragmentLiteMenuElementBindingImpl passes them.
 */
public abstract class FragmentLiteMenuElementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvElementColor;

    @NonNull
    public final TextView tvElementOpacity;

    @NonNull
    public final TextView tvMenuAdd;

    /**
     * All three arguments are TextViews, so swapping two of them would still compile and would
     * bind the wrong view to a field; the order must match the Impl's slots 1 to 3.
     */
    protected FragmentLiteMenuElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvElementColor, TextView tvElementOpacity, TextView tvMenuAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvElementColor = tvElementColor;
        this.tvElementOpacity = tvElementOpacity;
        this.tvMenuAdd = tvMenuAdd;
    }

    @NonNull
    public static FragmentLiteMenuElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_element, root, attachToRoot);
    }
}
