/*
 * Holds final references to eight views of one layout, among them a DiscreteScrollView, and
 * screens use these fields in place of findViewById. The constructor sets each one once, from the
 * views ActivityExportLogoBindingImpl passes in. Because the fields are final and NonNull, every
 * view must be present in the layout.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * The views of activity_export_logo.xml that have an id, in the order ActivityExportLogoBindingImpl passes them.
 */
public abstract class ActivityExportLogoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExport;

    @NonNull
    public final Button btnSaveAlt;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final DiscreteScrollView recyclerExportSize;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSizeDesc;

    /**
     * Arguments are matched by position. btnExport, btnSaveAlt and btnShare are all Button, and
     * tvSelect, tvSize and tvSizeDesc are all TextView, so reordering within either group in the
     * subclass's super call would compile but bind the wrong views.
     */
    protected ActivityExportLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnExport, Button btnSaveAlt, Button btnShare, DiscreteScrollView recyclerExportSize, Toolbar toolbar, TextView tvSelect, TextView tvSize, TextView tvSizeDesc) {
        // A count of 0 from the subclass means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExport = btnExport;
        this.btnSaveAlt = btnSaveAlt;
        this.btnShare = btnShare;
        this.recyclerExportSize = recyclerExportSize;
        this.toolbar = toolbar;
        this.tvSelect = tvSelect;
        this.tvSize = tvSize;
        this.tvSizeDesc = tvSizeDesc;
    }
}
