package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.blankj.utilcode.util.AppUtils;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;

/**
 * Each instance performs one fixed action chosen by type: 0 opens the delete dialog, and any other
 * value opens the watermark app or its store page.
 */
public final class LogoDetailsActionListener implements View.OnClickListener {
    // 决定执行哪个点击操作
    public final int type;
    public final MineLogoDetailsActivity activity;

    public LogoDetailsActionListener(MineLogoDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DeleteLogoDialog dialog = DeleteLogoDialog.newInstance("logo");
                dialog.show(activity.getSupportFragmentManager(), "DeleteLogoDialog");
                // The listener is set after show() and is still in place before any click, because
                // show() only schedules the fragment transaction.
                // The screen itself confirms: the row, then the logo's folder, then it closes.
                dialog.deleteListener = activity;
                break;
            }
            default: {
                // Launch the app when it is installed, otherwise send the user to its store page.
                if (AppUtils.isAppInstalled("com.orangemedia.watermark")) {
                    AppUtils.launchApp("com.orangemedia.watermark");
                } else {
                    try {
                        Uri uri = Uri.parse("market://details?id=com.orangemedia.watermark");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // 没有应用商店时忽略
                    }
                }
                break;
            }
        }
    }
}
