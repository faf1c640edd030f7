/*
 * Resolves the banner screen's views into the base class fields and runs a binding cycle that has
 * nothing to evaluate. mapBindings fills the bindings array by layout id using sViewsWithIds, and
 * the constructor casts each slot to its view type. invalidateAll and executeBindings only set and
 * clear a single dirty flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;
import com.orangemedia.renrezo.R;

public class ActivityBannerBindingImpl extends ActivityBannerBinding {

  /**
   * Assigns slots 1 to 6 by layout id. Slot 0 is the root ConstraintLayout, whose tag the
   * constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_tool_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.recycler_Banner, 4);
    sViewsWithIds.put(R.id.load_view, 5);
    sViewsWithIds.put(R.id.relative_remind, 6);
  }

  public ActivityBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root at index 0 plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so onFieldChange never has a registration to report.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (LoadingView) bindings[5]
      , (RecyclerView) bindings[4]
      , (ShowChargeRemindView) bindings[6]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag. Setting it keeps hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
