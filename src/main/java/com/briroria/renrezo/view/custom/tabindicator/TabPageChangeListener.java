/*
 * Keeps a TabIndicator in step with a ViewPager. While a page scrolls, it moves the indicator's
 * offset and, in mode 1, shifts the colour split between the current and next ColorTextView tabs.
 * When a page is selected in mode 0, it recolours every tab and fades the chosen one in.
 */
package com.briroria.renrezo.view.custom.tabindicator;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** 页面fragment切换监听 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener
    {
    public final TabIndicator indicator;

    /**
     * 页面fragment切换监听
     */
    public TabPageChangeListener(TabIndicator indicator)
    {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        int tabWidth = indicator.getWidth() / indicator.count;
        // Example: an 800 px wide indicator with 4 tabs gives 200 px tabs, and position 1 at
        // offset 0.5 puts the indicator at x 300.
        indicator.scrollOffset = (int) (tabWidth * positionOffset + tabWidth * position);
        // 当移动到可见tab之外时，偏移量滚动。
        if (position >= indicator.count - 1 && positionOffset > 0)
        {
            indicator.scrollTo((position - (indicator.count - 1)) * tabWidth + (int) (tabWidth * positionOffset), 0);
        }
        if (indicator.mode == 1 && positionOffset >= 0)
        {
            try
            {
                final ColorTextView currentTab = (ColorTextView) (indicator.getChildAt(position));
                final ColorTextView nextTab = (ColorTextView) indicator.getChildAt(position + 1);
                // 当前tab
                currentTab.fillDirection = 2;
                // The two tabs move one shared boundary. At offset 0.3 the current tab keeps
                // selectedColor on its right 70% and the next tab gets it on its left 30%.
                currentTab.progress = 1 - positionOffset;
                currentTab.invalidate();// 刷新
                // 下一个tab
                nextTab.fillDirection = 1;
                nextTab.progress = positionOffset;
                nextTab.invalidate();// 刷新
            }
            catch (Exception e)
            {
                // A ClassCastException from a child that is not a ColorTextView, or a
                // NullPointerException when no child exists at position + 1, is printed and
                // skipped. Only the colour pass is lost; the indicator still redraws.
                e.printStackTrace();
            }
        }
        // 重新绘制
        indicator.invalidate();
    }

    @Override
    public void onPageSelected(int position)
    {
        // tab选中效果切换
        if (indicator.mode == 0)
        {
            TextView tv = null;
            for (int i = 0; i < indicator.getChildCount(); i++)
            {
                if (i == position)
                {
                    tv = (TextView) (indicator.getChildAt(position));
                    if (tv != null)
                    {
                        tv.setTextColor(indicator.selectedColor);
                        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, "alpha", .2f, 1f).setDuration(1000);
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                }
                else
                {
                    ((TextView) indicator.getChildAt(i)).setTextColor(indicator.normalColor);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
