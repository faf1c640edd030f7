/*
 * Holds the save-mode dialog's cancel, save-new and save-overwrite buttons and its title as final
 * public fields. A subclass fills them once through the protected constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_select_save_mode.xml that have an id, in the order DialogSelectSaveModeBindingImpl passes them.
 */
public abstract class DialogSelectSaveModeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSaveNew;

    @NonNull
    public final Button btnSaveOverwrite;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The subclass
     * passes 0, and the views follow in parameter order.
     */
    protected DialogSelectSaveModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnSaveNew, Button btnSaveOverwrite, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSaveNew = btnSaveNew;
        this.btnSaveOverwrite = btnSaveOverwrite;
        this.tvTitle = tvTitle;
    }
}
