/*
 * Asks the user to confirm account deletion with confirm and cancel buttons, each wired to a click
 * listener built from this dialog and an integer code. The caller-supplied listener is held until
 * onDetach.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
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

import app.callbacks.SwitchOnClickListener;
import app.callbacks.ActionClickListener;

import com.briroria.renrezo.databinding.DialogDeleteAccountBinding;
import com.orangemedia.renrezo.R;

//注销账户
public class DeleteAccountDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Receiver of the confirmation, stored in listener.
     */
    public interface DeleteAccountCallback {
        void onConfirm();
    }


    public DeleteAccountCallback listener;

    public DialogDeleteAccountBinding binding;

    public DeleteAccountDialog() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is true here; LayoutInflater ignores that flag when container is null.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account, container, true);
        binding.btnConfirm.setOnClickListener(new SwitchOnClickListener(this, 13));
        binding.btnCancel.setOnClickListener(new ActionClickListener(this, 16));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the caller's callback so the dialog no longer references it after detaching.
        listener = null;
    }
}
