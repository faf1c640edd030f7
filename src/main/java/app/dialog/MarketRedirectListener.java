/*
 * Click handler that tries to open the market: listing of a fixed package name and then closes the
 * clicked dialog while leaving the app running.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;

import java.util.Objects;

/** Opens the app's store page, or shows a toast when no store is installed, then dismisses the dialog. */
public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public MarketRedirectListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity baseActivity = this.activity;
        int requestCode = BaseActivity.requestCode;
        // Throws NullPointerException up front if no activity was supplied, before any intent is
        // built.
        Objects.requireNonNull(baseActivity);
        String packageName = "com.example.logomaker";
        try {
            // The flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)).addFlags(268435456));
        }
        catch (Exception unused) {
            ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5e94\u7528\u5546\u5e97");
        }
        // Runs after either outcome, so the dialog always closes.
        dialogInterface.dismiss();
    }
}
