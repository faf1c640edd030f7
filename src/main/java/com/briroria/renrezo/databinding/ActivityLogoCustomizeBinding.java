/*
 * Keeps five views of a layout as public final fields: a ViewAutoLogoProgress, a
 * ViewSvgLordeNexWorkspace, a RecyclerView, a Toolbar and a TextView. Each is assigned once by the
 * constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.ViewAutoLogoProgress;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

public abstract class ActivityLogoCustomizeBinding extends ViewDataBinding {
    @NonNull
    public final ViewAutoLogoProgress loadView;
    @NonNull
    public final ViewSvgLordeNexWorkspace lordeNexWorkspace;
    @NonNull
    public final RecyclerView recyclerCustomize;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvInform;
    /**
     * The two TextView parameters, tvInform then tvTitleName, are adjacent and share a type. A
     * reordered call would still compile, so callers must keep this order.
     */
    public ActivityLogoCustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAutoLogoProgress loadView, ViewSvgLordeNexWorkspace lordeNexWorkspace, RecyclerView recyclerCustomize, Toolbar toolbar, TextView tvInform, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.lordeNexWorkspace = lordeNexWorkspace;
        this.recyclerCustomize = recyclerCustomize;
        this.toolbar = toolbar;
        this.tvInform = tvInform;
    }
}
