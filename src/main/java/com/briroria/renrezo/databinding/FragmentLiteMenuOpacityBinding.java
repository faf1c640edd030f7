/*
 * Holds the opacity menu's close button, opacity SeekBar and title as public final fields, set
 * once by the subclass constructor, and offers inflate to build the layout with its binding.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orangemedia.renrezo.R;

/**
 * The views of fragment_lite_menu_opacity.xml that have an id, in the order FragmentLiteMenuOpacityBindingImpl passes them.
 */
public abstract class FragmentLiteMenuOpacityBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final SeekBar seekBarOpacity;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order matches the Impl's casts of slots 1 to 3; the three types differ, so a
     * wrong order fails at those casts.
     */
    protected FragmentLiteMenuOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, SeekBar seekBarOpacity, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.seekBarOpacity = seekBarOpacity;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentLiteMenuOpacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_opacity, root, attachToRoot);
    }
}
