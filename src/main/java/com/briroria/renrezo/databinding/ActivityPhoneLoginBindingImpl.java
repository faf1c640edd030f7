/*
 * Gives typed access to the phone login screen's views, with no variables or observed data.
 * sViewsWithIds assigns the 19 view ids to slots 1 to 19. The public constructor has mapBindings
 * fill a 20-slot array, and the private constructor casts each slot to the parent's matching
 * parameter. mDirtyFlags only records whether a rebind is pending, and executeBindings clears it.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orangemedia.renrezo.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    /**
     * Slot 0 is the root. A view's slot number must match the index this class casts below, or the
     * wrong view reaches the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.guide_line_title, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.relative_phone, 4);
        sViewsWithIds.put(R.id.iv_phone, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.cons_random_verification_code, 7);
        sViewsWithIds.put(R.id.iv_signin_phone, 8);
        sViewsWithIds.put(R.id.edit_random_verification_code, 9);
        sViewsWithIds.put(R.id.iv_random_verification_code, 10);
        sViewsWithIds.put(R.id.iv_refresh, 11);
        sViewsWithIds.put(R.id.relative_code, 12);
        sViewsWithIds.put(R.id.iv_code, 13);
        sViewsWithIds.put(R.id.edit_code, 14);
        sViewsWithIds.put(R.id.btn_get_code, 15);
        sViewsWithIds.put(R.id.btn_login, 16);
        sViewsWithIds.put(R.id.constraint_policy, 17);
        sViewsWithIds.put(R.id.iv_is_agree_policy, 18);
        sViewsWithIds.put(R.id.tv_agree_policy, 19);
    }

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot, 19, so every id fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, iv_random_verification_code in
        // slot 10 becomes the SVGImageView verificationCodeImage, and btn_get_code in slot 15
        // becomes getCodeButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.caverock.androidsvg.SVGImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x1 under the lock and requests a rebind. The constructor calls it so a first pass
     * runs.
     */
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

    /**
     * With nothing to bind, the pass only clears the flags, so hasPendingBindings then reports
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
