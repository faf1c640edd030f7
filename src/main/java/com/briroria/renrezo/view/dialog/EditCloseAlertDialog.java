/*
 * Shows a two-button warning before leaving the editor: cancel only closes the dialog, while quit
 * closes it and then calls onExitRequested on the listener. The listener is picked up in onAttach
 * when the hosting context implements CloseAlertListener.
 */
package com.briroria.renrezo.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briroria.renrezo.databinding.DialogEditCloseAlertBinding;
import com.orangemedia.renrezo.R;

/**
 * 编辑关闭提醒弹窗：退出会丢失未保存的修改。
 */
public class EditCloseAlertDialog extends BaseDialog {

    public interface CloseAlertListener {
        void onExitRequested();
    }

    public DialogEditCloseAlertBinding binding;
    public CloseAlertListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CloseAlertListener) {
            listener = (CloseAlertListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_close_alert, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // Dismiss runs first, so the dialog is already closing when the host handles the exit
        // request; without a listener, quit just closes the dialog.
        binding.btnQuit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExitRequested();
            }
        });
        return binding.getRoot();
    }
}
