/*
 * Turns a layout with eight id-tagged views into an ActivityLogoCategoryBinding.
 * ViewDataBinding.mapBindings uses sViewsWithIds to place each view in a nine-slot array with the
 * root ConstraintLayout at slot 0, and the private constructor casts each slot and passes it to
 * the superclass. The root's tag is then replaced with this binding, and a dirty bit records a
 * pending rebind. The bit is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, all under the instance lock.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briroria.renrezo.view.custom.LoadingView;
import com.orangemedia.renrezo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityLogoCategoryBindingImpl extends ActivityLogoCategoryBinding  {

    /**
     * Maps resource id to array slot, so the eight ids take slots 1 to 8 and slot 0 stays for the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_tool_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_logo_category, 4);
        sViewsWithIds.put(R.id.recycler_logo_category_details, 5);
        sViewsWithIds.put(R.id.tab_flow_layout, 6);
        sViewsWithIds.put(R.id.view_pager_logo_category_detail, 7);
        sViewsWithIds.put(R.id.load_view, 8);
    }

    public ActivityLogoCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityLogoCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 both become RecyclerView arguments, recyclerLogoCategory and
        // recyclerLogoCategoryDetails in that order. Slot 6 is cast to MagicIndicator and slot 7
        // to ViewPager.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LoadingView) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (MagicIndicator) bindings[6]
            , (TextView) bindings[3]
            , (ViewPager) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as due. Because the layout binds nothing, this one
                // bit is all the state there is.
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
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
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
