package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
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

import app.callbacks.DispatchClickListener;
import app.ui.callback.DialogActionTask;

import com.briroria.renrezo.databinding.DialogLogoPreviewBinding;
import com.orangemedia.renrezo.R;

//LOGO效果预览
public class LogoPreviewDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public DialogLogoPreviewBinding binding;
    /**
     * The logo's items, drawn over the background on every mockup.
     */
    public Bitmap logo;
    /**
     * The editor's last captured background, the mockups' source.
     */
    public Bitmap previewConfig;
    /**
     * True while the logo carries the watermark.
     */
    public boolean previewMode;

    public LogoPreviewDialog() {
    }

    /** The editor's background and items snapshots, in the order the editor keeps them. */
    public LogoPreviewDialog(Bitmap previewConfig, Bitmap logo, boolean previewMode) {
        this.previewConfig = previewConfig;
        this.logo = logo;
        this.previewMode = previewMode;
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
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logo_preview, container, false);
        binding.ivClose.setOnClickListener(new DispatchClickListener(this, 17));
        // The mockups are drawn once the views are laid out.
        binding.getRoot().post(new DialogActionTask(this, 0));
        return binding.getRoot();
    }
}
