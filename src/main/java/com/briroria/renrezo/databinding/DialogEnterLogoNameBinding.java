package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_enter_logo_name.xml that have an id, in the order DialogEnterLogoNameBindingImpl passes them.
 */
public abstract class DialogEnterLogoNameBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText editLogoName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    protected DialogEnterLogoNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm, EditText editLogoName, ImageView ivClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editLogoName = editLogoName;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }
}
