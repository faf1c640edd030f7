package com.briroria.renrezo.view.dialog;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.events.CallbackDispatcher;
import app.events.LoginManager;

public class StoragePermissionCallback implements PermissionUtils.FullCallback {
    public final OpenStoragePermissionDialog dialog;

    public StoragePermissionCallback(OpenStoragePermissionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The listener is cast to CallbackDispatcher, and its target to LoginManager.Callback. Any
     * other listener type throws ClassCastException. A null listener is skipped, and the dialog is
     * dismissed either way.
     */
    @Override
    public void onGranted(List<String> granted) {
        OpenStoragePermissionDialog.OnStoragePermissionListener onLoginDialogListener = dialog.listener;
        if (onLoginDialogListener != null) {
            ((LoginManager.Callback) ((CallbackDispatcher) onLoginDialogListener).target).onLoginDone();
        }
        dialog.dismiss();
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        // If any permission is denied permanently, the dialog stays open and switches to a prompt
        // to open settings. remindUserType is static, so the value is shared by all instances. If
        // all denials are ordinary, the dialog just closes.
        if (!deniedForever.isEmpty()) {
            dialog.binding.btnConfirm.setText("去设置");
            dialog.binding.tvContent.setText("开启权限需到APP内部去设置");
            OpenStoragePermissionDialog.remindUserType = 1;
        } else {
            dialog.dismiss();
        }
    }
}
