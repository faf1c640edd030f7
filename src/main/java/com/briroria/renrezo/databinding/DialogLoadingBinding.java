/*
 * Holds the loading dialog's close icon, progress bar and message text as final typed fields. The
 * Impl subclass passes them in through the protected constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_loading.xml that have an id, in the order DialogLoadingBindingImpl passes them.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvMessage;

    /**
     * View parameters follow slots 1 to 3 of the subclass's array: close icon, progress bar, then
     * message.
     */
    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ProgressBar progressBar, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }
}
