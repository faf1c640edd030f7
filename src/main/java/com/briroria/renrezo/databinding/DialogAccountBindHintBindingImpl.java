/*
 * Builds the account-bind hint dialog binding by mapping seven view ids to slots 1 to 7 of an
 * 8-slot array, with slot 0 as the root constraint layout. The constructor passes those views to
 * the superclass, tags the root with this binding and marks it dirty. There are no variables, so
 * executeBindings just clears the dirty flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogAccountBindHintBindingImpl extends DialogAccountBindHintBinding  {
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * All bits are set at start, so a pending rebind is reported before invalidateAll runs.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_container, 1);
    viewsWithIds.put(R.id.iv_close, 2);
    viewsWithIds.put(R.id.tv_title, 3);
    viewsWithIds.put(R.id.tv_bind_qq, 4);
    viewsWithIds.put(R.id.tv_bind_wechat, 5);
    viewsWithIds.put(R.id.layout_loading, 6);
    viewsWithIds.put(R.id.spin_kit, 7);
  }

  public DialogAccountBindHintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root plus the seven ids in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private DialogAccountBindHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters: close icon from slot 2, loading overlay from slot
    // 6, spinner from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; requestRebind schedules the pass that
        // resets it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }
}
