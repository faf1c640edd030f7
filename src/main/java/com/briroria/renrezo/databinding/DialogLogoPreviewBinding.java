/*
 * Collects the logo preview dialog's views as typed final fields: five LogoPreviewView instances
 * and one close ImageView. The Impl subclass finds each view by id and passes it to the protected
 * constructor. The constructor assigns each field once, so callers can reach every preview
 * directly without searching the view tree.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LogoPreviewView;

/**
 * The views of dialog_logo_preview.xml that have an id, in the order DialogLogoPreviewBindingImpl passes them.
 */
public abstract class DialogLogoPreviewBinding extends ViewDataBinding {
    /**
     * Five of the six fields share the LogoPreviewView type, so choose among them by field name;
     * the type alone does not identify them.
     */
    @NonNull
    public final LogoPreviewView businessCardPreview;

    @NonNull
    public final LogoPreviewView clothesPreview;

    @NonNull
    public final LogoPreviewView envelopePreview;

    @NonNull
    public final LogoPreviewView headPreview;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LogoPreviewView welcomePreview;

    /**
     * Parameters follow alphabetical order of the id names. That is why the close icon sits fifth,
     * between the head and welcome previews, matching slot 5 in the subclass.
     */
    protected DialogLogoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LogoPreviewView businessCardPreview, LogoPreviewView clothesPreview, LogoPreviewView envelopePreview, LogoPreviewView headPreview, ImageView ivClose, LogoPreviewView welcomePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessCardPreview = businessCardPreview;
        this.clothesPreview = clothesPreview;
        this.envelopePreview = envelopePreview;
        this.headPreview = headPreview;
        this.ivClose = ivClose;
        this.welcomePreview = welcomePreview;
    }
}
