/*
 * Holds the word-spacing menu's close button, spacing SeekBar, title and value TextView as public
 * final fields, set once by the subclass constructor. inflate builds the layout and its binding
 * together.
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
 * The views of fragment_lite_menu_text_space.xml that have an id, in the order FragmentLiteMenuTextSpaceBindingImpl passes them.
 */
public abstract class FragmentLiteMenuTextSpaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final SeekBar seekbarWordSpace;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * tvTitle and tvValue are both TextViews, so swapping those two arguments would compile and
     * bind each field to the other view; the order must match the subclass's slots.
     */
    protected FragmentLiteMenuTextSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, SeekBar seekbarWordSpace, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.seekbarWordSpace = seekbarWordSpace;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static FragmentLiteMenuTextSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_text_space, root, attachToRoot);
    }
}
