package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;

/**
 * The views of activity_continued_edit.xml that have an id, in the order ActivityContinuedEditBindingImpl passes them.
 */
public abstract class ActivityContinuedEditBinding extends ViewDataBinding {
    @NonNull
    public final Button buyVipButton;

    @NonNull
    public final CheckBox collectCheckBox;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ImageView previewImage;

    protected ActivityContinuedEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buyVipButton, CheckBox collectCheckBox, TextView collectText, Button continueButton, ImageView ivBack, LoadingView loadingView, ImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyVipButton = buyVipButton;
        this.collectCheckBox = collectCheckBox;
        this.collectText = collectText;
        this.continueButton = continueButton;
        this.ivBack = ivBack;
        this.loadingView = loadingView;
        this.previewImage = previewImage;
    }
}
