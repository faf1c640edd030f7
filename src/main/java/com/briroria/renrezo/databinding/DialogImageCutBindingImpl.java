/*
 * Binds the image-cut dialog's inflated tree. mapBindings places five views with ids into slots 1
 * to 5, following sViewsWithIds, and the ConstraintLayout root into slot 0. The private
 * constructor casts each slot to the type the parent field expects. No variables or expressions
 * exist, so the dirty flag is set once on construction and cleared by the first executeBindings.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class DialogImageCutBindingImpl extends DialogImageCutBinding {

    /**
     * Slot numbers per view id, in alphabetical order of the id names. crop_frame maps to 4, so
     * bindings[4] becomes cropFrame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.crop_frame, 4);
        sViewsWithIds.put(R.id.image_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogImageCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root plus five views with ids. A new id would need both a table entry
        // and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogImageCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in that slot. If the wrong class sits in a slot, it
        // fails with a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag stores this binding on the root so the
        // binding can be retrieved from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit records a pending rebind, replacing the all-ones starting value.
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
        boolean variableSet = false;
            // The layout has no variables, so false is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is reset under the lock, so hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
