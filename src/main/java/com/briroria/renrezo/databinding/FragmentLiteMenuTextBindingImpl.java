/*
 * Binds the text menu layout to its seven LinearLayout rows. The constructor maps the tree once
 * with mapBindings, passes the rows to the superclass in slot order and keeps the root, itself a
 * LinearLayout. The layout binds no data, so mDirtyFlags is the only state, set by invalidateAll
 * and cleared by executeBindings under this object's lock.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class FragmentLiteMenuTextBindingImpl extends FragmentLiteMenuTextBinding {

    /**
     * Resource id to slot, 1 to 7; slot 0 is the root. Because every row has the same type, these
     * numbers alone decide which field gets which row.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_text_add_opacity, 1);
        sViewsWithIds.put(R.id.linear_text_color, 2);
        sViewsWithIds.put(R.id.linear_text_font, 3);
        sViewsWithIds.put(R.id.linear_text_opacity, 4);
        sViewsWithIds.put(R.id.linear_text_shadow, 5);
        sViewsWithIds.put(R.id.linear_text_stroke, 6);
        sViewsWithIds.put(R.id.linear_text_stroke_width, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiteMenuTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus seven rows, so bindings[7] is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLiteMenuTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Unlike the other menus, the root is cast to LinearLayout; a layout whose root is another
        // type would fail this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind never meets an unassigned row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; requestRebind then schedules executeBindings to clear
                // it.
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
        // Returns false for every variable id, since none is declared.
        boolean variableSet = false;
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
        // Reads and zeroes the flags while locked; hasPendingBindings then reports false until the
        // next invalidateAll.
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
