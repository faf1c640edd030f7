/*
 * Handles a tap on one of the export screen's save buttons. If the adapter has no selected size,
 * it shows a toast asking the user to pick one. Otherwise it passes the adapter's selected sizes,
 * the activity's altSaveTarget and the customLogo flag to the activity's saveSizes.
 */
package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.view.activity.ExportLogoActivity;
import com.briroria.renrezo.view.adapter.ExportLogoAdapter;
import com.orangemedia.renrezo.R;

import java.util.Objects;

public final class ExportAltEntryClickListener implements View.OnClickListener {

    public final ExportLogoActivity activity;
    public final ExportLogoAdapter adapter;
    /**
     * Passed unchanged as the last argument of saveSizes; this listener never branches on it.
     */
    public final boolean customLogo;

    @Override
    public final void onClick(View view) {
        ExportLogoActivity exportLogoActivity = this.activity;
        ExportLogoAdapter exportLogoAdapter = this.adapter;
        boolean z = this.customLogo;
        // Throws NullPointerException here if the listener was built with a null activity, before
        // the adapter list is read.
        Objects.requireNonNull(exportLogoActivity);
        // size() < 1 means nothing is selected, so saveSizes is only called from here with at
        // least one size.
        if (exportLogoAdapter.selectedSizes.size() < 1) {
            ToastUtils.showShort(exportLogoActivity.getString(R.string.toast_select_size));
        } else {
            exportLogoActivity.saveSizes(exportLogoAdapter.selectedSizes, exportLogoActivity.altSaveTarget, z);
        }
    }

    public ExportAltEntryClickListener(ExportLogoActivity exportLogoActivity, ExportLogoAdapter exportLogoAdapter, boolean z) {
        this.activity = exportLogoActivity;
        this.adapter = exportLogoAdapter;
        this.customLogo = z;
    }
}
