/*
 * Exposes the poster editor's views as public final fields: the save button, the close and
 * watermark images, the logo reset text, the editing workspace and its border view. A subclass
 * supplies all views already cast, and the constructor passes the binding component, root and
 * field count to ViewDataBinding before storing them.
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

public abstract class ActivityPosterEditBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogoWatermark;

    @NonNull
    public final TextView tvLogoReset;

    @NonNull
    public final ViewSvgLordeNexWorkspace viewEditWorkspace;

    @NonNull
    public final View viewEditWorkspaceBorder;

    /**
     * The parameters are in the order the subclass supplies them. The super call must run before
     * the final fields are set, and each field is assigned once.
     */
    public ActivityPosterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSave, FrameLayout containerEditMenu, ImageView ivClose, ImageView ivLogoWatermark,
            LoadingView loadView, TextView tvLogoReset, ViewSvgLordeNexWorkspace viewEditWorkspace,
            View viewEditWorkspaceBorder, View viewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.ivClose = ivClose;
        this.ivLogoWatermark = ivLogoWatermark;
        this.tvLogoReset = tvLogoReset;
        this.viewEditWorkspace = viewEditWorkspace;
        this.viewEditWorkspaceBorder = viewEditWorkspaceBorder;
    }
}
