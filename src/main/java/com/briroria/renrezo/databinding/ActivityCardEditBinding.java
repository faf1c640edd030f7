/*
 * Holds final references to the nine views of one layout that have an id, so screens use these
 * fields rather than findViewById. The constructor sets every field once, from the views
 * ActivityCardEditBindingImpl takes out of its bindings array, and nothing reassigns them after
 * that. Since the fields are final and marked NonNull, each view must exist in the layout when the
 * binding is built.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

/**
 * The views of activity_card_edit.xml that have an id, in the order ActivityCardEditBindingImpl passes them.
 */
public abstract class ActivityCardEditBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSave;

    @NonNull
    public final FrameLayout containerEditMenu;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogoWatermark;

    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final TextView tvLogoReset;

    @NonNull
    public final ViewSvgLordeNexWorkspace viewEditWorkspace;

    @NonNull
    public final View viewEditWorkspaceBorder;

    @NonNull
    public final View viewHeader;

    /**
     * Parameters are matched by position, not by name. ivClose and ivLogoWatermark are both
     * ImageView, and viewEditWorkspaceBorder and viewHeader are both View, so swapping either pair
     * in the subclass's super call would still compile but bind the wrong views.
     */
    protected ActivityCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSave, FrameLayout containerEditMenu, ImageView ivClose, ImageView ivLogoWatermark, LoadingView loadView, TextView tvLogoReset, ViewSvgLordeNexWorkspace viewEditWorkspace, View viewEditWorkspaceBorder, View viewHeader) {
        // ViewDataBinding uses _localFieldCount to size its table of watched observables, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.containerEditMenu = containerEditMenu;
        this.ivClose = ivClose;
        this.ivLogoWatermark = ivLogoWatermark;
        this.loadView = loadView;
        this.tvLogoReset = tvLogoReset;
        this.viewEditWorkspace = viewEditWorkspace;
        this.viewEditWorkspaceBorder = viewEditWorkspaceBorder;
        this.viewHeader = viewHeader;
    }
}
