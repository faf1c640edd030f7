package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_enter_logo_name.xml that have an id, in the order ActivityEnterLogoNameBindingImpl passes them.
 */
public abstract class ActivityEnterLogoNameBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText resultEditText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    protected ActivityEnterLogoNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, EditText resultEditText, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.resultEditText = resultEditText;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
