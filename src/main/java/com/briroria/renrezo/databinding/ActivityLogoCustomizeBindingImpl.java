/*
 * Connects a layout with six id-tagged views to ActivityLogoCustomizeBinding. mapBindings reads
 * sViewsWithIds to fill a seven-slot array whose slot 0 is the root ConstraintLayout, and the
 * private constructor casts the slots into the superclass's parameter order. After the root is
 * retagged with this binding, only mDirtyFlags changes, under the instance lock. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it, since no expressions are
 * evaluated.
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

import com.briroria.renrezo.view.custom.ViewAutoLogoProgress;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

public class ActivityLogoCustomizeBindingImpl extends ActivityLogoCustomizeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.recycler_customize, 3);
        sViewsWithIds.put(R.id.lordeNexWorkspace, 4);
        sViewsWithIds.put(R.id.load_view, 5);
        sViewsWithIds.put(R.id.tv_inform, 6);
    }

    public ActivityLogoCustomizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold six ids plus the root. R.id.lordeNexWorkspace maps to slot 4, which the
        // private constructor casts to ViewSvgLordeNexWorkspace.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityLogoCustomizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to tvInform and slot 2 to tvTitleName. Both are TextViews, so swapping these
        // two numbers would not be caught by the compiler.
        super(bindingComponent, root, 0
            , (ViewAutoLogoProgress) bindings[5]
            , (ViewSvgLordeNexWorkspace) bindings[4]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view after its tag was cleared, so the
        // binding can later be looked up from that view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
