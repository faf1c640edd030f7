/*
 * Handles two buttons on the export-success screen. Type 0 closes it and returns to the main
 * screen, while any other type opens the app's store listing and shows a fixed short toast when
 * that fails.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.view.activity.ExportLogoSuccessFullyActivity;
import com.briroria.renrezo.view.activity.MainActivity;

/**
 * 类型作为 switch 的条件
 */
public final class HomeOrRateClickListener implements View.OnClickListener {
    public final int type;
    public final ExportLogoSuccessFullyActivity activity;

    public HomeOrRateClickListener(ExportLogoSuccessFullyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.finish();
                // Passing false keeps MainActivity itself open while the activities above it are
                // finished.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            }
            default: {
                // startActivity throws when no installed app handles a market: URI, and the catch
                // turns that into a toast instead of a crash.
                try {
                    Uri uri = Uri.parse("market://details?id=com.orangemedia.renrezo");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5e94\u7528\u5546\u5e97");
                }
                break;
            }
        }
    }
}
