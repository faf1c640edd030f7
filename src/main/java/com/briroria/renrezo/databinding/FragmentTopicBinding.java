/*
 * Holds four views as public final fields, including the app's ShowChargeRemindView. They are
 * assigned once through the protected constructor that the Impl subclass calls.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.ShowChargeRemindView;

/**
 * The views of fragment_topic.xml that have an id, in the order FragmentTopicBindingImpl passes them.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerLogoCategoryTemplate;

    /**
     * Declared as ShowChargeRemindView, so the cast in FragmentTopicBindingImpl throws if
     * relative_remind is any other view class in the layout.
     */
    @NonNull
    public final ShowChargeRemindView relativeRemind;

    @NonNull
    public final TextView tvTitle;

    /**
     * Hands the first three arguments to ViewDataBinding. The Impl passes 0 observed fields and
     * the views in slot order 1 to 4.
     */
    protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutTitle, RecyclerView recyclerLogoCategoryTemplate, ShowChargeRemindView relativeRemind, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recyclerLogoCategoryTemplate = recyclerLogoCategoryTemplate;
        this.relativeRemind = relativeRemind;
        this.tvTitle = tvTitle;
    }
}
