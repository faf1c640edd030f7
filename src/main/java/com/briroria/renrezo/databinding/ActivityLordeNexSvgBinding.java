/*
 * Holds the views of a screen as public final fields, among them two ViewSvgLordeNexWorkspace
 * views, a ViewLordeNexLayer, a LogoPreviewView, a V39StrawView, a LoadingView and a RadioGroup
 * with three RadioButtons. A subclass supplies the views through the constructor, which passes the
 * binding component, root and local field count to ViewDataBinding before assigning any field.
 * Each field is assigned exactly once, and the class holds no other state and defines no behavior
 * of its own.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.LogoPreviewView;
import com.briroria.renrezo.view.custom.V39StrawView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

/**
 * Holds the twenty-six views passed in as fields.
 */
public abstract class ActivityLordeNexSvgBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageViewPrimary;
    @NonNull
    public final ImageView imageViewSecondary;
    @NonNull
    public final LogoPreviewView logoPreviewView;
    /**
     * Stored alongside three RadioButton fields. The constructor takes the group first and the
     * buttons right after it, in the order first, second, third.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButtonFirst;
    @NonNull
    public final RadioButton radioButtonSecond;
    @NonNull
    public final RadioButton radioButtonThird;
    @NonNull
    public final TextView textView;
    @NonNull
    public final V39StrawView strawView;
    @NonNull
    public final ViewLordeNexLayer viewLordeNexLayer;
    /**
     * One of two ViewSvgLordeNexWorkspace fields, taken from the last constructor argument.
     */
    @NonNull
    public final ViewSvgLordeNexWorkspace viewSvgLordeNexWorkspace;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LoadingView loadView;
    /**
     * The other ViewSvgLordeNexWorkspace field, taken from the fifteenth view argument. Because
     * both share a type, the compiler cannot catch a swap between this argument and the last one.
     */
    @NonNull
    public final ViewSvgLordeNexWorkspace lordeNexWorkspace;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;

    /**
     * Takes the binding component, root view and local field count, then twenty-six view arguments
     * in an order that differs from the field declarations. Several runs share a type, such as the
     * four FrameLayout arguments in fourth to seventh place and the three adjacent RadioButton
     * arguments. A caller that reorders them still compiles, and the fields would then point at
     * the wrong views, so calls must follow this parameter order exactly.
     */
    public ActivityLordeNexSvgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, ImageView imageView, ImageView imageViewPrimary, ImageButton imageButton, ImageView imageView2, ImageView imageViewSecondary, LoadingView loadView, LogoPreviewView logoPreviewView, ViewSvgLordeNexWorkspace lordeNexWorkspace, RadioGroup radioGroup, RadioButton radioButtonFirst, RadioButton radioButtonSecond, RadioButton radioButtonThird, TextView textView, TextView textView2, V39StrawView strawView, View view, View view2, ViewLordeNexLayer viewLordeNexLayer, ViewSvgLordeNexWorkspace viewSvgLordeNexWorkspace) {
        // Must come first: Java requires the superclass constructor to run before any field is
        // assigned, and it is what ties the root view and local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.imageView = imageView;
        this.imageButton = imageButton;
        this.imageView2 = imageView2;
        this.loadView = loadView;
        this.lordeNexWorkspace = lordeNexWorkspace;
        this.textView2 = textView2;
        this.view = view;
        this.view2 = view2;
        this.button = button;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout2;
        this.imageViewPrimary = imageViewPrimary;
        this.imageViewSecondary = imageViewSecondary;
        this.logoPreviewView = logoPreviewView;
        this.radioGroup = radioGroup;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.textView = textView2;
        this.strawView = strawView;
        this.viewLordeNexLayer = viewLordeNexLayer;
        this.viewSvgLordeNexWorkspace = viewSvgLordeNexWorkspace;
    }
}
