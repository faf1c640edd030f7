/*
 * Binds the twelve views of one layout that have an id to ActivityExportLogoSuccessFullyBinding
 * and schedules one binding pass. mapBindings walks the root's tree, placing each view at the slot
 * sViewsWithIds gives it and the root at slot 0. Slots 1 to 12 are cast and handed to the parent
 * in order. With no variables and no observed fields, the dirty flag is the only state this class
 * changes after construction.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class ActivityExportLogoSuccessFullyBindingImpl extends ActivityExportLogoSuccessFullyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array, and they must follow the parent's parameter
        // order: btn_photo_album in slot 1 becomes btnPhotoAlbum, and tv_save_path in slot 12
        // becomes tvSavePath.
        sViewsWithIds.put(R.id.btn_photo_album, 1);
        sViewsWithIds.put(R.id.btn_use_water_mark, 2);
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.iv_suggestions, 4);
        sViewsWithIds.put(R.id.linear_no_satisfaction, 5);
        sViewsWithIds.put(R.id.linear_satisfaction, 6);
        sViewsWithIds.put(R.id.relative_big_five, 7);
        sViewsWithIds.put(R.id.relative_small_five, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_authorized_explain, 10);
        sViewsWithIds.put(R.id.tv_commercial_explain, 11);
        sViewsWithIds.put(R.id.tv_save_path, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExportLogoSuccessFullyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the twelve mapped ids plus the root in slot 0. An id mapped to 13 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityExportLogoSuccessFullyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. Slots of the same type, such as 5 and
        // 6 or 7 and 8, are not checked against each other, so swapping their ids in the map would
        // go unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 must hold a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read when it placed the root at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, 0x1, in place of the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame.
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
            // Always false: this binding takes no variables, so setting any BR id on it does
            // nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no observable field was registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No expression is applied after that, so the
        // pass's only visible effect is that hasPendingBindings returns false.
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
