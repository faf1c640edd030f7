/*
 * Holds the seven id'd LinearLayout rows of the text menu as public final fields, set once by the
 * subclass constructor, and offers inflate to build the layout with its binding. The field order
 * follows the slots 1 to 7 that the Impl fills from its bindings array.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orangemedia.renrezo.R;

/**
 * The views of fragment_lite_menu_text.xml that have an id, in the order FragmentLiteMenuTextBindingImpl passes them.
 */
public abstract class FragmentLiteMenuTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearTextAddOpacity;

    @NonNull
    public final LinearLayout linearTextColor;

    @NonNull
    public final LinearLayout linearTextFont;

    @NonNull
    public final LinearLayout linearTextOpacity;

    @NonNull
    public final LinearLayout linearTextShadow;

    @NonNull
    public final LinearLayout linearTextStroke;

    @NonNull
    public final LinearLayout linearTextStrokeWidth;

    /**
     * All seven arguments are LinearLayouts, so any swap compiles and silently binds the wrong row
     * to a field. The order here must match slots 1 to 7 in the Impl's sViewsWithIds.
     */
    protected FragmentLiteMenuTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearTextAddOpacity, LinearLayout linearTextColor, LinearLayout linearTextFont, LinearLayout linearTextOpacity, LinearLayout linearTextShadow, LinearLayout linearTextStroke, LinearLayout linearTextStrokeWidth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTextAddOpacity = linearTextAddOpacity;
        this.linearTextColor = linearTextColor;
        this.linearTextFont = linearTextFont;
        this.linearTextOpacity = linearTextOpacity;
        this.linearTextShadow = linearTextShadow;
        this.linearTextStroke = linearTextStroke;
        this.linearTextStrokeWidth = linearTextStrokeWidth;
    }

    @NonNull
    public static FragmentLiteMenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_text, root, attachToRoot);
    }
}
