/*
 * Each button ends one of three ways: close dismisses and then calls onSaveDismissed, the video
 * button dismisses and then calls onSaveConfirmed, and the VIP button opens VipSubscribeActivity.
 * The source value decides whether that last path keeps the dialog open, and it is saved and
 * restored across recreation.
 */
package com.briroria.renrezo.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briroria.renrezo.databinding.DialogDiyLogoSaveHintBinding;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.orangemedia.renrezo.R;

/**
 * DiyLogo保存提示弹窗：非VIP用户保存自己设计的LOGO前，选择开通VIP或观看广告后保存。
 */
public class DiyLogoSaveHintDialog extends BaseDialog {

    public interface SaveHintListener {
        void onSaveConfirmed();

        void onSaveDismissed();
    }

    public DialogDiyLogoSaveHintBinding binding;
    public SaveHintListener listener;
    /** 1：从会员页返回后仍停留在本弹窗 */
    public int source;

    /**
     * Used when the system recreates the dialog; source starts at 0 and is read back from the
     * saved state in onCreateView.
     */
    public DiyLogoSaveHintDialog() {
    }

    public DiyLogoSaveHintDialog(int source) {
        this.source = source;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener set before attach takes priority over the host activity.
        if (listener == null && context instanceof SaveHintListener) {
            listener = (SaveHintListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            source = savedInstanceState.getInt("source", source);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_diy_logo_save_hint, container, false);
        binding.ivClose.setOnClickListener(v -> {
            // Dismisses before the callback, so the listener is called with the dialog already
            // dismissing.
            dismiss();
            if (listener != null) {
                listener.onSaveDismissed();
            }
        });
        binding.btnVideoAd.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSaveConfirmed();
            }
        });
        binding.btnOpenVip.setOnClickListener(v -> {
            if (source == 1) {
                // With source 1 the dialog stays open and the activity is started with request
                // code 2000; any other source starts the activity plainly and dismisses the
                // dialog.
                startActivityForResult(new Intent(getContext(), VipSubscribeActivity.class), 2000);
            } else {
                startActivity(new Intent(getContext(), VipSubscribeActivity.class));
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("source", source);
    }
}
