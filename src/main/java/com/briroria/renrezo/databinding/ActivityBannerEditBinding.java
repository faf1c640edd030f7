/*
 * Declares typed handles for the banner editing screen, filled once by a subclass in a fixed
 * parameter order. They cover the SVG workspace and its border view, the watermark image, the
 * reset text, and the save and close controls.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

public abstract class ActivityBannerEditBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLogoWatermark;

  @NonNull
  public final TextView textLogoReset;

  @NonNull
  public final ViewSvgLordeNexWorkspace viewEditWorkspace;

  @NonNull
  public final View viewEditWorkspaceBorder;

  /**
   * The subclass passes every resolved view here. Only the six stored as final fields are
   * reachable through this type, and their references stay fixed for the binding's lifetime.
   */
  public ActivityBannerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, FrameLayout containerEditMenu, ImageView imageClose,
      ImageView imageLogoWatermark, LoadingView loadView, TextView textLogoReset,
      ViewSvgLordeNexWorkspace viewEditWorkspace, View viewEditWorkspaceBorder, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.imageClose = imageClose;
    this.imageLogoWatermark = imageLogoWatermark;
    this.textLogoReset = textLogoReset;
    this.viewEditWorkspace = viewEditWorkspace;
    this.viewEditWorkspaceBorder = viewEditWorkspaceBorder;
  }
}
