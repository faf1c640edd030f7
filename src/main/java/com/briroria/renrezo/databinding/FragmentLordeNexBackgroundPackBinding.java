/*
 * Base binding exposing a back ImageView and a RecyclerView as final fields assigned once by the
 * constructor; the root view, binding component and local field count pass to ViewDataBinding
 * unchanged.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLordeNexBackgroundPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditBack;

  @NonNull
  public final RecyclerView recyclerViewBackgroundPack;

  public FragmentLordeNexBackgroundPackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditBack, RecyclerView recyclerViewBackgroundPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditBack = ivEditBack;
    this.recyclerViewBackgroundPack = recyclerViewBackgroundPack;
  }
}
