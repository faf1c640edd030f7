/*
 * Shows a prompt to bind the account to QQ or WeChat, with a close button. Each button gets a
 * click listener built from this dialog and an integer code. While the view exists, an
 * AccountBindCallback on this dialog sits in the shared LoginStateHolder slot. The binding outcome
 * arrives in onActivityResult under request code 2, which hides the loading layer and shows a
 * toast, and dismisses the dialog only on success.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.content.Intent;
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

import app.callbacks.ActionClickListener;
import app.callbacks.DispatchClickListener;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.databinding.DialogAccountBindHintBinding;
import com.orangemedia.renrezo.R;

import app.ui.callback.AccountBindCallback;

import login.LoginStateHolder;

//账号绑定提示弹窗
public class AccountBindHintDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public DialogAccountBindHintBinding binding;

    public AccountBindHintDialog() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // getDialog is non-null only once the dialog has been created, which happens before this
        // callback.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_bind_hint, container, false);
        binding.ivClose.setOnClickListener(new ActionClickListener(this, 15));
        binding.tvBindQq.setOnClickListener(new ViewClickDispatcher(this, 11));
        binding.tvBindWechat.setOnClickListener(new DispatchClickListener(this, 10));
        // The holder keeps a single listener, so this replaces any earlier one until onDetach
        // clears it.
        LoginStateHolder.instance.listener = new AccountBindCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and result codes outside 1..4, change nothing here.
        if (requestCode == 2) {
            if (resultCode == 1) {
                binding.layoutLoading.setVisibility(View.GONE);
                ToastUtils.showShort("绑定成功");
                dismiss();
            }
            if (resultCode == 3) {
                binding.layoutLoading.setVisibility(View.GONE);
                ToastUtils.showShort("您已取消登录");
            }
            if (resultCode == 2) {
                binding.layoutLoading.setVisibility(View.GONE);
                ToastUtils.showShort("登录授权失败，请重试");
            }
            if (resultCode == 4) {
                binding.layoutLoading.setVisibility(View.GONE);
                ToastUtils.showShort("QQ绑定失败，请重试");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the shared holder from calling back into a detached dialog.
        LoginStateHolder.instance.listener = null;
    }
}
