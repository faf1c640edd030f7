/*
 * Holds the background menu's two text views as final public fields. A subclass sets them once,
 * and the static inflate creates the layout together with its binding.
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
 * The views of fragment_lite_menu_background.xml that have an id, in the order FragmentLiteMenuBackgroundBindingImpl passes them.
 */
public abstract class FragmentLiteMenuBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMenuAdd;

    @NonNull
    public final TextView tvReplaceImage;

    /**
     * Only subclasses call this, passing the two views in order. _localFieldCount is how many
     * observable fields the base class tracks.
     */
    protected FragmentLiteMenuBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMenuAdd, TextView tvReplaceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMenuAdd = tvMenuAdd;
        this.tvReplaceImage = tvReplaceImage;
    }

    @NonNull
    public static FragmentLiteMenuBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the background-menu layout through DataBindingUtil, which returns the binding
        // for it. root may be null, and when attachToRoot is false the view is only given root's
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_background, root, attachToRoot);
    }
}
