/*
 * Keeps the four views of the v39 element-category dialog as public final fields: a close image, a
 * MagicIndicator tab strip, a title and a ViewPager. Each is set once in the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The views of dialog_element_category_v39_details.xml that have an id, in the order DialogElementCategoryV39DetailsBindingImpl passes them.
 */
public abstract class DialogElementCategoryV39DetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final TextView tvTitle;

    /**
     * The older androidx.viewpager ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * All four parameters differ in type, so a misordered argument fails to compile.
     */
    protected DialogElementCategoryV39DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, MagicIndicator tabIndicator, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tabIndicator = tabIndicator;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
