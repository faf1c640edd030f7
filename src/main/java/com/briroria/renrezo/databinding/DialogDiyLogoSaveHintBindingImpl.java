/*
 * Binds the logo save hint dialog's container, close icon, hint image and two buttons from slots 1
 * to 5 of a 6-slot array, with the root layout at slot 0. The constructor hands them to the
 * superclass, links the root to this binding and marks it dirty. With no variables, the binding
 * pass just resets the flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogDiyLogoSaveHintBindingImpl extends DialogDiyLogoSaveHintBinding  {
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_container, 1);
    viewsWithIds.put(R.id.iv_close, 2);
    viewsWithIds.put(R.id.iv_hint, 3);
    viewsWithIds.put(R.id.btn_video_ad, 4);
    viewsWithIds.put(R.id.btn_open_vip, 5);
  }

  public DialogDiyLogoSaveHintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private DialogDiyLogoSaveHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The open-VIP button sits in slot 5 but comes first, and the video-ad button from slot 4
    // comes second, following the superclass parameters.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 covers the whole layout; requestRebind schedules executeBindings, which clears it.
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
