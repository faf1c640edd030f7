/*
 * Builds the binding for a form layout with eight id-tagged views. mapBindings walks the root view
 * and places each view in the array slot that sViewsWithIds gives its id, and the private
 * constructor casts those slots to view types and passes them to ActivityInformBinding. Afterward
 * the instance tracks one dirty bit under its own lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orangemedia.renrezo.R;

public class ActivityInformBindingImpl extends ActivityInformBinding  {

    /**
     * Keyed by resource id and valued by array slot, with slots starting at 1 because slot 0 holds
     * the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.view_theme_bg_color, 3);
        sViewsWithIds.put(R.id.edit_feed_back, 4);
        sViewsWithIds.put(R.id.edit_feed_back_contact, 5);
        sViewsWithIds.put(R.id.tv_upload_photo, 6);
        sViewsWithIds.put(R.id.iv_upload_photo, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }

    public ActivityInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers the eight mapped ids plus the root, and a smaller size would
        // leave no room for slot 8, R.id.tv_commit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slots. The two EditText arguments
        // come from slots 4 and 5, and swapping those numbers would compile but cross the fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[3]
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
