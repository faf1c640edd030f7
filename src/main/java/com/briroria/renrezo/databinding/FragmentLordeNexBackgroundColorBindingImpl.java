/*
 * Finds the close button, tab indicator and pager of a LinearLayout-rooted layout and hands them
 * to the base binding. The three ID-to-slot entries drive mapBindings, and slots 1 to 3 are passed
 * to the base constructor in that same order. Since the binding holds no variables, its rebind
 * cycle only sets and clears a dirty flag.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.orangemedia.renrezo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentLordeNexBackgroundColorBindingImpl extends FragmentLordeNexBackgroundColorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tab_flow_layout, 2);
        sViewsWithIds.put(R.id.view_page, 3);
    }

    public FragmentLordeNexBackgroundColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root sits at 0, and tab_flow_layout sits at 2, which becomes the
        // MagicIndicator argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLordeNexBackgroundColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        // Clearing the root's tag above and then setting the root tag lets this binding be found
        // again from its root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
