/*
 * Holds the QR-code result dialog's finish and save buttons, its close and code images, and its
 * title as final public fields. The concrete subclass supplies them once through the protected
 * constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_qr_code_convert_result.xml that have an id, in the order DialogQrCodeConvertResultBindingImpl passes them.
 */
public abstract class DialogQrCodeConvertResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFinish;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only subclasses call this. They pass the views in parameter order and give 0 or more
     * observable fields as _localFieldCount.
     */
    protected DialogQrCodeConvertResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFinish, Button btnSave, ImageView ivClose, ImageView ivQrCode, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.tvTitle = tvTitle;
    }
}
