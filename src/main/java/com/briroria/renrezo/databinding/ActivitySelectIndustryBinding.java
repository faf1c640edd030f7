/*
 * Gives the industry selection screen typed access to its previous and next buttons, its close and
 * step images, its industry list and its title text. A subclass passes each view already cast, and
 * the constructor forwards the binding component, root and field count to ViewDataBinding before
 * storing the views.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectIndustryBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLast;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMake2step;

    @NonNull
    public final RecyclerView recyclerIndustry;

    @NonNull
    public final TextView tvTitle;

    /**
     * The super call runs first as Java requires; each final field is then assigned once from the
     * matching argument.
     */
    public ActivitySelectIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLast, Button btnNext, ImageView ivClose, ImageView ivMake2step,
            LinearLayout linearBtn, RecyclerView recyclerIndustry, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLast = btnLast;
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.ivMake2step = ivMake2step;
        this.recyclerIndustry = recyclerIndustry;
        this.tvTitle = tvTitle;
    }
}
