/*
 * Keeps the main screen's views, the tab bar and its three tabs, a content FrameLayout, a
 * LimitSaleLayout and a LoadingView, along with an optional MainViewModel. Views are set once in
 * the constructor; the view model lives in a separate @Bindable field that only a subclass's
 * setViewModel can assign.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LimitSaleLayout;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.viewmodel.MainViewModel;

/**
 * The views of activity_main.xml that have an id, in the order ActivityMainBindingImpl passes them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout basicFrame;

    @NonNull
    public final ConstraintLayout viewFirstTab;

    @NonNull
    public final ConstraintLayout viewThirdTab;

    /**
     * Typed as ImageView, while the first and third tabs are ConstraintLayouts with their own
     * image and text.
     */
    @NonNull
    public final ImageView viewSecondTab;

    @NonNull
    public final ImageView imageViewFirstTab;

    @NonNull
    public final ImageView viewTabBar;

    @NonNull
    public final ImageView imageViewThirdTab;

    @NonNull
    public final LimitSaleLayout limitSaleLayout;

    @NonNull
    public final LoadingView viewGuideHidden;

    /**
     * Despite its name, this is a TextView field, not a setter.
     */
    @NonNull
    public final TextView setBadge;

    @NonNull
    public final TextView textViewThirdTab;

    @NonNull
    public final TextView textViewFirstTab;

    /**
     * The constructor never sets this, so it stays null until setViewModel assigns it.
     */
    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout basicFrame, ConstraintLayout viewFirstTab, ConstraintLayout viewThirdTab, ImageView viewSecondTab, ImageView imageViewFirstTab, ImageView viewTabBar, ImageView imageViewThirdTab, LimitSaleLayout limitSaleLayout, LoadingView viewGuideHidden, TextView setBadge, TextView textViewThirdTab, TextView textViewFirstTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicFrame = basicFrame;
        this.viewFirstTab = viewFirstTab;
        this.viewThirdTab = viewThirdTab;
        this.viewSecondTab = viewSecondTab;
        this.imageViewFirstTab = imageViewFirstTab;
        this.viewTabBar = viewTabBar;
        this.imageViewThirdTab = imageViewThirdTab;
        this.limitSaleLayout = limitSaleLayout;
        this.viewGuideHidden = viewGuideHidden;
        this.setBadge = setBadge;
        this.textViewThirdTab = textViewThirdTab;
        this.textViewFirstTab = textViewFirstTab;
    }

    /**
     * Subclasses must store the model in mViewModel for getViewModel to return it; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
