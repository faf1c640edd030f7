/*
 * Builds the industry selection binding from an inflated root whose top view is a RelativeLayout.
 * mapBindings fills an 8-slot array from the id table, and the constructor casts each slot to the
 * parent's parameter type. A dirty flag, locked on the instance, marks pending work. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orangemedia.renrezo.R;

public class ActivitySelectIndustryBindingImpl extends ActivitySelectIndustryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids take slots 1 to 7; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_make_2step, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_industry, 4);
        sViewsWithIds.put(R.id.linear_btn, 5);
        sViewsWithIds.put(R.id.btn_last, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    /**
     * Begins as -1, with every bit set, so work is pending until the constructor's invalidateAll
     * resets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the largest slot index, 7, so every table entry fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySelectIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 (the two buttons) lead because the parent lists the buttons first; slot 3,
        // the title text, is last.
        super(bindingComponent, root, 0,
              (Button) bindings[6],
              (Button) bindings[7],
              (ImageView) bindings[1],
              (ImageView) bindings[2],
              (LinearLayout) bindings[5],
              (RecyclerView) bindings[4],
              (TextView) bindings[3]);
        // Unlike the other screens this root is a RelativeLayout, so casting slot 0 to
        // ConstraintLayout would throw here.
        RelativeLayout the = (RelativeLayout) bindings[0];
        the.setTag(null);
        setRootTag(root);
        // Invoked once all fields are assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock and requestRebind is called outside it, so scheduling
        // never happens while the lock is held.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero value, including the -1 and 1 set during construction.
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
        // Clearing the flag is the entire pass; no view properties are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
