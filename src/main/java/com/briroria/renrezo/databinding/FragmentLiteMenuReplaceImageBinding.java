/*
 * Holds the replace-image menu's single id'd TextView as a public final field and offers inflate
 * to create the layout and binding together.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orangemedia.renrezo.R;

/**
 * The views of fragment_lite_menu_replace_image.xml that have an id, in the order FragmentLiteMenuReplaceImageBindingImpl passes them.
 */
public abstract class FragmentLiteMenuReplaceImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReplaceImage;

    /**
     * The lone view arrives as slot 1 of the Impl's bindings array.
     */
    protected FragmentLiteMenuReplaceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvReplaceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReplaceImage = tvReplaceImage;
    }

    @NonNull
    public static FragmentLiteMenuReplaceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lite_menu_replace_image, root, attachToRoot);
    }
}
