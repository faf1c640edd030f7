/*
 * Maps the contact-us dialog's title bar, web view and back icon into slots 1 to 3 of a 4-slot
 * array and hands them to the superclass. It then tags the root with this binding and marks it
 * dirty. Having no variables, its binding pass only resets the dirty flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogContactUsBindingImpl extends DialogContactUsBinding  {
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * Starts with all bits set, so a rebind is pending from construction.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_layout, 1);
    viewsWithIds.put(R.id.web_contact_us, 2);
    viewsWithIds.put(R.id.iv_back, 3);
  }

  public DialogContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private DialogContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (the back icon) goes first because the superclass lists ivBack before the title bar
    // and web view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.briroria.renrezo.view.custom.BaseWebView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock, so hasPendingBindings on another thread sees either the old or the
        // new value.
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
