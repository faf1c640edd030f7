package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;

/**
 * Keeps none of the twelve views passed in; only the base binding state is set. It takes two
 * ViewLordeNexWorkspace arguments: lordeNexWorkspace and viewLordeNexWorkspace.
 */
public abstract class ActivityLordeNexBinding extends ViewDataBinding {

    public ActivityLordeNexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView, Button buttonSave, FrameLayout containerElement, FrameLayout containerLordeNexMenu, FrameLayout containerNetwork, ImageView ivClose, ImageView ivLogoWatermark, LoadingView loadView, ViewLordeNexWorkspace lordeNexWorkspace, View viewHeader, ViewLordeNexLayer viewLordeNexLayer, ViewLordeNexWorkspace viewLordeNexWorkspace) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
