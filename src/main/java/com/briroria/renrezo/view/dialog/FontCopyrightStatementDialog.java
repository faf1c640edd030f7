package com.briroria.renrezo.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.callbacks.ViewClickDispatcher;

import com.briroria.renrezo.databinding.DialogFontCopyrightStatementBinding;
import com.orangemedia.renrezo.R;

// The font copyright statement shown after an export
public class FontCopyrightStatementDialog extends BaseDialog {
    public DialogFontCopyrightStatementBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because setStyle only takes effect before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_font_copyright_statement, container, true);
        binding.btnConfirm.setOnClickListener(new ViewClickDispatcher(this, 17));
        return binding.getRoot();
    }
}
