/*
 * Abstract holder for the element menu layout. It exposes the seven views that have an id as final
 * public fields and keeps the isEnable variable. Setting that variable is left to the Impl
 * subclass, which also applies the value to the views. The Impl passes the views to the
 * constructor already cast, in the order they are listed here.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_logo_edit_element_menu.xml that have an id, and the isEnable variable:
 * whether an element is selected, which enables the actions on it.
 */
public abstract class FragmentLordeNexElementMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView menuButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final View saveDivider;

    @NonNull
    public final TextView saveLabel;

    @NonNull
    public final TextView textureButton;

    /**
     * This can be null, and the Impl then treats it as false. So until a value is set, the menu,
     * save, save label and texture views stay disabled.
     */
    @Bindable
    protected Boolean mIsEnable;

    protected FragmentLordeNexElementMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, LinearLayout layoutContent, TextView menuButton, TextView saveButton, View saveDivider, TextView saveLabel, TextView textureButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.layoutContent = layoutContent;
        this.menuButton = menuButton;
        this.saveButton = saveButton;
        this.saveDivider = saveDivider;
        this.saveLabel = saveLabel;
        this.textureButton = textureButton;
    }

    public abstract void setIsEnable(@Nullable Boolean isEnable);

    @Nullable
    public Boolean getIsEnable() {
        return mIsEnable;
    }
}
