/*
 * Keeps the views of the share-logo screen as public final fields: a YcCardView and
 * ConstraintLayout container, background and watermark images, two RoundedImageViews for the logo
 * and user icon, a QR image, icon-and-label pairs for each share target, two save LinearLayouts, a
 * toolbar and text fields. Each is set once in the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of activity_share_logo.xml that have an id, in the order ActivityShareLogoBindingImpl passes them.
 */
public abstract class ActivityShareLogoBinding extends ViewDataBinding {
    @NonNull
    public final YcCardView cardViewContainer;

    @NonNull
    public final ConstraintLayout consContainer;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLogoWatermark;

    /**
     * A RoundedImageView, like ivUserIcon; the other images are plain ImageViews.
     */
    @NonNull
    public final RoundedImageView ivMineLogo;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RoundedImageView ivUserIcon;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivWeibo;

    /**
     * linearSave and linearSavePhoto are both LinearLayouts; only their order in the constructor
     * tells them apart.
     */
    @NonNull
    public final LinearLayout linearSave;

    @NonNull
    public final LinearLayout linearSavePhoto;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final TextView tvMakeNumber;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWeibo;

    /**
     * The parameters run in alphabetical order of the ids, and runs of same-typed views
     * (ImageViews, then TextViews from tvLogo to tvWeibo) mean a misordered argument still
     * compiles but lands in the wrong field.
     */
    protected ActivityShareLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YcCardView cardViewContainer, ConstraintLayout consContainer, ImageView ivBg, ImageView ivLogoWatermark, RoundedImageView ivMineLogo, ImageView ivQq, ImageView ivQrCode, RoundedImageView ivUserIcon, ImageView ivWechat, ImageView ivWeibo, LinearLayout linearSave, LinearLayout linearSavePhoto, Toolbar toolbar, TextView tvLogo, TextView tvMakeNumber, TextView tvQq, TextView tvTime, TextView tvWechat, TextView tvWeibo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContainer = cardViewContainer;
        this.consContainer = consContainer;
        this.ivBg = ivBg;
        this.ivLogoWatermark = ivLogoWatermark;
        this.ivMineLogo = ivMineLogo;
        this.ivQq = ivQq;
        this.ivQrCode = ivQrCode;
        this.ivUserIcon = ivUserIcon;
        this.ivWechat = ivWechat;
        this.ivWeibo = ivWeibo;
        this.linearSave = linearSave;
        this.linearSavePhoto = linearSavePhoto;
        this.toolbar = toolbar;
        this.tvLogo = tvLogo;
        this.tvMakeNumber = tvMakeNumber;
        this.tvQq = tvQq;
        this.tvTime = tvTime;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
    }
}
