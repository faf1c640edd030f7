/*
 * Abstract holder for the element category details dialog, exposing its container layout, icon
 * image and two recycler views as public final fields.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogElementCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * The linear layout is accepted but not kept. The two RecyclerView arguments are told apart only
   * by position, recyclerView before categoryRecyclerView, so a caller that swaps them binds each
   * list to the other view.
   */
  public DialogElementCategoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, ImageView iconImage,
      LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView categoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.categoryRecyclerView = categoryRecyclerView;
  }
}
