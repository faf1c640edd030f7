/*
 * Gives typed access to four views, a Button, an ImageView, a ConstraintLayout and a TextView,
 * through public final fields. The fields are set once in the protected constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragmet_custom.xml that have an id, in the order FragmetCustomBindingImpl passes them.
 */
public abstract class FragmetCustomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments follow the Impl's slot order 1 to 4. The first three arguments go to
     * ViewDataBinding, with 0 watched fields supplied by the Impl.
     */
    protected FragmetCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAction, ImageView btnMenu, ConstraintLayout layoutTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnMenu = btnMenu;
        this.layoutTitle = layoutTitle;
        this.tvTitle = tvTitle;
    }
}
