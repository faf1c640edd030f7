/*
 * Handles the export screen's share button. With no selected size it shows a share-specific toast
 * and stops. For a custom logo it calls the activity's shareSizes with the selected sizes, an
 * empty string and false, and then raises a per-day counter in SPUtils. Otherwise it wraps the
 * selection in an ExportShareAction. That action runs at once when STORAGE permission is granted.
 * Without the permission, OpenStoragePermissionDialog is shown and the action is handed to the
 * dialog through GrantedCallback.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.view.activity.ExportLogoActivity;
import com.briroria.renrezo.view.adapter.ExportLogoAdapter;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.orangemedia.renrezo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.beldania.util.GrantedCallback;

public final class ExportShareClickListener implements View.OnClickListener {

    public final ExportLogoActivity activity;
    public final ExportLogoAdapter adapter;
    public final boolean customLogo;

    @Override
    public final void onClick(View view) {
        ExportLogoActivity exportLogoActivity = this.activity;
        ExportLogoAdapter exportLogoAdapter = this.adapter;
        boolean z = this.customLogo;
        Objects.requireNonNull(exportLogoActivity);
        if (exportLogoAdapter.selectedSizes.size() < 1) {
            ToastUtils.showShort(exportLogoActivity.getString(R.string.toast_select_size_share));
            return;
        }
        if (z) {
            // The custom path calls shareSizes directly and skips the storage permission check
            // used below.
            exportLogoActivity.shareSizes(exportLogoAdapter.selectedSizes, "", false);
            // Count today's custom logo saves
            SPUtils instance = SPUtils.getInstance();
            SPUtils instance2 = SPUtils.getInstance();
            StringBuilder sb = new StringBuilder("custom_logo_save_number");
            // The key is the prefix followed by the current day as eight yyyyMMdd digits.
            // Locale.ENGLISH keeps those digits ASCII whatever the device language.
            sb.append(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
            // A key that is not yet stored reads as 1, so the first share of a day stores 2 and
            // the next one stores 3.
            int i2 = instance2.getInt(sb.toString(), 1);
            StringBuilder sb2 = new StringBuilder("custom_logo_save_number");
            sb2.append(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
            instance.put(sb2.toString(), i2 + 1);
            // This return keeps the custom path from also building and running an
            // ExportShareAction.
            return;
        }
        List<LogoSize> selectedSizes = exportLogoAdapter.selectedSizes;
        FragmentManager supportFragmentManager = exportLogoActivity.getSupportFragmentManager();
        ExportShareAction exportShareAction = new ExportShareAction(exportLogoActivity, selectedSizes);
        // Without storage access, the share waits behind the dialog, and GrantedCallback holds
        // the action for it. With access, the share runs at once.
        if (!PermissionUtils.isGranted("STORAGE")) {
            Bundle bundle = new Bundle();
            // These arguments are attached with setArguments before show; their meaning is decided
            // inside OpenStoragePermissionDialog.
            bundle.putString("arg_hint_type", "share");
            bundle.putInt("remind_user_type", 0);
            OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
            dialog.setArguments(bundle);
            dialog.show(supportFragmentManager, "OpenAccessDialog");
            dialog.callback = new GrantedCallback(exportShareAction, 0);
            return;
        }
        // With the permission already granted, the share runs right away and no dialog is shown.
        exportShareAction.execute();
    }

    public ExportShareClickListener(ExportLogoActivity exportLogoActivity, ExportLogoAdapter exportLogoAdapter, boolean z) {
        this.activity = exportLogoActivity;
        this.adapter = exportLogoAdapter;
        this.customLogo = z;
    }
}
