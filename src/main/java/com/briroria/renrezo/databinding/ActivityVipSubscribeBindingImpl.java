/*
 * Connects the VIP subscription screen's view tree to typed view fields and tracks whether a
 * rebind is pending. A static table gives each view id a slot, and mapBindings fills a 21-slot
 * array from the root. The private constructor passes those slots to the superclass and then marks
 * everything dirty. executeBindings only clears that mark.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class ActivityVipSubscribeBindingImpl extends ActivityVipSubscribeBinding  {
  
  /**
   * Slot 0 is the root layout, so the 20 ids here take slots 1 to 20.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs; it is
   * read and written under this object's lock.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_header, 1);
    viewsWithIds.put(R.id.iv_vip_icon, 2);
    viewsWithIds.put(R.id.iv_vip_close, 3);
    viewsWithIds.put(R.id.container_viewpager, 4);
    viewsWithIds.put(R.id.viewPager, 5);
    viewsWithIds.put(R.id.iv_explain, 6);
    viewsWithIds.put(R.id.btn_vip_year, 7);
    viewsWithIds.put(R.id.btn_vip_week, 8);
    viewsWithIds.put(R.id.tv_time_week, 9);
    viewsWithIds.put(R.id.btn_vip_lift_long, 10);
    viewsWithIds.put(R.id.tv_time_lift_long, 11);
    viewsWithIds.put(R.id.tv_notice, 12);
    viewsWithIds.put(R.id.tv_notice_describe, 13);
    viewsWithIds.put(R.id.tv_vip_desc, 14);
    viewsWithIds.put(R.id.bottom_cons, 15);
    viewsWithIds.put(R.id.tv_service_agreement, 16);
    viewsWithIds.put(R.id.tv_privacy_policy, 17);
    viewsWithIds.put(R.id.tv_business, 18);
    viewsWithIds.put(R.id.layout_loading, 19);
    viewsWithIds.put(R.id.spin_kit, 20);
  }

  public ActivityVipSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size: the root plus the 20 mapped ids. An id added to the table needs this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewsWithIds));
  }

  private ActivityVipSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so bottom_cons from slot 15
    // comes first; each index must match its id in the table.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[19]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag was cleared just above; this links this binding to the root so it can be
    // found from the view.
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
    // There are no layout variables, so every id reports true and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
