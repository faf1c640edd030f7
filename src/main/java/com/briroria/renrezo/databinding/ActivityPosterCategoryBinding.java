/*
 * Holds direct references to the views of the poster category screen as public final fields, so
 * screen code can reach the toolbar, lists, loading view and reminder view without looking them
 * up. A subclass casts each view and passes it to the constructor here, which first hands the
 * binding component, root and local field count to ViewDataBinding and then stores the views.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;

public abstract class ActivityPosterCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final RecyclerView recyclerPosterCategory;

    @NonNull
    public final RecyclerView recyclerPosterCategoryDetails;

    @NonNull
    public final ShowChargeRemindView remindView;

    @NonNull
    public final RelativeLayout relativeToolBar;

    /**
     * Java requires the super call to come first, and the fields are final, so each view is
     * assigned exactly once here and cannot be swapped later.
     */
    public ActivityPosterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, LoadingView loadView, RecyclerView recyclerPosterCategory,
            RecyclerView recyclerPosterCategoryDetails, ShowChargeRemindView remindView,
            RelativeLayout relativeToolBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.loadView = loadView;
        this.recyclerPosterCategory = recyclerPosterCategory;
        this.recyclerPosterCategoryDetails = recyclerPosterCategoryDetails;
        this.remindView = remindView;
        this.relativeToolBar = relativeToolBar;
    }
}
