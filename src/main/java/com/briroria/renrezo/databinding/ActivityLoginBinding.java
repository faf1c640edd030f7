/*
 * Keeps the login screen's views as public final fields: the policy row, a title Guideline,
 * background and agree-policy images, a FrameLayout loading overlay with a SpinKitView spinner, a
 * toolbar and the text buttons for each login route. All are set once in the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The views of activity_login.xml that have an id, in the order ActivityLoginBindingImpl passes them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintPolicy;

    /**
     * A ConstraintLayout Guideline, which only positions other views.
     */
    @NonNull
    public final Guideline guideLineTitle;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivIsAgreePolicy;

    /**
     * A FrameLayout that wraps the loading state; spinKit is a separate field, so showing one does
     * not change the other.
     */
    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAgreePolicy;

    @NonNull
    public final TextView tvLoginExplain;

    @NonNull
    public final TextView tvPhoneLogin;

    @NonNull
    public final TextView tvQqLogin;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechatLogin;

    /**
     * Five TextViews come last in a row (tvAgreePolicy through tvWechatLogin); the argument order
     * alone decides which field gets which one.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintPolicy, Guideline guideLineTitle, ImageView ivBackground, ImageView ivIsAgreePolicy, FrameLayout layoutLoading, SpinKitView spinKit, Toolbar toolbar, TextView tvAgreePolicy, TextView tvLoginExplain, TextView tvPhoneLogin, TextView tvQqLogin, TextView tvTitle, TextView tvWechatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintPolicy = constraintPolicy;
        this.guideLineTitle = guideLineTitle;
        this.ivBackground = ivBackground;
        this.ivIsAgreePolicy = ivIsAgreePolicy;
        this.layoutLoading = layoutLoading;
        this.spinKit = spinKit;
        this.toolbar = toolbar;
        this.tvAgreePolicy = tvAgreePolicy;
        this.tvLoginExplain = tvLoginExplain;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvQqLogin = tvQqLogin;
        this.tvTitle = tvTitle;
        this.tvWechatLogin = tvWechatLogin;
    }
}
