/*
 * Base binding for a layout whose only exposed view is a RecyclerView, held in a final field set
 * once by the constructor; the root view and the binding component go to ViewDataBinding
 * unchanged.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLogoCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerLogoCategoryDetails;

  public FragmentLogoCategoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerLogoCategoryDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLogoCategoryDetails = recyclerLogoCategoryDetails;
  }
}
