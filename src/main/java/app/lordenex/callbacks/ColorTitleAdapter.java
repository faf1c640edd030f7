/*
 * Supplies the tab titles for a pager indicator over the color-editing fragment. The tab count
 * comes from the fragment's fragments list, and each tab is a clip-style title showing the entry
 * at the same index in its names list. A tab click goes to TabClickListener with this adapter and
 * the tab index, and no page listener is supplied.
 */
package app.lordenex.callbacks;

import android.content.Context;
import android.graphics.Color;

import app.ui.callback.TabClickListener;
import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.view.lordenex.svg.SvgEditColorFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import pager.OnPageChangeListener;
import pager.PagerAdapter;
import pager.PagerIndicatorListener;

public class ColorTitleAdapter extends PagerAdapter {

    public final SvgEditColorFragment fragment;

    public ColorTitleAdapter(SvgEditColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The names list must be at least this long, or createIndicator fails for the higher
        // indices.
        return fragment.fragments.size();
    }

    @Override
    public PagerIndicatorListener createIndicator(Context context, int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(fragment.names.get(index));
        titleView.setTextColor(Color.parseColor("#3F3F3F"));
        titleView.setClipColor(Color.parseColor("#5DBFC1"));
        titleView.setTextSize(SizeUtils.sp2px(16));
        titleView.setOnClickListener(new TabClickListener(this, index, 1));
        return titleView;
    }

    @Override
    public OnPageChangeListener createPageListener(Context context) {
        return null;
    }
}
