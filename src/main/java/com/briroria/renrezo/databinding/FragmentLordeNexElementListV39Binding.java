/*
 * Base binding for an element list layout whose constructor receives a back ImageView and a
 * RecyclerView but keeps neither in a field; it passes only the root, component and field count to
 * ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLordeNexElementListV39Binding extends ViewDataBinding {
  public FragmentLordeNexElementListV39Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivElementPackBack, RecyclerView recyclerViewElementList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
