/*
 * Builds the binding for the logo sharing screen from an inflated root. mapBindings uses a
 * 19-entry id table to fill a 20-slot array, and the constructor casts each slot to the parent's
 * parameter type, including rounded image views, a card view and a toolbar. A long dirty flag,
 * locked on the instance, tracks pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, so views are updated by screen code rather than by bind passes.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.orangemedia.renrezo.R;

public class ActivityShareLogoBindingImpl extends ActivityShareLogoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot from 1 to 19 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.card_view_container, 3);
        sViewsWithIds.put(R.id.cons_container, 4);
        sViewsWithIds.put(R.id.iv_mine_logo, 5);
        sViewsWithIds.put(R.id.iv_logo_watermark, 6);
        sViewsWithIds.put(R.id.iv_user_icon, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_make_number, 9);
        sViewsWithIds.put(R.id.tv_logo, 10);
        sViewsWithIds.put(R.id.linear_save, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
        sViewsWithIds.put(R.id.linear_save_photo, 13);
        sViewsWithIds.put(R.id.iv_qq, 14);
        sViewsWithIds.put(R.id.tv_qq, 15);
        sViewsWithIds.put(R.id.iv_wechat, 16);
        sViewsWithIds.put(R.id.tv_wechat, 17);
        sViewsWithIds.put(R.id.iv_weibo, 18);
        sViewsWithIds.put(R.id.tv_weibo, 19);
    }

    /**
     * -1 has every bit set, so the binding reports pending work before the constructor's
     * invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityShareLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 covers indexes 0 to 19; it must stay one above the largest table index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityShareLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 3, the card view, comes first and
        // slot 19, the last text view, comes last, while slot 1, the background image, is third.
        // Slots 5 and 7 must be RoundedImageView; any other view type there throws
        // ClassCastException.
        super(bindingComponent, root, 0,
              (YcCardView) bindings[3],
              (ConstraintLayout) bindings[4],
              (ImageView) bindings[1],
              (ImageView) bindings[6],
              (RoundedImageView) bindings[5],
              (ImageView) bindings[14],
              (ImageView) bindings[12],
              (RoundedImageView) bindings[7],
              (ImageView) bindings[16],
              (ImageView) bindings[18],
              (LinearLayout) bindings[11],
              (LinearLayout) bindings[13],
              (Toolbar) bindings[2],
              (TextView) bindings[10],
              (TextView) bindings[9],
              (TextView) bindings[15],
              (TextView) bindings[8],
              (TextView) bindings[17],
              (TextView) bindings[19]);
        // Slot 0 is the ConstraintLayout root, which is separate from the ConstraintLayout in slot
        // 4. Its tag is cleared, then setRootTag attaches this binding to it.
        ConstraintLayout the = (ConstraintLayout) bindings[0];
        the.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, so the requested pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock and then calls requestRebind outside it, which later leads
        // to executeBindings.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock gives a consistent answer when another thread is calling
        // invalidateAll or executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass consists only of zeroing the flag; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
