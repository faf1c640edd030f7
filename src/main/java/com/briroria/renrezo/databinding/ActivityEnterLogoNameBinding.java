package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_enter_logo_name.xml that have an id, in the order ActivityEnterLogoNameBindingImpl passes them.
 */
public abstract class ActivityEnterLogoNameBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText editLogoName;

    @NonNull
    public final EditText editLogoSlogan;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText resultEditText;

    protected ActivityEnterLogoNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, EditText editLogoName, EditText editLogoSlogan, ImageView ivBack, EditText resultEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.editLogoName = editLogoName;
        this.editLogoSlogan = editLogoSlogan;
        this.ivBack = ivBack;
        this.resultEditText = resultEditText;
    }
}
