/*
 * Base binding for a background menu layout. Its constructor takes ten views: three thumbnails, a
 * RecyclerView, three RelativeLayouts and three name labels. Only the three RelativeLayouts are
 * kept as final fields. Root, component and local field count go to ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLordeNexBackgroundMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackgroundColor;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlTransparent;

  public FragmentLordeNexBackgroundMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackgroundThumb1, ImageView ivBackgroundThumb2,
      ImageView ivBackgroundThumb3, RecyclerView recyclerViewBackgroundMenu,
      RelativeLayout rlBackgroundColor, RelativeLayout rlPhoto, RelativeLayout rlTransparent,
      TextView tvBackgroundName1, TextView tvBackgroundName2, TextView tvBackgroundName3) {
    super(_bindingComponent, _root, _localFieldCount);
    // These three are the only views reachable through this class, each set once here.
    this.rlBackgroundColor = rlBackgroundColor;
    this.rlPhoto = rlPhoto;
    this.rlTransparent = rlTransparent;
  }
}
