/*
 * Fills the export screen's size labels from a LogoSize in sizes whenever a is called with a view
 * holder and a position. The position goes through scrollAdapter.c first. tvSizeDesc gets the
 * size's description, and tvSize gets the width and height joined by a symbol string.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.view.activity.ExportLogoActivity;
import com.orangemedia.renrezo.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.util.List;
import java.util.Objects;

public final class ExportSizeScrollListener implements DiscreteScrollView.b {

    public final ExportLogoActivity activity;
    public final InfiniteScrollAdapter scrollAdapter;
    public final List sizes;

    @Override
    public final void a(RecyclerView.ViewHolder viewHolder, int i) {
        ExportLogoActivity exportLogoActivity = this.activity;
        InfiniteScrollAdapter infiniteScrollAdapter = this.scrollAdapter;
        List list = this.sizes;
        Objects.requireNonNull(exportLogoActivity);
        // The raw position does not index sizes directly; the int returned by scrollAdapter.c for
        // it does, and that value must lie within sizes.
        LogoSize logoSize = (LogoSize) list.get(infiniteScrollAdapter.c(i));
        exportLogoActivity.binding.tvSizeDesc.setText(logoSize.getDesc());
        // For a width of 1024 and a height of 512, the text is 1024, then the
        // activity_export_logo_item_symbol string, then 512, with no added spaces.
        String sizeText = logoSize.getWidth() + exportLogoActivity.getString(R.string.activity_export_logo_item_symbol) + logoSize.getHeight();
        exportLogoActivity.binding.tvSize.setText(sizeText);
    }

    public ExportSizeScrollListener(ExportLogoActivity exportLogoActivity, InfiniteScrollAdapter infiniteScrollAdapter, List list) {
        this.activity = exportLogoActivity;
        this.scrollAdapter = infiniteScrollAdapter;
        this.sizes = list;
    }
}
