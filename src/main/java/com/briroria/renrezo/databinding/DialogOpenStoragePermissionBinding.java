/*
 * Exposes the storage-permission dialog's two buttons and two text views as final public fields,
 * so callers use them without looking views up. A subclass hands them over once through the
 * protected constructor, and they never change after that.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_open_storage_permission.xml that have an id, in the order DialogOpenStoragePermissionBindingImpl passes them.
 */
public abstract class DialogOpenStoragePermissionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only subclasses can call this. _localFieldCount is how many observable fields the base class
     * tracks, and the subclass passes 0.
     */
    protected DialogOpenStoragePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
