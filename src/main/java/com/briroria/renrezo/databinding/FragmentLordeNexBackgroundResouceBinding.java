/*
 * Base binding for a layout exposing one RecyclerView as a final field set once in the
 * constructor; the other constructor arguments go unchanged to ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLordeNexBackgroundResouceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBackgroundPackDetail;

  public FragmentLordeNexBackgroundResouceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBackgroundPackDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBackgroundPackDetail = recyclerBackgroundPackDetail;
  }
}
