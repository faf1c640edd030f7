/*
 * Declares typed handles for the card list screen, filled once by a subclass from the inflated
 * layout. They cover the back image, the loading view, the card RecyclerView, the charge reminder
 * view and its container.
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

public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final ShowChargeRemindView viewChargeRemind;

  @NonNull
  public final RelativeLayout relativeRemind;

  /**
   * The subclass passes views in this order. The five kept views are final fields whose references
   * never change after construction.
   */
  public ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LoadingView loadView, RecyclerView recyclerCard,
      ShowChargeRemindView viewChargeRemind, RelativeLayout relativeRemind, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.loadView = loadView;
    this.recyclerCard = recyclerCard;
    this.viewChargeRemind = viewChargeRemind;
    this.relativeRemind = relativeRemind;
  }
}
