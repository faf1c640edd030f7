/*
 * Finds the ten views of a FrameLayout-rooted background menu and passes them to the base binding
 * in its parameter order, which differs from their slot order. mapBindings fills eleven slots from
 * the ID table, and the private constructor casts each one. The rest of the class only tracks
 * whether a rebind is pending, since no variables or observable fields exist.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.orangemedia.renrezo.R;

public class FragmentLordeNexBackgroundMenuBindingImpl extends FragmentLordeNexBackgroundMenuBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run as the RecyclerView first, then for each of three rows a RelativeLayout, a
        // thumbnail and a name label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_background_menu, 1);
        sViewsWithIds.put(R.id.rl_photo, 2);
        sViewsWithIds.put(R.id.iv_background_thumb_1, 3);
        sViewsWithIds.put(R.id.tv_background_name_1, 4);
        sViewsWithIds.put(R.id.rl_transparent, 5);
        sViewsWithIds.put(R.id.iv_background_thumb_2, 6);
        sViewsWithIds.put(R.id.tv_background_name_2, 7);
        sViewsWithIds.put(R.id.rl_background_color, 8);
        sViewsWithIds.put(R.id.iv_background_thumb_3, 9);
        sViewsWithIds.put(R.id.tv_background_name_3, 10);
    }

    public FragmentLordeNexBackgroundMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentLordeNexBackgroundMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence: the first is slot 3
        // (iv_background_thumb_1), rlBackgroundColor comes from slot 8 and rlPhoto from slot 2;
        // changing the table means updating these indexes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
