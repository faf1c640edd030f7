/*
 * Supplies the tab titles for the V39 details dialog's pager indicator. Tapping a title switches
 * the dialog's view pager to that title's page.
 */
package app.ui.callback;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.view.dialog.ElementCategoryV39DetailsDialog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import pager.OnPageChangeListener;
import pager.PagerAdapter;
import pager.PagerIndicatorListener;

/**
 * Builds tab titles for the element category pager. The tab count and the titles follow the
 * dialog's titles.
 */
public class V39TitleAdapter extends PagerAdapter {
    public final ElementCategoryV39DetailsDialog dialog;

    public V39TitleAdapter(ElementCategoryV39DetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return dialog.titles.size();
    }

    @Override
    public PagerIndicatorListener createIndicator(Context context, int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        // index must lie within the dialog's titles list, whose size getCount reports.
        clipPagerTitleView.setText(dialog.titles.get(index));
        clipPagerTitleView.setTextColor(Color.parseColor("#3F3F3F"));
        clipPagerTitleView.setClipColor(Color.parseColor("#5DBFC1"));
        // The 16 sp size is converted to pixels before it is set on the title view.
        clipPagerTitleView.setTextSize(SizeUtils.sp2px(16));
        // Kind 0 makes TabClickListener treat this adapter as a V39TitleAdapter.
        clipPagerTitleView.setOnClickListener(new TabClickListener(this, index, 0));
        return clipPagerTitleView;
    }

    @Override
    public OnPageChangeListener createPageListener(Context context) {
        return null;
    }
}
