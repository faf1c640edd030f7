/*
 * Opens another app from the settings list using the package name of the clicked item. The app is
 * launched when it is installed; otherwise its store details page is opened.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.MoreAppInfo;
import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.adapter.SettingMoreAppAdapter;

public class MoreAppClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SettingActivity activity;
    public final SettingMoreAppAdapter adapter;

    public MoreAppClickListener(SettingActivity activity, SettingMoreAppAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter_1, View view, int position) {
        // The item is read through the adapter given at construction, not the one passed to this
        // callback.
        MoreAppInfo appInfo = (MoreAppInfo) adapter.getItem(position);
        String packageName = appInfo.applicationId;
        if (AppUtils.isAppInstalled(packageName)) {
            AppUtils.launchApp(packageName);
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any failure to start, such as no app handling the market: scheme, is swallowed
                // and the tap does nothing.
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
