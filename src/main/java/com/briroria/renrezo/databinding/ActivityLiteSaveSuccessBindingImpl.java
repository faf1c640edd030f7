/*
 * Wires a layout of eleven id-tagged views into its binding object: mostly ImageViews, plus two
 * Buttons, a RelativeLayout, a LoadingView and a ViewSvgLordeNexWorkspace. mapBindings fills a
 * twelve-slot array using sViewsWithIds, the private constructor casts the slots and passes them
 * to ActivityLiteSaveSuccessBinding, and the root is then tagged with this binding. A single dirty
 * bit, guarded by the instance lock, records whether a rebind has been requested and not yet run.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

public class ActivityLiteSaveSuccessBindingImpl extends ActivityLiteSaveSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_tool_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_template, 5);
        sViewsWithIds.put(R.id.iv_border, 6);
        sViewsWithIds.put(R.id.iv_logo_watermark, 7);
        sViewsWithIds.put(R.id.btn_edit, 8);
        sViewsWithIds.put(R.id.btn_export, 9);
        sViewsWithIds.put(R.id.load_view, 10);
        sViewsWithIds.put(R.id.view_edit_workspace_render, 11);
    }

    public ActivityLiteSaveSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityLiteSaveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six ImageView arguments in a row come from slots 2, 6, 3, 7, 4 and 5. Because they share
        // a type, any mix-up among these numbers compiles and points a field at a different image.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LoadingView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (ViewSvgLordeNexWorkspace) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last so the dirty bit is set only once the views are in place. It then
        // requests a rebind through requestRebind.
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
            // Returns true for every id, although no variable is stored.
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
