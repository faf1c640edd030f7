/*
 * Groups the image-cut dialog's views as typed final fields: two buttons, a container FrameLayout,
 * a crop frame and a SubsamplingScaleImageView. The Impl subclass resolves each view and passes it
 * to the protected constructor, which assigns it once.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The views of dialog_image_cut.xml that have an id, in the order DialogImageCutBindingImpl passes them.
 */
public abstract class DialogImageCutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final FrameLayout container;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View cropFrame;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    /**
     * Parameter order matches slots 1 to 5 of the subclass's bindings array: cancel, confirm,
     * container, crop frame, image view.
     */
    protected DialogImageCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnConfirm, FrameLayout container, View cropFrame, SubsamplingScaleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.cropFrame = cropFrame;
        this.imageView = imageView;
    }
}
