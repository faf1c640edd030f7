/*
 * Holds the add-menu fragment's close button, its three add-option rows and its title as final
 * public fields. The static inflate builds the layout and returns the matching subclass. The
 * concrete subclass fills the fields once through the protected constructor, so they are set
 * before any caller sees the binding.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orangemedia.renrezo.R;

/**
 * The views of fragment_lite_menu_add.xml that have an id, in the order FragmentLiteMenuAddBindingImpl passes them.
 */
public abstract class FragmentLiteMenuAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final LinearLayout linearMenuAddElement;

    @NonNull
    public final LinearLayout linearMenuAddPicture;

    @NonNull
    public final LinearLayout linearMenuAddText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass the views in this parameter order. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected FragmentLiteMenuAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, LinearLayout linearMenuAddElement, LinearLayout linearMenuAddPicture, LinearLayout linearMenuAddText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.linearMenuAddElement = linearMenuAddElement;
        this.linearMenuAddPicture = linearMenuAddPicture;
        this.linearMenuAddText = linearMenuAddText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentLiteMenuAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns its binding. root may be null.
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_add, root, attachToRoot);
    }
}
