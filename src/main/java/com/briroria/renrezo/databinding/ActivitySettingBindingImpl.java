/*
 * Builds the settings screen binding from an inflated root. mapBindings walks the tree and fills a
 * 20-slot array using a table of 19 ids, and the constructor casts every slot in the parent's
 * parameter order before tagging the root and requesting a first pass. A long dirty flag, read and
 * written under a lock on the instance, records whether a pass is pending. invalidateAll raises it
 * and schedules a rebind, and executeBindings only clears it.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.orangemedia.renrezo.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen ids fill slots 1 to 19, in the layout's order; slot 0 is reserved for the root,
        // so the array needs 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_theme_bg_color, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.card_view_setting, 4);
        sViewsWithIds.put(R.id.recycler_setting, 5);
        sViewsWithIds.put(R.id.card_view_statement, 6);
        sViewsWithIds.put(R.id.frame_service_agreement, 7);
        sViewsWithIds.put(R.id.frame_privacy_policy, 8);
        sViewsWithIds.put(R.id.frame_copyright, 9);
        sViewsWithIds.put(R.id.frame_feedback, 10);
        sViewsWithIds.put(R.id.frame_inform, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.recycler_more_app, 13);
        sViewsWithIds.put(R.id.tv_hide_buy, 14);
        sViewsWithIds.put(R.id.tv_logo_test, 15);
        sViewsWithIds.put(R.id.tv_logo_jump_buy, 16);
        sViewsWithIds.put(R.id.tv_test_vip, 17);
        sViewsWithIds.put(R.id.tv_test_close_vip, 18);
        sViewsWithIds.put(R.id.file_no, 19);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 equals the top index, 19, plus one. Adding a view to the table means raising this
        // count and adding a matching cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not numeric order. For example, slot 19
        // (the file number text) is the third argument, and slot 1 (the plain View) is last.
        // Several slots are cast to TextView, so swapping two of them compiles and runs but binds
        // the wrong views.
        super(bindingComponent, root, 0,
              (YcCardView) bindings[4],
              (YcCardView) bindings[6],
              (TextView) bindings[19],
              (FrameLayout) bindings[9],
              (FrameLayout) bindings[10],
              (FrameLayout) bindings[11],
              (FrameLayout) bindings[8],
              (FrameLayout) bindings[7],
              (RecyclerView) bindings[13],
              (RecyclerView) bindings[5],
              (Toolbar) bindings[2],
              (TextView) bindings[12],
              (TextView) bindings[14],
              (TextView) bindings[16],
              (TextView) bindings[15],
              (TextView) bindings[18],
              (TextView) bindings[17],
              (TextView) bindings[3],
              (View) bindings[1]);
        // Slot 0 is the ConstraintLayout root; its tag is cleared and setRootTag then stores this
        // binding on the root view.
        ConstraintLayout the = (ConstraintLayout) bindings[0];
        the.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write and the read in hasPendingBindings consistent across threads.
        // requestRebind is made after the lock is released, and it leads to executeBindings later.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending. The value stays nonzero from construction until the first
        // executeBindings runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Setting 0 ends the pass; with no bound expressions there are no view properties to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
