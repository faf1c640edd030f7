/*
 * Exposes the dialog's agree and exit buttons and its content and title text as final typed
 * fields. A subclass resolves the views and sets each field once through the protected
 * constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_no_agree_warm_prompt.xml that have an id, in the order DialogNoAgreeWarmPromptBindingImpl passes them.
 */
public abstract class DialogNoAgreeWarmPromptBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * View parameters are expected in the subclass's slot order: agree, exit, content, then title.
     */
    protected DialogNoAgreeWarmPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAgree, Button btnExit, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnExit = btnExit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
