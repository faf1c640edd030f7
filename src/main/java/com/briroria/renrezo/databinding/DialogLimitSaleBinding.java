/*
 * Gives typed final references to the limited-sale dialog's buy button, close icon, and its
 * content, price and title text. The Impl subclass supplies each view through the protected
 * constructor, so callers read the fields instead of searching the tree.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_limit_sale.xml that have an id, in the order DialogLimitSaleBindingImpl passes them.
 */
public abstract class DialogLimitSaleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments must arrive in slot order: buy button 1, close icon 2, content 3, price 4, title
     * 5.
     */
    protected DialogLimitSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBuy, ImageView ivClose, TextView tvContent, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
