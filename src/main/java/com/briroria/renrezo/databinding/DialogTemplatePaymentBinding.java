/*
 * Holds the template payment dialog's close and pay buttons, a LoadingView, and the price and
 * title text views as final public fields. A subclass supplies them once through the protected
 * constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;

/**
 * The views of dialog_template_payment.xml that have an id, in the order DialogTemplatePaymentBindingImpl passes them.
 */
public abstract class DialogTemplatePaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only subclasses call this, with the views in parameter order. _localFieldCount is the number
     * of observable fields the base class tracks.
     */
    protected DialogTemplatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClose, Button btnPay, LoadingView loadingView, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.loadingView = loadingView;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
