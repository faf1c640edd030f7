package com.briroria.renrezo.view.custom.tabindicator;

import android.view.View;

import androidx.room.rxjava3.TargetCallback;

import com.briroria.renrezo.view.fragment.MineFragment;

/** tab点击监听 */
public class TabClickListener implements View.OnClickListener
    {
    /** 点击回调 */
    public final TabIndicator.TabClickTarget owner;
    /** 位置 */
    public final int position;

    /**
     * tab点击监听
     */
    public TabClickListener(TabIndicator owner, TabIndicator.TabClickTarget target, int position)
    {
        this.owner = target;
        this.position = position;
    }

    /**
     * Works only when the target is an TargetCallback whose b is a MineFragment; any other target throws
     * ClassCastException. position is the ViewPager page index.
     */
    @Override
    public void onClick(View v)
    {
        // 切换到对应位置的页面
        ((MineFragment) ((TargetCallback) owner).target).binding.viewPager.setCurrentItem(position);
    }
}
