/*
 * Keeps the views of the lite save-success screen as public final fields: action buttons, several
 * ImageViews, a LoadingView, a toolbar RelativeLayout and an SVG workspace view. Each is set once
 * in the constructor and never reassigned.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

/**
 * The views of activity_lite_save_success.xml that have an id, in the order ActivityLiteSaveSuccessBindingImpl passes them.
 */
public abstract class ActivityLiteSaveSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnExport;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBorder;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivLogoWatermark;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTemplate;

    /**
     * A LoadingView from the app's own custom views, not a platform progress widget.
     */
    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final RelativeLayout relativeToolBar;

    /**
     * The SVG workspace view the screen renders into, typed as ViewSvgLordeNexWorkspace.
     */
    @NonNull
    public final ViewSvgLordeNexWorkspace viewEditWorkspaceRender;

    /**
     * Six ImageView parameters come one after another (ivBack through ivTemplate), so the order is
     * all that decides which view each field gets; a swap still compiles.
     */
    protected ActivityLiteSaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnEdit, Button btnExport, ImageView ivBack, ImageView ivBorder, ImageView ivDelete, ImageView ivLogoWatermark, ImageView ivShare, ImageView ivTemplate, LoadingView loadView, RelativeLayout relativeToolBar, ViewSvgLordeNexWorkspace viewEditWorkspaceRender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnExport = btnExport;
        this.ivBack = ivBack;
        this.ivBorder = ivBorder;
        this.ivDelete = ivDelete;
        this.ivLogoWatermark = ivLogoWatermark;
        this.ivShare = ivShare;
        this.ivTemplate = ivTemplate;
        this.loadView = loadView;
        this.relativeToolBar = relativeToolBar;
        this.viewEditWorkspaceRender = viewEditWorkspaceRender;
    }
}
