/*
 * Binds the edit close alert dialog's title row, title text, quit text and two buttons from slots
 * 1 to 5 of a 6-slot array, with the root layout in slot 0. The constructor gives them to the
 * superclass, ties the root to this binding and marks it dirty. executeBindings only clears the
 * flag, since nothing is bound by expression.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogEditCloseAlertBindingImpl extends DialogEditCloseAlertBinding  {
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.linear_title, 1);
    viewsWithIds.put(R.id.tv_title_name, 2);
    viewsWithIds.put(R.id.tv_quit, 3);
    viewsWithIds.put(R.id.btn_quit, 4);
    viewsWithIds.put(R.id.btn_cancel, 5);
  }

  public DialogEditCloseAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private DialogEditCloseAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cancel is in slot 5 and quit is in slot 4, yet cancel comes first, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero only between invalidateAll and the next executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id returns true, and nothing is stored.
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
