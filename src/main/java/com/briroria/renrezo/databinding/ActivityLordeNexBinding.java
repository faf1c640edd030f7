/*
 * Stores the views of a layout as public final fields: a BottomNavigationView, a Button, three
 * FrameLayouts, two ImageViews, a LoadingView, a header View, a ViewLordeNexLayer and two
 * ViewLordeNexWorkspace views. The constructor first hands the binding component, root and local
 * field count to ViewDataBinding. It then assigns each field once from the parameter of the same
 * name, and nothing else is defined here.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;

/**
 * Keeps the twelve views passed in. It takes two ViewLordeNexWorkspace arguments:
 * lordeNexWorkspace and viewLordeNexWorkspace.
 */
public abstract class ActivityLordeNexBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final Button buttonSave;

    /**
     * This is one of three FrameLayout fields taken from adjacent parameters in the order
     * containerElement, containerLordeNexMenu, containerNetwork. Their shared type means a
     * reordered call still compiles.
     */
    @NonNull
    public final FrameLayout containerElement;

    @NonNull
    public final FrameLayout containerLordeNexMenu;

    @NonNull
    public final FrameLayout containerNetwork;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogoWatermark;

    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final ViewLordeNexWorkspace lordeNexWorkspace;

    @NonNull
    public final View viewHeader;

    @NonNull
    public final ViewLordeNexLayer viewLordeNexLayer;

    @NonNull
    public final ViewLordeNexWorkspace viewLordeNexWorkspace;


    /**
     * The parameters follow the field declaration order one to one. A caller must place each
     * workspace view in its intended position, because the type check cannot tell the two apart.
     */
    public ActivityLordeNexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView, Button buttonSave, FrameLayout containerElement, FrameLayout containerLordeNexMenu, FrameLayout containerNetwork, ImageView ivClose, ImageView ivLogoWatermark, LoadingView loadView, ViewLordeNexWorkspace lordeNexWorkspace, View viewHeader, ViewLordeNexLayer viewLordeNexLayer, ViewLordeNexWorkspace viewLordeNexWorkspace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.buttonSave = buttonSave;
        this.containerElement = containerElement;
        this.containerLordeNexMenu = containerLordeNexMenu;
        this.containerNetwork = containerNetwork;
        this.ivClose = ivClose;
        this.ivLogoWatermark = ivLogoWatermark;
        this.loadView = loadView;
        this.lordeNexWorkspace = lordeNexWorkspace;
        this.viewHeader = viewHeader;
        this.viewLordeNexLayer = viewLordeNexLayer;
        this.viewLordeNexWorkspace = viewLordeNexWorkspace;
    }
}
