/*
 * Supplies the tab titles for the logo category pager. getCount follows pageTitles, but each
 * title's text comes from categories at the same index, so categories must be at least as long as
 * pageTitles. Each tab is a ClipPagerTitleView with fixed text and clip colours and a 16sp size.
 * Each tab's click goes to a PageTabClickListener that holds the tab index.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import pager.OnPageChangeListener;
import pager.PagerAdapter;
import pager.PagerIndicatorListener;

public class LogoCategoryPagerAdapter extends PagerAdapter {
        public final List categories;
        public final LogoCategoryActivity activity;
        /**
         * This list only sets the tab count; the text shown on each tab comes from categories
         * instead.
         */
        public final List pageTitles;

        public LogoCategoryPagerAdapter(LogoCategoryActivity logoCategoryActivity, List list, List list2) {
            this.activity = logoCategoryActivity;
            this.pageTitles = list;
            this.categories = list2;
        }

        @Override
        public int getCount() {
            return this.pageTitles.size();
        }

        @Override
        public PagerIndicatorListener createIndicator(Context context, int i) {
            ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
            clipPagerTitleView.setText(((LogoCategory) this.categories.get(i)).getCategoryName());
            clipPagerTitleView.setTextColor(Color.parseColor("#959595"));
            clipPagerTitleView.setClipColor(Color.parseColor("#5dbfc1"));
            // sp2px turns 16sp into pixels at the device's scaled density before the size is set.
            clipPagerTitleView.setTextSize(SizeUtils.sp2px(16.0f));
            // A new listener is made for each tab so that it carries that tab's index i.
            clipPagerTitleView.setOnClickListener(new PageTabClickListener(this, i));
            return clipPagerTitleView;
        }

    @Override
    public OnPageChangeListener createPageListener(Context context) {
        // No page-change listener is supplied; callers of this method receive null.
        return null;
    }
}
