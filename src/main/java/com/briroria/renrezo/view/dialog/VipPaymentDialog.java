/*
 * Dialog fragment that shows a VIP payment sheet for a single product code. newInstance stores the
 * code in the fragment arguments, onCreate reads it back, and onCreateView inflates the layout,
 * wires the close, payment-method and pay listeners, and picks the price text from the code.
 * onAttach requires the host context to implement PaymentSelectionListener, and onActivityCreated
 * then clears the window background once the dialog exists.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briroria.renrezo.databinding.DialogPaymentVipBinding;
import com.orangemedia.renrezo.R;

import app.callbacks.ActionClickListener;
import app.callbacks.DispatchClickListener;

import app.ui.callback.VipPaymentCheckListener;

public class VipPaymentDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;
    private static final String ARG_PRODUCT_CODE = "arg_product_code";
    public DialogPaymentVipBinding binding;
    public String productCode;
    public PaymentSelectionListener listener;
    /**
     * Payment method the dialog starts with, "wechat", until something assigns another value.
     */
    public String paymentMethod = "wechat";

    /**
     * The product code travels in the arguments Bundle rather than a field, so the fragment
     * manager restores it when it recreates the dialog and onCreate can read it again.
     */
    public static VipPaymentDialog newInstance(String productCode) {
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_CODE, productCode);
        VipPaymentDialog fragment = new VipPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after the dialog has been built. A transparent window background lets the layout's own
     * background and shape show; it returns early when there is no dialog or window.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The host must implement PaymentSelectionListener, so listener is never null after attach;
     * any other host fails fast with a RuntimeException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PaymentSelectionListener) {
            listener = (PaymentSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Applies the full-screen, no-title style before the dialog is built, then restores
     * productCode, which stays null when no arguments were set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        Bundle args = getArguments();
        if (args != null) {
            productCode = args.getString(ARG_PRODUCT_CODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_vip, container, false);
        // Close and pay clicks go to shared dispatcher listeners that get this dialog and a number
        // to choose the action; the radio group reports method changes through
        // VipPaymentCheckListener.
        binding.ivClose.setOnClickListener(new ActionClickListener(this, 25));
        binding.rgPayment.setOnCheckedChangeListener(new VipPaymentCheckListener(this));
        binding.btnPay.setOnClickListener(new DispatchClickListener(this, 22));
        // Selects the price text from the product code; each known code has its own string
        // resource.
        switch (productCode) {
            case "pro_logo_vip_year":
                binding.tvPrice.setText(R.string.dialog_payment_vip_price_year);
                break;
            case "pro_logo_vip_year_v2":
                binding.tvPrice.setText(R.string.dialog_payment_vip_price_year_v2);
                break;
            case "pro_logo_vip_forever":
                binding.tvPrice.setText(R.string.dialog_payment_vip_price_forever);
                break;
            case "pro_logo_vip_forever_discount":
                binding.tvPrice.setText(R.string.dialog_payment_vip_price_forever_discount);
                break;
            case "pro_logo_vip_week_discount":
                binding.tvPrice.setText(R.string.dialog_payment_vip_price_week_discount);
                break;
            case "pro_logo_vip_week":
                binding.tvPrice.setText(R.string.dialog_payment_vip_price_week);
                break;
            // An unrecognised code leaves the price text as the layout defines it.
            default:
                break;
        }
        return binding.getRoot();
    }

    /**
     * Implemented by the hosting activity and checked in onAttach; it receives the chosen payment
     * method as a string.
     */
    public interface PaymentSelectionListener {
        void onPaymentMethodSelected(String method);
    }

}
