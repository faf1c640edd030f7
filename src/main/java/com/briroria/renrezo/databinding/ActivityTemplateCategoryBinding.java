/*
 * Exposes the template category screen's loading view, list, toolbar and title text as public
 * final fields, and declares setModel so callers can supply a LogoCategoryViewModel. A subclass
 * provides the views and the setModel body. The constructor forwards the binding component, root
 * and field count to ViewDataBinding and then stores the views.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;

public abstract class ActivityTemplateCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final RecyclerView recyclerTemplateCategory;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitleName;

    /**
     * The super call runs first; the four final fields are then set once each from the matching
     * arguments.
     */
    public ActivityTemplateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingView loadView, RecyclerView recyclerTemplateCategory, Toolbar toolbar, TextView tvTitleName,
            View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerTemplateCategory = recyclerTemplateCategory;
        this.toolbar = toolbar;
        this.tvTitleName = tvTitleName;
    }

    /**
     * Declared abstract so each layout variant supplies its own setModel; setVariable in the
     * subclass routes variable id 2 here.
     */
    public abstract void setModel(@Nullable LogoCategoryViewModel model);
}
