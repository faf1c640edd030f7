/*
 * Gives typed access to the views of the saved-logo details screen, with no variables or observed
 * data. sViewsWithIds assigns each view id a slot. The public constructor has mapBindings fill a
 * 14-slot array from it, and the private constructor casts each slot into the parent's fields. The
 * dirty flag only tracks whether a rebind is pending, and executeBindings clears it.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orangemedia.renrezo.R;

public class ActivityMineLogoDetailsBindingImpl extends ActivityMineLogoDetailsBinding {

    /**
     * Slot 0 is the root, so the 13 ids use slots 1 to 13, and the array passed to mapBindings has
     * 14 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.iv_mine_logo, 5);
        sViewsWithIds.put(R.id.iv_logo_watermark, 6);
        sViewsWithIds.put(R.id.btn_alter_logo, 7);
        sViewsWithIds.put(R.id.btn_export, 8);
        sViewsWithIds.put(R.id.iv_vip_icon, 9);
        sViewsWithIds.put(R.id.btn_use_water_mark, 10);
        sViewsWithIds.put(R.id.load_view, 11);
        sViewsWithIds.put(R.id.lordeNexWorkspace, 12);
        sViewsWithIds.put(R.id.svg_lordeNexWorkspace, 13);
    }

    public ActivityMineLogoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMineLogoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The argument order follows the parent's parameters, not
        // the slot numbers: btn_alter_logo in slot 7 comes first as a Button, and
        // svg_lordeNexWorkspace in slot 13 becomes the SVG workspace view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.briroria.renrezo.view.custom.cardview.YcCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.briroria.renrezo.view.custom.LoadingView) bindings[11]
            , (com.briroria.renrezo.view.custom.ViewLordeNexWorkspace) bindings[12]
            , (com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 under the lock and schedules a pass. The constructor calls it so
     * the first pass runs.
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
     * With nothing to bind, the pass only clears the flags.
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
