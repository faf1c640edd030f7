/*
 * Declares typed handles for the phone screen, filled once by a subclass from the inflated layout.
 * They cover a phone field, two code fields, an SVG code image with a refresh image, two buttons,
 * a loading overlay and the toolbar. The subclass passes every resolved view to the constructor in
 * a fixed order, and no variables are bound.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caverock.androidsvg.SVGImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.briroria.renrezo.view.custom.cardview.YcCardView;

public abstract class ActivityBoundPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonGetCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRandomVerificationCode;

  @NonNull
  public final SVGImageView imageRandomVerificationCode;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the casts in the subclass. The nine kept views are final
   * fields, so their references never change after construction.
   */
  public ActivityBoundPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, Button buttonGetCode, YcCardView cardViewPhone,
      ConstraintLayout consRandomVerificationCode, EditText editCode, EditText editPhone,
      EditText editRandomVerificationCode, ImageView imageCode, ImageView imagePhone,
      SVGImageView imageRandomVerificationCode, ImageView imageRefresh, ImageView imageSigninPhone,
      FrameLayout layoutLoading, SpinKitView spinKit, Toolbar toolbar, TextView textTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonGetCode = buttonGetCode;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editRandomVerificationCode = editRandomVerificationCode;
    this.imageRandomVerificationCode = imageRandomVerificationCode;
    this.imageRefresh = imageRefresh;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
  }
}
