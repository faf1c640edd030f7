package app.callbacks;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.view.activity.ExportLogoSuccessFullyActivity;
import com.briroria.renrezo.view.dialog.FontCopyrightStatementDialog;

import app.logo2.LogoPathHolder;

import java.util.List;

public final class ExportSuccessActionListener implements View.OnClickListener {
    private final ExportLogoSuccessFullyActivity activity;

    private final int kind;

    public ExportSuccessActionListener(ExportLogoSuccessFullyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExportLogoSuccessFullyActivity exportLogoSuccessFullyActivity = this.activity;
                // Preferences are read only while the static cache is empty, so later clicks reuse
                // the cached name without calling SPUtils again.
                if (StringUtils.isEmpty(LogoPathHolder.cachedPath)) {
                    LogoPathHolder.cachedPath = SPUtils.getInstance().getString("KEY_GALLERY_APP_PACKAGE_NAME");
                }
                String packageName = LogoPathHolder.cachedPath;
                if (!StringUtils.isEmpty(packageName)) {
                    AppUtils.launchApp(packageName);
                } else {
                    // No saved gallery app: launch the first app that can view images
                    PackageManager packageManager = exportLogoSuccessFullyActivity.getPackageManager();
                    Intent viewImageIntent = new Intent(Intent.ACTION_VIEW);
                    viewImageIntent.setType("image/*");
                    List<ResolveInfo> appList = packageManager.queryIntentActivities(viewImageIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    // With no app able to view images, the click does nothing.
                    if (appList.size() == 0) {
                        return;
                    }
                    // Only the first match is launched; the order is whatever
                    // queryIntentActivities returns.
                    ResolveInfo resolveInfo = appList.get(0);
                    ActivityInfo info = resolveInfo.activityInfo;
                    AppUtils.launchApp(info.packageName);
                }
                break;

            default:
                ExportLogoSuccessFullyActivity exportLogoSuccessFullyActivity1 = this.activity;
                Bundle arguments = new Bundle();
                arguments.putStringArrayList("fontList", exportLogoSuccessFullyActivity1.getCopyrightUrls());
                FontCopyrightStatementDialog dialog = new FontCopyrightStatementDialog();
                dialog.setArguments(arguments);
                dialog.show(exportLogoSuccessFullyActivity1.getSupportFragmentManager(), "FontCopyrightStatementDialog");
                break;
        }
    }
}
