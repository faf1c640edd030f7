/*
 * Abstract holder for the logo save hint dialog, exposing the open-VIP button, the video-ad button
 * and the close icon as fields.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiyLogoSaveHintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final Button btnVideoAd;

  @NonNull
  public final ImageView ivClose;

  /**
   * The hint image and container view are accepted but not kept as fields, so they cannot be
   * reached through this type.
   */
  public DialogDiyLogoSaveHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenVip, Button btnVideoAd, ImageView ivClose,
      ImageView ivHint, View viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.btnVideoAd = btnVideoAd;
    this.ivClose = ivClose;
  }
}
