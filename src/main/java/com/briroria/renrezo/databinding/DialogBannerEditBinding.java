/*
 * Keeps the views of the banner-edit dialog as public final fields: a next Button, the home
 * ConstraintLayout, close and thumbnail images, a NestedScrollView around a LinearLayout that
 * holds the edit fields, and a title. Each is set once in the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_banner_edit.xml that have an id, in the order DialogBannerEditBindingImpl passes them.
 */
public abstract class DialogBannerEditBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout conHome;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivThumbnailMedium;

    /**
     * The LinearLayout that holds the edit fields; it sits inside nestedScrollContainer, so it can
     * grow longer than the dialog.
     */
    @NonNull
    public final LinearLayout linearEditTextContainer;

    @NonNull
    public final NestedScrollView nestedScrollContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * ivClose and ivThumbnailMedium are both ImageViews, so swapping them in a call still
     * compiles.
     */
    protected DialogBannerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, ConstraintLayout conHome, ImageView ivClose, ImageView ivThumbnailMedium, LinearLayout linearEditTextContainer, NestedScrollView nestedScrollContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.conHome = conHome;
        this.ivClose = ivClose;
        this.ivThumbnailMedium = ivThumbnailMedium;
        this.linearEditTextContainer = linearEditTextContainer;
        this.nestedScrollContainer = nestedScrollContainer;
        this.tvTitle = tvTitle;
    }
}
