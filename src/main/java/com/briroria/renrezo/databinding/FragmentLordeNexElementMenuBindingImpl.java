/*
 * Binds the element menu layout to the isEnable variable. The constructor finds the root and the
 * seven views with an id through mapBindings and sViewsWithIds, hands the views to the abstract
 * parent, then marks everything dirty. setIsEnable, or setVariable with the isEnable id, stores
 * the value, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the object lock and copies the unboxed flag into the enabled state of four
 * views. mDirtyFlags is the only shared state, and each method reads or writes it inside
 * synchronized(this).
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orangemedia.renrezo.R;

public class FragmentLordeNexElementMenuBindingImpl extends FragmentLordeNexElementMenuBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so these ids use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.menu_button, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.save_divider, 5);
        sViewsWithIds.put(R.id.save_label, 6);
        sViewsWithIds.put(R.id.texture_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLordeNexElementMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLordeNexElementMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root. Its own tag is cleared, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings applies isEnable to the views.
        // At that point the value is still null, which gives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces all pending bits, including
                // the all-ones start value, with bit 1 (0x2), which on its own passes the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. For example, it stays 0x1 after setIsEnable until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isEnable id is accepted. Any other id returns false and changes nothing. A
        // value that is not a Boolean fails the cast with ClassCastException.
        if (com.briroria.renrezo.BR.isEnable == variableId) {
            setIsEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnable(@Nullable java.lang.Boolean IsEnable) {
        // The value is stored before the dirty bit is set. executeBindings reads the field after
        // taking the bits under the same lock, so it sees the new value.
        this.mIsEnable = IsEnable;
        synchronized(this) {
            // Uses OR so that bit 1 from an earlier invalidateAll is kept when both are pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.briroria.renrezo.BR.isEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0. Every
        // change is therefore reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setIsEnable that arrives
            // during binding sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnable = mIsEnable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnable = false;

        // The 0x3 mask covers bit 0 (isEnable was set) and bit 1 (invalidateAll). Example:
        // isEnable null gives 0x2 & 0x3 = 2, safeUnbox returns false, and the four views are
        // disabled. Boolean.TRUE enables them.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEnable)
                androidxDatabindingViewDataBindingSafeUnboxIsEnable = androidx.databinding.ViewDataBinding.safeUnbox(isEnable);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.menuButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnable);
            // closeButton, layoutContent and saveDivider do not depend on isEnable. They keep
            // whatever state the layout gives them.
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnable);
            this.saveLabel.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnable);
            this.textureButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnable
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
