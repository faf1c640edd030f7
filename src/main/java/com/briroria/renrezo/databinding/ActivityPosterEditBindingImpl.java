/*
 * Builds the poster editor binding from an inflated root. mapBindings fills a 10-slot array using
 * the id table, and the constructor casts the slots to the parent's parameter types, tags the root
 * and requests a first pass. A dirty-flag field, locked on the instance, tracks pending work.
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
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

public class ActivityPosterEditBindingImpl extends ActivityPosterEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 9; slot 0 is the root, so nine entries need a ten-slot array.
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

    /**
     * -1 sets all 64 bits, which counts as pending until invalidateAll in the constructor replaces
     * it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPosterEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 has to cover index 9, the highest in the table; a smaller count would leave slot
        // 9 out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPosterEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 3 (button) is first and slot 1 (header view) is last. Slots 5 and 1
        // are cast to plain View, so any view type placed there passes the cast.
        super(bindingComponent, root, 0,
              (Button) bindings[3],
              (FrameLayout) bindings[7],
              (ImageView) bindings[2],
              (ImageView) bindings[6],
              (LoadingView) bindings[8],
              (TextView) bindings[9],
              (ViewSvgLordeNexWorkspace) bindings[4],
              (View) bindings[5],
              (View) bindings[1]);
        // Slot 0 is the ConstraintLayout root; its tag is cleared, then setRootTag links this
        // binding to the root view.
        ConstraintLayout the = (ConstraintLayout) bindings[0];
        the.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the scheduled pass never sees a partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 1 under the lock means a concurrent hasPendingBindings sees either the old or
        // the new value. The rebind request is made after the lock is released.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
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
        // Resetting to 0 completes the pass; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
