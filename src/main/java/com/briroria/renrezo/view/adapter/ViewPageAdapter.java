/*
 * Serves a fixed list of fragments to a ViewPager. The list's size is the page count, and the
 * list's entries are the pages.
 */
package com.briroria.renrezo.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public ViewPageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
        // off-screen pages stay at STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, so changes the caller makes to it take effect only after
        // the pager is told the data changed.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
