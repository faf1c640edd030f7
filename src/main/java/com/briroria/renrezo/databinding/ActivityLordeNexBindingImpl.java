/*
 * Binds a layout of twelve id-tagged views to ActivityLordeNexBinding. ViewDataBinding.mapBindings
 * fills a thirteen-slot array from sViewsWithIds with the root ConstraintLayout at slot 0, and the
 * private constructor casts each slot and passes it in superclass order. The root is then retagged
 * with this binding and a rebind is requested. From then on, mDirtyFlags, guarded by the instance
 * lock, is the only state that changes.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;
import com.orangemedia.renrezo.R;

public class ActivityLordeNexBindingImpl extends ActivityLordeNexBinding  {

    /**
     * Maps layout resource id to array slot. Slot 0 is kept for the root, so the twelve ids fill
     * slots 1 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two workspace views are mapped: view_logo_edit_workspace at slot 5 and lordeNexWorkspace
        // at slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.button_save, 3);
        sViewsWithIds.put(R.id.view_logo_edit_layer, 4);
        sViewsWithIds.put(R.id.view_logo_edit_workspace, 5);
        sViewsWithIds.put(R.id.iv_logo_watermark, 6);
        sViewsWithIds.put(R.id.container_logo_edit_menu, 7);
        sViewsWithIds.put(R.id.bottom_navigation_view, 8);
        sViewsWithIds.put(R.id.container_element, 9);
        sViewsWithIds.put(R.id.container_network, 10);
        sViewsWithIds.put(R.id.load_view, 11);
        sViewsWithIds.put(R.id.lordeNexWorkspace, 12);
    }

    public ActivityLordeNexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: twelve mapped ids plus the root. The array starts out all null, so an
        // id missing from the layout leaves its slot null and that null is passed on to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLordeNexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example, slot
        // 12 becomes the lordeNexWorkspace argument and slot 5 the viewLordeNexWorkspace argument,
        // both cast to ViewLordeNexWorkspace, so exchanging these two slot numbers would still
        // compile.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[8]
            , (Button) bindings[3]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LoadingView) bindings[11]
            , (ViewLordeNexWorkspace) bindings[12]
            , (View) bindings[1]
            , (ViewLordeNexLayer) bindings[4]
            , (ViewLordeNexWorkspace) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This runs after the view fields are set: the root's tag has just been cleared, and
        // setRootTag attaches this binding to the root in its place.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout binds no variables or expressions, and
                // setting it replaces the all-ones starting value.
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
        // No observable field is registered, since the local field count passed up is 0, so no
        // change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because nothing in the layout reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because there are no expressions to evaluate and
        // push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
