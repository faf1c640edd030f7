/*
 * Offers a VIP font in a full-screen dialog without a title. The buy button goes to
 * SwitchOnClickListener with code 19 and the close icon to DispatchClickListener with code 16, so
 * neither action is coded in this class.
 */
package com.briroria.renrezo.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.callbacks.DispatchClickListener;
import app.callbacks.SwitchOnClickListener;

import com.briroria.renrezo.databinding.DialogFontUnlockBinding;
import com.orangemedia.renrezo.R;

// A VIP font: buy VIP or close
public class FontUnlockDialog extends BaseDialog {
    public DialogFontUnlockBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate because it only applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_font_unlock, container, true);
        binding.btnBuyVip.setOnClickListener(new SwitchOnClickListener(this, 19));
        binding.ivClose.setOnClickListener(new DispatchClickListener(this, 16));
        return binding.getRoot();
    }
}
