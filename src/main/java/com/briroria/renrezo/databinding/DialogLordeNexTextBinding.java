/*
 * Gives typed final references to a dialog's confirm button, text field, direction icon and an
 * inner LinearLayout. The Impl subclass supplies the views in slot order through the protected
 * constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_logo_edit_text.xml that have an id, in the order DialogLordeNexTextBindingImpl passes them.
 */
public abstract class DialogLordeNexTextBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivDirection;

    /**
     * This is the inner LinearLayout whose id is root. It is not the binding's outer root view,
     * which the subclass keeps as a FrameLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Argument order must match slots 1 to 4 in the subclass: confirm, text field, direction icon,
     * then the LinearLayout.
     */
    protected DialogLordeNexTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm, EditText etText, ImageView ivDirection, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etText = etText;
        this.ivDirection = ivDirection;
        this.root = root;
    }
}
