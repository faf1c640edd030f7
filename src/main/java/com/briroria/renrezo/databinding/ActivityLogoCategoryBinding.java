/*
 * Stores eight views of a screen as public final fields: two RecyclerViews, a ViewPager, a
 * MagicIndicator, a LoadingView, a RelativeLayout, an ImageView and a TextView. A subclass finds
 * the views and passes them to the constructor, which assigns each field once. Nothing else
 * happens in this class.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briroria.renrezo.view.custom.LoadingView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the eight views passed in as fields.
 */
public abstract class ActivityLogoCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LoadingView loadView;
    @NonNull
    public final RelativeLayout relativeToolBar;
    @NonNull
    public final MagicIndicator tabFlowLayout;
    @NonNull
    public final ViewPager viewPagerLogoCategoryDetail;
    @NonNull
    public final RecyclerView recyclerLogoCategory;
    @NonNull
    public final RecyclerView recyclerLogoCategoryDetails;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two RecyclerView parameters are adjacent, recyclerLogoCategory then
     * recyclerLogoCategoryDetails. Swapping them at a call site compiles and crosses the fields,
     * so callers must keep this order.
     */
    public ActivityLogoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LoadingView loadView, RecyclerView recyclerLogoCategory, RecyclerView recyclerLogoCategoryDetails, RelativeLayout relativeToolBar, MagicIndicator tabFlowLayout, TextView tvTitle, ViewPager viewPagerLogoCategoryDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLogoCategory = recyclerLogoCategory;
        this.recyclerLogoCategoryDetails = recyclerLogoCategoryDetails;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.loadView = loadView;
        this.relativeToolBar = relativeToolBar;
        this.tabFlowLayout = tabFlowLayout;
        this.viewPagerLogoCategoryDetail = viewPagerLogoCategoryDetail;
    }
}
