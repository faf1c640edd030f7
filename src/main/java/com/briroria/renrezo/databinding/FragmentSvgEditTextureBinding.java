/*
 * Gives typed public final access to an ImageButton, a RecyclerView and a TextView. The fields are
 * assigned once in the protected constructor and never change.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_svg_edit_texture.xml that have an id, in the order FragmentSvgEditTextureBindingImpl passes them.
 */
public abstract class FragmentSvgEditTextureBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final RecyclerView recyclerViewTexturePack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding. The subclass
     * supplies 0 for the count.
     */
    protected FragmentSvgEditTextureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, RecyclerView recyclerViewTexturePack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerViewTexturePack = recyclerViewTexturePack;
        this.tvTitle = tvTitle;
    }
}
