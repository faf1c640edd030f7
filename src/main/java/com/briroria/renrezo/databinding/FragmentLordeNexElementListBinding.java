/*
 * Base binding exposing a back ImageView and a RecyclerView for an element list layout, both
 * stored in final fields assigned once by the constructor; the root, binding component and local
 * field count go to ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLordeNexElementListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivElementPackBack;

  @NonNull
  public final RecyclerView recyclerViewElementList;

  public FragmentLordeNexElementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivElementPackBack, RecyclerView recyclerViewElementList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivElementPackBack = ivElementPackBack;
    this.recyclerViewElementList = recyclerViewElementList;
  }
}
