/*
 * Shows a message over a transparent full-screen window that back presses and outside taps cannot
 * close. newInstance stores the message in the arguments, onCreateView puts it in tvMessage, and
 * the close icon is handed to ViewClickDispatcher with code 19.
 */
package com.briroria.renrezo.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briroria.renrezo.databinding.DialogLoadingBinding;
import com.orangemedia.renrezo.R;

import app.callbacks.ViewClickDispatcher;

/**
 * 加载中对话框：显示进度和提示文字，可点击关闭
 */
public class LoadingDialog extends BaseDialog {
    private static final String ARG_MESSAGE = "arg_message";

    public DialogLoadingBinding binding;
    public OnCloseListener closeListener;

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Use this factory so the message comes back with the arguments when the fragment is
     * recreated; a dialog built directly shows the layout's own text.
     */
    public static LoadingDialog newInstance(String message) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MESSAGE, message);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        // Not cancelable, so the close icon or code that calls dismiss are the only ways to end
        // it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, container, false);
        // The dialog already exists here because DialogFragment creates it before the view; the
        // check covers a fragment not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            binding.tvMessage.setText(arguments.getString(ARG_MESSAGE));
        }
        binding.ivClose.setOnClickListener(new ViewClickDispatcher(this, 19));
        return binding.getRoot();
    }
}
