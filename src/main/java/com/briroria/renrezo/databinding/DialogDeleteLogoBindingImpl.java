/*
 * Binds the delete-logo dialog's title, button row and two buttons from slots 1 to 4 of a 5-slot
 * array, with slot 0 as the root. After passing them to the superclass, it tags the root with this
 * binding and marks everything dirty. executeBindings has no expressions to run and only clears
 * the flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogDeleteLogoBindingImpl extends DialogDeleteLogoBinding  {
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.linear, 2);
    viewsWithIds.put(R.id.btn_cancel, 3);
    viewsWithIds.put(R.id.btn_confirm, 4);
  }

  public DialogDeleteLogoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private DialogDeleteLogoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The buttons from slots 3 and 4 come first, then the row from slot 2 and the title from slot
    // 1, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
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
    // With no observable fields, field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
