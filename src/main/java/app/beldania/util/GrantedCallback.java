package app.beldania.util;

import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;

/**
 * Storage-permission dialog callback: once access is granted it runs the waiting action, the
 * same one the caller runs at once when access was already there.
 */
public final class GrantedCallback implements OpenStoragePermissionDialog.PermissionListener {
    public final int kind;
    public final Object target;

    public GrantedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPermissionGranted() {
        ((UserSession.PermissionCallback) target).onGranted();
    }
}
