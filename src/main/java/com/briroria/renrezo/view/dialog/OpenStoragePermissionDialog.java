/*
 * Explains the storage permission before it is requested. onCreateView reads the hint type and
 * mode from the arguments, fills the title and text to match, and hands confirm and cancel to
 * shared click classes with codes 21 and 18.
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

import com.briroria.renrezo.databinding.DialogOpenStoragePermissionBinding;
import com.orangemedia.renrezo.R;

import app.callbacks.DispatchClickListener;
import app.callbacks.SwitchOnClickListener;

/**
 * 存储权限说明对话框：说明用途后申请权限，被永久拒绝时改为引导去设置
 */
public class OpenStoragePermissionDialog extends BaseDialog {
    public static final String TAG = "OpenStoragePermissionDialog";
    /** 0: ask for the permission; 1: open the settings screen. */
    public static int openMode = 0;

    public DialogOpenStoragePermissionBinding binding;
    public PermissionListener callback;

    public interface PermissionListener {
        void onPermissionGranted();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_open_storage_permission, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Bundle arguments = getArguments();
        String hintType = arguments == null ? null : arguments.getString("arg_hint_type");
        // openMode is static, so every instance shares it and the most recently created view sets
        // its value; missing arguments or a missing key give 0.
        openMode = arguments == null ? 0 : arguments.getInt("remind_user_type", 0);
        binding.tvTitle.setText(R.string.dialog_open_storage_permission_title);
        // Any mode other than 0, not just 1, takes the settings branch with its fixed button label
        // and text.
        if (openMode == 0) {
            binding.tvContent.setText(getString(R.string.dialog_open_storage_permission_content, hintName(hintType)));
        } else {
            binding.btnConfirm.setText("去设置");
            binding.tvContent.setText("开启权限需到APP内部去设置");
        }
        binding.btnConfirm.setOnClickListener(new SwitchOnClickListener(this, 21));
        binding.btnCancel.setOnClickListener(new DispatchClickListener(this, 18));
        return binding.getRoot();
    }

    /**
     * Maps the hint type to the word placed in the permission text: "share" gives the share text;
     * "background", "element" and "photo" give the photo text; anything else, null included, gives
     * the save text.
     */
    private String hintName(String hintType) {
        if ("share".equals(hintType)) {
            return getString(R.string.dialog_open_storage_permission_share);
        }
        if ("background".equals(hintType) || "element".equals(hintType) || "photo".equals(hintType)) {
            return getString(R.string.dialog_open_storage_permission_photo);
        }
        return getString(R.string.dialog_open_storage_permission_save);
    }
}
