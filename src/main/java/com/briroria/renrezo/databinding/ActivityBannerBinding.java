/*
 * Declares the typed view handles for the banner list screen, filled once by a subclass from the
 * inflated layout, with no bindable variables.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;

public abstract class ActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final ShowChargeRemindView viewChargeRemind;

  @NonNull
  public final RelativeLayout relativeRemind;

  /**
   * The subclass must pass views in exactly this parameter order. Each kept view is a final field,
   * so its reference stays fixed for the binding's lifetime.
   */
  public ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LoadingView loadView, RecyclerView recyclerBanner,
      ShowChargeRemindView viewChargeRemind, RelativeLayout relativeRemind, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.loadView = loadView;
    this.recyclerBanner = recyclerBanner;
    this.viewChargeRemind = viewChargeRemind;
    this.relativeRemind = relativeRemind;
  }
}
