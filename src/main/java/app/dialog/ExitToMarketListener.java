/*
 * Click handler that points a VIEW intent at a market: URI for a fixed package name and then ends
 * the whole app, so the dialog it belongs to never needs dismissing.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;

import java.util.Objects;

/** Opens the app's store page, or shows a toast when no store is installed, then exits the app. */
public final class ExitToMarketListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public ExitToMarketListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity baseActivity = this.activity;
        int requestCode = BaseActivity.requestCode;
        // Fails with NullPointerException before any navigation if the listener was built with a
        // null activity.
        Objects.requireNonNull(baseActivity);
        String packageName = "com.example.logomaker";
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)).addFlags(268435456));
        }
        catch (Exception e) {
            ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5e94\u7528\u5546\u5e97");
        }
        // Reached on both the success and failure paths, so the app exits even when the store did
        // not open.
        AppUtils.exitApp();
    }
}
