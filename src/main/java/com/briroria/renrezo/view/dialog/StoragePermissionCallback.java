package com.briroria.renrezo.view.dialog;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class StoragePermissionCallback implements PermissionUtils.FullCallback {
    public final OpenStoragePermissionDialog dialog;

    public StoragePermissionCallback(OpenStoragePermissionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog's waiting action runs once access is granted. A null callback is skipped, and the
     * dialog is dismissed either way.
     */
    @Override
    public void onGranted(List<String> granted) {
        OpenStoragePermissionDialog.PermissionListener callback = dialog.callback;
        if (callback != null) {
            callback.onPermissionGranted();
        }
        dialog.dismiss();
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        // If any permission is denied permanently, the dialog stays open and switches to a prompt
        // to open settings. openMode is static, so the value is shared by all instances. If
        // all denials are ordinary, the dialog just closes.
        if (!deniedForever.isEmpty()) {
            dialog.binding.btnConfirm.setText("去设置");
            dialog.binding.tvContent.setText("开启权限需到APP内部去设置");
            OpenStoragePermissionDialog.openMode = 1;
        } else {
            dialog.dismiss();
        }
    }
}
