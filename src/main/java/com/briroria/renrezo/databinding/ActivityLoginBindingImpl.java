/*
 * Binds a layout of thirteen id-tagged views to its binding class, among them a Guideline, a
 * SpinKitView, a FrameLayout and several TextViews. The static id-to-slot table drives
 * ViewDataBinding.mapBindings, the private constructor unpacks the resulting fourteen slots into
 * the superclass, and the binding is then stored on the root view. After that, only mDirtyFlags
 * changes: invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.orangemedia.renrezo.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.guide_line_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_login_explain, 5);
        sViewsWithIds.put(R.id.tv_qq_login, 6);
        sViewsWithIds.put(R.id.tv_wechat_login, 7);
        sViewsWithIds.put(R.id.tv_phone_login, 8);
        sViewsWithIds.put(R.id.layout_loading, 9);
        sViewsWithIds.put(R.id.spin_kit, 10);
        sViewsWithIds.put(R.id.constraint_policy, 11);
        sViewsWithIds.put(R.id.iv_is_agree_policy, 12);
        sViewsWithIds.put(R.id.tv_agree_policy, 13);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold thirteen ids plus the root at 0. A Guideline is also a view, so
        // R.id.guide_line_title needs its own slot 3 like the others.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, which starts with slot 11 as a
        // ConstraintLayout and sends slots 13, 5, 8, 6, 4 and 7 to six consecutive TextView
        // parameters. These share a type, so wrong slot numbers still compile.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[9]
            , (SpinKitView) bindings[10]
            , (Toolbar) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true from invalidateAll until executeBindings runs, and the lock keeps this read
        // from racing a write on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
