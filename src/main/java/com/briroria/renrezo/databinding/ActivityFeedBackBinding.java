/*
 * Keeps the views of the feedback screen as public final fields, set once in the constructor so
 * callers reach them without looking them up; the binding component, root and observed-field count
 * go straight on to ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_feed_back.xml that have an id, in the order ActivityFeedBackBindingImpl passes them.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText editFeedBack;

    @NonNull
    public final EditText editFeedBackContact;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvTitleName;

    /**
     * The argument order is the contract with the subclass: both EditTexts, and likewise both
     * TextViews, share a type, so swapping two of them still compiles but fills the wrong field.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editFeedBack, EditText editFeedBackContact, Toolbar toolbar, TextView tvCommit, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFeedBack = editFeedBack;
        this.editFeedBackContact = editFeedBackContact;
        this.toolbar = toolbar;
        this.tvCommit = tvCommit;
        this.tvTitleName = tvTitleName;
    }
}
