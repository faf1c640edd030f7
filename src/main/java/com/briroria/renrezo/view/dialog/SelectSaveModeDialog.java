/*
 * Asks whether to save the edited logo as a new one or overwrite the old one, and passes the
 * choice to the hosting context. onAttach takes the context as the listener when it implements
 * SaveModeListener. onCreateView inflates the data-binding layout and wires the three buttons.
 * Each button dismisses the dialog first, and the two save buttons then call the listener if there
 * is one.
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

import com.briroria.renrezo.databinding.DialogSelectSaveModeBinding;
import com.orangemedia.renrezo.R;

/**
 * 选择保存方式弹窗：另存为新LOGO，或覆盖原来的LOGO。
 */
public class SelectSaveModeDialog extends BaseDialog {

    public interface SaveModeListener {
        /** 另存为新LOGO */
        void requestWorkspaceSave();

        /** 覆盖保存 */
        void openPhotoPicker();
    }

    public DialogSelectSaveModeBinding binding;
    public SaveModeListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, so the two save
        // buttons then only close the dialog.
        if (context instanceof SaveModeListener) {
            listener = (SaveModeListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_save_mode, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSaveNew.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.requestWorkspaceSave();
            }
        });
        binding.btnSaveOverwrite.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.openPhotoPicker();
            }
        });
        return binding.getRoot();
    }
}
