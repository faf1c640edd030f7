/*
 * Builds the binding for a ConstraintLayout-rooted element list layout, mapping
 * iv_element_pack_back and recycler_view_element_list to slots 1 and 2. Those slots are cast and
 * handed to the base constructor, the root's tag is replaced by this binding, and invalidateAll
 * marks it dirty. With no variables, a rebind only resets the dirty flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.orangemedia.renrezo.R;

public class FragmentLordeNexElementListV39BindingImpl extends FragmentLordeNexElementListV39Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_element_pack_back, 1);
        sViewsWithIds.put(R.id.recycler_view_element_list, 2);
    }

    public FragmentLordeNexElementListV39BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no included layouts; slot 0 receives the root, which is later cast to
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLordeNexElementListV39BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the found view's type, so a layout with a different view type under
        // either ID throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Resetting to 0 ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
