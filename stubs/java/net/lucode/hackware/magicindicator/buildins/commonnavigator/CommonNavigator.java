package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

import pager.OnPageChangeListener;
import pager.PageContentBounds;
import pager.PagerAdapter;
import pager.PagerIndicatorListener;

/**
 * Stand-in for MagicIndicator's CommonNavigator (the library is not served here): a scrollable row
 * of the titles the adapter (the app's pager.PagerAdapter) creates, with the adapter's optional
 * indicator below them. Page events select, deselect, leave and enter the titles.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<PositionData> positionDataList = new ArrayList<>();
    private PagerAdapter adapter;
    private OnPageChangeListener indicator;
    private boolean adjustMode;
    private int selectedIndex = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.dataSetObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.dataSetObservable.registerObserver(observer);
        }
        init();
    }

    /** In adjust mode the titles share the navigator's width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public int getTitleCount() {
        return titleContainer.getChildCount();
    }

    public PagerIndicatorListener getPagerTitleView(int index) {
        return (PagerIndicatorListener) titleContainer.getChildAt(index);
    }

    private void init() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicator = null;
        selectedIndex = -1;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            PagerIndicatorListener title = adapter.createIndicator(getContext(), i);
            if (title instanceof View) {
                // In adjust mode the library gives each title the weight its adapter returns, and
                // it builds the row without a scroll view. Here every title gets weight 1, and the
                // row always stays inside the HorizontalScrollView.
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, params);
            }
        }
        indicator = adapter.createPageListener(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            onPageSelected(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Once laid out with the pager idle, the library selects the current page again, so the
        // title scroll and the indicator use measured positions. This stub does not do that, so
        // the onPageSelected(0) called from init runs before the new titles have widths.
        super.onLayout(changed, left, top, right, bottom);
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            if (child instanceof PageContentBounds) {
                PageContentBounds bounds = (PageContentBounds) child;
                data.mContentLeft = bounds.getContentLeft();
                data.mContentTop = bounds.getContentTop();
                data.mContentRight = bounds.getContentRight();
                data.mContentBottom = bounds.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPagesChanged(positionDataList);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = getTitleCount();
        if (position >= 0 && position < count && positionOffset > 0) {
            getPagerTitleView(position).onTabScrolled(position, count, positionOffset, true);
            if (position + 1 < count) {
                getPagerTitleView(position + 1).onTabScrollEnded(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = getTitleCount();
        if (position < 0 || position >= count) {
            return;
        }
        selectedIndex = position;
        // The library only deselects titles that are not already deselected. This loop calls
        // onTabUnselected on every other title each time a page is selected.
        for (int i = 0; i < count; i++) {
            if (i == position) {
                getPagerTitleView(i).onTabSelected(i, count);
            } else {
                getPagerTitleView(i).onTabUnselected(i, count);
            }
        }
        View selected = titleContainer.getChildAt(position);
        scrollView.smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }
}
