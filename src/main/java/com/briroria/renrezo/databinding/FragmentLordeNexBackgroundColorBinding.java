/*
 * Base binding exposing a close button, a MagicIndicator tab strip and a ViewPager as final
 * fields, each assigned once in the constructor from the views its subclass finds; the other
 * arguments go straight to ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLordeNexBackgroundColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MagicIndicator tabFlowLayout;

  @NonNull
  public final ViewPager viewPage;

  public FragmentLordeNexBackgroundColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, MagicIndicator tabFlowLayout, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tabFlowLayout = tabFlowLayout;
    this.viewPage = viewPage;
  }
}
