/*
 * Exposes the font unlock dialog's buy button, close icon, content text and title as final typed
 * fields. The Impl subclass looks these up and passes them in through the protected constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_font_unlock.xml that have an id, in the order DialogFontUnlockBindingImpl passes them.
 */
public abstract class DialogFontUnlockBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuyVip;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order of the view parameters matches slots 1 to 4 of the subclass's bindings array: buy
     * button, close icon, content, then title.
     */
    protected DialogFontUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBuyVip, ImageView ivClose, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyVip = btnBuyVip;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
