/*
 * Resolves the phone screen's views into the base class fields and runs a binding cycle with no
 * expressions. mapBindings walks the inflated layout and places each view whose id appears in
 * sViewsWithIds into that numbered slot of a 17-slot array. The constructor then casts every slot
 * to the type the base constructor expects at that position. The dirty-flag methods only track one
 * invalidate flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caverock.androidsvg.SVGImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.orangemedia.renrezo.R;

public class ActivityBoundPhoneBindingImpl extends ActivityBoundPhoneBinding {

  /**
   * Assigns slots 1 to 16 by layout id. Slot 0 is the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title_name, 2);
    sViewsWithIds.put(R.id.card_view_phone, 3);
    sViewsWithIds.put(R.id.iv_phone, 4);
    sViewsWithIds.put(R.id.edit_phone, 5);
    sViewsWithIds.put(R.id.cons_random_verification_code, 6);
    sViewsWithIds.put(R.id.iv_signin_phone, 7);
    sViewsWithIds.put(R.id.edit_random_verification_code, 8);
    sViewsWithIds.put(R.id.iv_random_verification_code, 9);
    sViewsWithIds.put(R.id.iv_refresh, 10);
    sViewsWithIds.put(R.id.iv_code, 11);
    sViewsWithIds.put(R.id.edit_code, 12);
    sViewsWithIds.put(R.id.btn_get_code, 13);
    sViewsWithIds.put(R.id.btn_confirm, 14);
    sViewsWithIds.put(R.id.layout_loading, 15);
    sViewsWithIds.put(R.id.spin_kit, 16);
  }

  public ActivityBoundPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root plus the sixteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityBoundPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type expected at that parameter position, for example slot 14 to
    // the confirm Button and slot 13 to the get-code Button. A layout view of another type at that
    // id would fail with a ClassCastException when the binding is built.
    super(bindingComponent, root, 0
      , (Button) bindings[14]
      , (Button) bindings[13]
      , (YcCardView) bindings[3]
      , (ConstraintLayout) bindings[6]
      , (EditText) bindings[12]
      , (EditText) bindings[5]
      , (EditText) bindings[8]
      , (ImageView) bindings[11]
      , (ImageView) bindings[4]
      , (SVGImageView) bindings[9]
      , (ImageView) bindings[10]
      , (ImageView) bindings[7]
      , (FrameLayout) bindings[15]
      , (SpinKitView) bindings[16]
      , (Toolbar) bindings[1]
      , (TextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single flag that schedules the one rebind pass and keeps hasPendingBindings true
    // until it runs.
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
