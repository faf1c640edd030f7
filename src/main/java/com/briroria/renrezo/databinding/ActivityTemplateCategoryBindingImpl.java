/*
 * Builds the template category binding from an inflated root. mapBindings fills a 6-slot array
 * from the id table, and the constructor casts each slot for the parent. This binding declares one
 * variable, the model, reached through setVariable with id 2. A long dirty flag, locked on the
 * instance, tracks pending work: invalidateAll sets it to 2 and requests a rebind, and
 * executeBindings clears it.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;

public class ActivityTemplateCategoryBindingImpl extends ActivityTemplateCategoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 1 to 5; slot 0 is the root, giving six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.recycler_template_category, 4);
        sViewsWithIds.put(R.id.load_view, 5);
    }

    /**
     * Starts at -1, with every bit set, so work is pending until the constructor's invalidateAll
     * sets the value to 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityTemplateCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest index, 5, so every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTemplateCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: slot 5, the loading view, is first and slot 3,
        // the plain background View, is last.
        super(bindingComponent, root, 0,
              (LoadingView) bindings[5],
              (RecyclerView) bindings[4],
              (Toolbar) bindings[1],
              (TextView) bindings[2],
              (View) bindings[3]);
        // Slot 0 is the ConstraintLayout root; its tag is cleared and setRootTag then attaches
        // this binding to the root view.
        ConstraintLayout the = (ConstraintLayout) bindings[0];
        the.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Unlike the other screens this stores 2. Any nonzero value counts as pending in
            // hasPendingBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flag is -1 and then 2, until executeBindings sets
            // it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((LogoCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LogoCategoryViewModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes the pass; no expressions update views here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
