/*
 * Gives typed access to the SVG logo editor's views, with no variables or observed data. A static
 * table assigns each view id a slot. The public constructor has mapBindings scan the view tree
 * into a 27-slot array using that table, and the private constructor casts the slots into the
 * parent class's fields. mDirtyFlags only records whether a rebind is pending, and executeBindings
 * just clears it because there are no expressions to evaluate.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orangemedia.renrezo.R;

public class ActivityLordeNexSvgBindingImpl extends ActivityLordeNexSvgBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 26
     * ids fill slots 1 to 26.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_logo_reset, 3);
        sViewsWithIds.put(R.id.button_save, 4);
        sViewsWithIds.put(R.id.con_header, 5);
        sViewsWithIds.put(R.id.view_logo_edit_layer, 6);
        sViewsWithIds.put(R.id.iv_edit_scroll, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.logo_edit_preview, 9);
        sViewsWithIds.put(R.id.tv_bottom_preview, 10);
        sViewsWithIds.put(R.id.view_logo_edit_workspace, 11);
        sViewsWithIds.put(R.id.iv_logo_watermark, 12);
        sViewsWithIds.put(R.id.container_logo_edit_menu, 13);
        sViewsWithIds.put(R.id.radio_group_navigation, 14);
        sViewsWithIds.put(R.id.rb_text, 15);
        sViewsWithIds.put(R.id.rb_background, 16);
        sViewsWithIds.put(R.id.rb_element, 17);
        sViewsWithIds.put(R.id.container_font, 18);
        sViewsWithIds.put(R.id.container_element, 19);
        sViewsWithIds.put(R.id.container_qr_code, 20);
        sViewsWithIds.put(R.id.load_view, 21);
        sViewsWithIds.put(R.id.lordeNexWorkspace, 22);
        sViewsWithIds.put(R.id.iv_guidelines_text4, 23);
        sViewsWithIds.put(R.id.iv_arrows1, 24);
        sViewsWithIds.put(R.id.con_v39_straw_view, 25);
        sViewsWithIds.put(R.id.v39_straw_view, 26);
    }

    public ActivityLordeNexSvgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the cast views exist when super is
        // called. The count 27 must be one more than the largest slot in sViewsWithIds, or that
        // slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityLordeNexSvgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each slot is cast to the type at its
        // parameter position: button_save sits in slot 4 and becomes the Button argument. Changing
        // the table or the argument order without the other gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (com.briroria.renrezo.view.custom.LoadingView) bindings[21]
            , (com.briroria.renrezo.view.custom.LogoPreviewView) bindings[9]
            , (com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace) bindings[22]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.briroria.renrezo.view.custom.V39StrawView) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (com.briroria.renrezo.view.custom.ViewLordeNexLayer) bindings[6]
            , (com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        // invalidateAll then sets the single flag and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the one flag 0x1 under the same lock executeBindings uses, so the two never see a
     * half-updated value.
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
     * Nothing is bound, so the pass only clears the flags, and hasPendingBindings then reports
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
