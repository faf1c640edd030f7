/*
 * Toggles the selection of one export size in ExportLogoAdapter when an item is tapped, then
 * rewrites the activity's tvSelect label with the new number of selected sizes through a format
 * string.
 */
package app.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.view.activity.ExportLogoActivity;
import com.briroria.renrezo.view.adapter.ExportLogoAdapter;
import com.orangemedia.renrezo.R;

import java.util.List;
import java.util.Objects;

public final class ExportItemSelectListener implements BaseQuickAdapter.OnItemClickListener {

    public final ExportLogoActivity activity;
    public final List sizes;
    public final ExportLogoAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ExportLogoActivity exportLogoActivity = this.activity;
        List list = this.sizes;
        ExportLogoAdapter exportLogoAdapter = this.adapter;
        Objects.requireNonNull(exportLogoActivity);
        // The tapped position is shifted by one and wrapped. With 5 sizes, tapping 0 toggles 1 and
        // tapping 4 toggles 0. sizes must not be empty, because % by zero throws
        // ArithmeticException.
        exportLogoAdapter.toggleSelection((i + 1) % list.size());
        // The count is read after toggling, so the label already includes this tap.
        exportLogoActivity.binding.tvSelect.setText(exportLogoActivity.getString(R.string.activity_export_logo_tv_select, new Object[]{Integer.valueOf(exportLogoAdapter.selectedSizes.size())}));
    }

    public ExportItemSelectListener(ExportLogoActivity exportLogoActivity, List list, ExportLogoAdapter exportLogoAdapter) {
        this.activity = exportLogoActivity;
        this.sizes = list;
        this.adapter = exportLogoAdapter;
    }
}
