/*
 * Resolves the banner editing layout's views into the base class fields and runs a binding cycle
 * that has nothing to evaluate. mapBindings fills a 10-slot array from the layout ids in
 * sViewsWithIds, and the constructor casts and forwards those views. The dirty-flag methods only
 * track whether the single invalidate flag is still set.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

public class ActivityBannerEditBindingImpl extends ActivityBannerEditBinding {

  /**
   * Maps layout ids to slots 1 to 9. The cast order in the constructor depends on these numbers,
   * so changing one means changing the other.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_header, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.button_save, 3);
    sViewsWithIds.put(R.id.view_edit_workspace, 4);
    sViewsWithIds.put(R.id.view_edit_workspace_border, 5);
    sViewsWithIds.put(R.id.iv_logo_watermark, 6);
    sViewsWithIds.put(R.id.container_edit_menu, 7);
    sViewsWithIds.put(R.id.load_view, 8);
    sViewsWithIds.put(R.id.tv_logo_reset, 9);
  }

  public ActivityBannerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at index 0 plus the nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityBannerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because this layout observes no LiveData or observable fields.
    super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (FrameLayout) bindings[7]
      , (ImageView) bindings[2]
      , (ImageView) bindings[6]
      , (LoadingView) bindings[8]
      , (TextView) bindings[9]
      , (ViewSvgLordeNexWorkspace) bindings[4]
      , (View) bindings[5]
      , (View) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the sole flag, so a rebind is scheduled and hasPendingBindings reports true until it
    // runs.
    synchronized(this) {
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
