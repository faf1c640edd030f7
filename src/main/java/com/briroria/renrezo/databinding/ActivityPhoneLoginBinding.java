/*
 * Declares the phone login screen's binding, exposing the views callers use as final non-null
 * fields. These are the code and login buttons, the policy layout, the phone, code and
 * verification inputs, the close, refresh and agree-policy images, the SVG verification image and
 * the policy text. Subclasses supply every view, already cast, through the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caverock.androidsvg.SVGImageView;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button getCodeButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ConstraintLayout policyLayout;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText verificationCodeEdit;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView agreePolicyImage;

    @NonNull
    public final SVGImageView verificationCodeImage;

    @NonNull
    public final ImageView refreshImage;

    @NonNull
    public final TextView agreePolicyText;

    /**
     * The parameters follow a fixed order that subclasses must match when they pass their cast
     * slots. The component, root and local field count go to ViewDataBinding first, then each
     * exposed view is stored in its field.
     */
    public ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button getCodeButton, Button loginButton, ConstraintLayout randomVerificationCodeLayout, ConstraintLayout policyLayout
        , EditText codeEdit, EditText phoneEdit, EditText verificationCodeEdit, Guideline titleGuideline
        , ImageView closeImage, ImageView codeImage, ImageView agreePolicyImage, ImageView phoneImage
        , SVGImageView verificationCodeImage, ImageView refreshImage, ImageView signInPhoneImage, ImageView titleImage
        , RelativeLayout codeLayout, RelativeLayout phoneLayout, TextView agreePolicyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeButton = getCodeButton;
        this.loginButton = loginButton;
        this.policyLayout = policyLayout;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.verificationCodeEdit = verificationCodeEdit;
        this.closeImage = closeImage;
        this.agreePolicyImage = agreePolicyImage;
        this.verificationCodeImage = verificationCodeImage;
        this.refreshImage = refreshImage;
        this.agreePolicyText = agreePolicyText;
    }
}
