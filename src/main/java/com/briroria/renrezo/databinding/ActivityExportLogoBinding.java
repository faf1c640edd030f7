package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * The views of activity_export_logo.xml that have an id, in the order ActivityExportLogoBindingImpl passes them.
 */
public abstract class ActivityExportLogoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSaveAlt;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final DiscreteScrollView scrollSize;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSizeDesc;

    protected ActivityExportLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave, Button btnSaveAlt, Button btnShare, ImageView ivBack, DiscreteScrollView scrollSize, TextView tvSelect, TextView tvSize, TextView tvSizeDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnSaveAlt = btnSaveAlt;
        this.btnShare = btnShare;
        this.ivBack = ivBack;
        this.scrollSize = scrollSize;
        this.tvSelect = tvSelect;
        this.tvSize = tvSize;
        this.tvSizeDesc = tvSizeDesc;
    }
}
