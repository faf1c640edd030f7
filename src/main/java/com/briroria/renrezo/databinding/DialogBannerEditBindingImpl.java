/*
 * Binds the banner edit dialog's seven id-bearing views to typed superclass fields: a header
 * layout, close icon, title, thumbnail, scroll container, edit container and next button.
 * mapBindings fills an 8-slot array with the root in slot 0, and the constructor hands the views
 * over and tags the root. The dirty flag is the only state, and executeBindings clears it because
 * nothing is bound by expression.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogBannerEditBindingImpl extends DialogBannerEditBinding  {
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * -1 sets every bit, so the binding counts as pending from construction.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.con_home, 1);
    viewsWithIds.put(R.id.iv_close, 2);
    viewsWithIds.put(R.id.tv_title, 3);
    viewsWithIds.put(R.id.iv_thumbnailMedium, 4);
    viewsWithIds.put(R.id.nested_scroll_container, 5);
    viewsWithIds.put(R.id.linear_edit_text_container, 6);
    viewsWithIds.put(R.id.btn_next, 7);
  }

  public DialogBannerEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private DialogBannerEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The button comes first but from slot 7; the order here must match the superclass
    // constructor, with each index taken from the table above.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.TextView) bindings[3]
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
      // True whenever invalidateAll has run since the last executeBindings.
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
    // There are no observable fields, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
