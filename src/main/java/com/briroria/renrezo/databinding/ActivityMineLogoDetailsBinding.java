/*
 * Keeps the views of the saved-logo details screen as public final fields: three action buttons, a
 * YcCardView, the icon images, a LoadingView, a toolbar and two workspace views, one drawn with
 * ViewLordeNexWorkspace and one with its SVG counterpart. Each is set once in the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;
import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

/**
 * The views of activity_mine_logo_details.xml that have an id, in the order ActivityMineLogoDetailsBindingImpl passes them.
 */
public abstract class ActivityMineLogoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAlterLogo;

    @NonNull
    public final Button btnExport;

    @NonNull
    public final Button btnUseWaterMark;

    @NonNull
    public final YcCardView cardView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivLogoWatermark;

    @NonNull
    public final ImageView ivMineLogo;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final LoadingView loadView;

    /**
     * The non-SVG workspace; svgLordeNexWorkspace below is a different type, so the two cannot be
     * swapped by mistake.
     */
    @NonNull
    public final ViewLordeNexWorkspace lordeNexWorkspace;

    @NonNull
    public final ViewSvgLordeNexWorkspace svgLordeNexWorkspace;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The three Button parameters come first and the five ImageViews follow in order; within each
     * group a swap still compiles, so the order must match the caller's.
     */
    protected ActivityMineLogoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAlterLogo, Button btnExport, Button btnUseWaterMark, YcCardView cardView, ImageView ivDelete, ImageView ivLogoWatermark, ImageView ivMineLogo, ImageView ivShare, ImageView ivVipIcon, LoadingView loadView, ViewLordeNexWorkspace lordeNexWorkspace, ViewSvgLordeNexWorkspace svgLordeNexWorkspace, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlterLogo = btnAlterLogo;
        this.btnExport = btnExport;
        this.btnUseWaterMark = btnUseWaterMark;
        this.cardView = cardView;
        this.ivDelete = ivDelete;
        this.ivLogoWatermark = ivLogoWatermark;
        this.ivMineLogo = ivMineLogo;
        this.ivShare = ivShare;
        this.ivVipIcon = ivVipIcon;
        this.loadView = loadView;
        this.lordeNexWorkspace = lordeNexWorkspace;
        this.svgLordeNexWorkspace = svgLordeNexWorkspace;
        this.toolbar = toolbar;
    }
}
