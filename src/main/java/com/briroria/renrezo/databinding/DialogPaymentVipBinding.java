/*
 * Holds the payment dialog's seven id-bearing views as final public fields: a pay button, a close
 * image, two radio buttons inside a radio group, and two text views. A concrete subclass passes
 * them once through the protected constructor, in the order listed.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_payment_vip.xml that have an id, in the order DialogPaymentVipBindingImpl passes them.
 */
public abstract class DialogPaymentVipBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioButton rbAli;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RadioGroup rgPayment;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments must come in this exact order, because the subclass passes them by position.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected DialogPaymentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPay, ImageView ivClose, RadioButton rbAli, RadioButton rbWechat, RadioGroup rgPayment, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.ivClose = ivClose;
        this.rbAli = rbAli;
        this.rbWechat = rbWechat;
        this.rgPayment = rgPayment;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
