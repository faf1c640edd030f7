/*
 * Binds the nine views of one layout that have an id to the fields of ActivityCardEditBinding,
 * then runs one empty binding pass. mapBindings fills an array whose slot numbers come from
 * sViewsWithIds. Slots 1 to 9 go to the parent constructor in order, and slot 0 is the root. The
 * binding has no variables and no observed fields, so invalidateAll and executeBindings only set
 * and clear one dirty bit.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class ActivityCardEditBindingImpl extends ActivityCardEditBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the array below; button_save in slot 1 becomes
        // buttonSave, and view_header in slot 9 becomes viewHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_save, 1);
        sViewsWithIds.put(R.id.container_edit_menu, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_logo_watermark, 4);
        sViewsWithIds.put(R.id.load_view, 5);
        sViewsWithIds.put(R.id.tv_logo_reset, 6);
        sViewsWithIds.put(R.id.view_edit_workspace, 7);
        sViewsWithIds.put(R.id.view_edit_workspace_border, 8);
        sViewsWithIds.put(R.id.view_header, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCardEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the nine mapped ids plus the root in slot 0. Adding an id to the map
        // without raising this number would put its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityCardEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view classes. If a view changes class in the layout,
        // for example if view_edit_workspace stops being a ViewSvgLordeNexWorkspace, construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.briroria.renrezo.view.custom.LoadingView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root is taken from slot 0 and must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, which makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later, on a frame, not during this call.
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
            // Every variable id is refused, so calls that set BR.viewModel or BR.isEnable on this
            // binding have no effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field was registered, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Nothing else is applied afterwards, because
        // this layout binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
