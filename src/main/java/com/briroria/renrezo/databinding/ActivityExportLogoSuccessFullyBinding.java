/*
 * Holds final, non-null references to the twelve views of one layout that have an id: buttons,
 * images, four containers, a toolbar and three text views. The constructor sets each field once,
 * from the views ActivityExportLogoSuccessFullyBindingImpl takes out of its bindings array.
 * Nothing reassigns them afterwards, so every field points at the same view for as long as the
 * binding exists.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_export_logo_success_fully.xml that have an id, in the order ActivityExportLogoSuccessFullyBindingImpl passes them.
 */
public abstract class ActivityExportLogoSuccessFullyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPhotoAlbum;

    @NonNull
    public final Button btnUseWaterMark;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivSuggestions;

    @NonNull
    public final LinearLayout linearNoSatisfaction;

    @NonNull
    public final LinearLayout linearSatisfaction;

    @NonNull
    public final RelativeLayout relativeBigFive;

    @NonNull
    public final RelativeLayout relativeSmallFive;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAuthorizedExplain;

    @NonNull
    public final TextView tvCommercialExplain;

    @NonNull
    public final TextView tvSavePath;

    /**
     * Most parameters share a type with a neighbour: two Buttons, two ImageViews, two
     * LinearLayouts, two RelativeLayouts and three TextViews. Only position matches an argument to
     * a field, so swapping any pair, such as linearNoSatisfaction and linearSatisfaction, would
     * compile and give each screen the opposite view.
     */
    protected ActivityExportLogoSuccessFullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPhotoAlbum, Button btnUseWaterMark, ImageView ivHome, ImageView ivSuggestions, LinearLayout linearNoSatisfaction, LinearLayout linearSatisfaction, RelativeLayout relativeBigFive, RelativeLayout relativeSmallFive, Toolbar toolbar, TextView tvAuthorizedExplain, TextView tvCommercialExplain, TextView tvSavePath) {
        // The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhotoAlbum = btnPhotoAlbum;
        this.btnUseWaterMark = btnUseWaterMark;
        this.ivHome = ivHome;
        this.ivSuggestions = ivSuggestions;
        this.linearNoSatisfaction = linearNoSatisfaction;
        this.linearSatisfaction = linearSatisfaction;
        this.relativeBigFive = relativeBigFive;
        this.relativeSmallFive = relativeSmallFive;
        this.toolbar = toolbar;
        this.tvAuthorizedExplain = tvAuthorizedExplain;
        this.tvCommercialExplain = tvCommercialExplain;
        this.tvSavePath = tvSavePath;
    }
}
