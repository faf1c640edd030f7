/*
 * Builds the poster category binding from an inflated root. mapBindings walks the view tree and
 * uses the id-to-slot table to fill an 8-slot array, and the constructor casts each slot and
 * passes it up to the parent. A long dirty-flag field, guarded by locking on the instance, records
 * whether a bind pass is pending. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings does nothing beyond clearing it.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;
import com.orangemedia.renrezo.R;

public class ActivityPosterCategoryBindingImpl extends ActivityPosterCategoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to its slot in the array mapBindings returns; slot 0 is used for the
        // root, so indexes run 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_tool_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_poster_category, 4);
        sViewsWithIds.put(R.id.recycler_poster_category_details, 5);
        sViewsWithIds.put(R.id.load_view, 6);
        sViewsWithIds.put(R.id.relative_remind, 7);
    }

    /**
     * Starts with every bit set (-1), so a pending bind is reported from the start; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPosterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the highest table index (7) plus one, or a slot would fall outside the
        // array; layout changes require updating both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPosterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 2 goes first as the
        // ImageView, slot 1 is the RelativeLayout near the end. A slot holding another view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
              (ImageView) bindings[2],
              (LoadingView) bindings[6],
              (RecyclerView) bindings[4],
              (RecyclerView) bindings[5],
              (ShowChargeRemindView) bindings[7],
              (RelativeLayout) bindings[1],
              (TextView) bindings[3]);
        // Slot 0 is the root; its tag is cleared before setRootTag attaches this binding to the
        // root view.
        ConstraintLayout the = (ConstraintLayout) bindings[0];
        the.setTag(null);
        setRootTag(root);
        // Called last so the first requested pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings from racing; requestRebind
        // runs outside it and schedules executeBindings.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are watched, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
