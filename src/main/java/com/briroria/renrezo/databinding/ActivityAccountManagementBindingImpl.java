/*
 * Binds the account management layout to an AccountManagementViewModel by observing three
 * LiveData<Boolean> results on it. On each rebind it switches the visibility and clickability of
 * the account info, logout and delete-account rows. Setting the model or a LiveData change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits,
 * re-registers only the affected LiveData and updates only the matching views. Every flag read and
 * write happens while holding the binding's own lock.
 */
package com.briroria.renrezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

public class ActivityAccountManagementBindingImpl extends ActivityAccountManagementBinding {

  /**
   * Maps layout ids to fixed slots 13 to 19 of the bindings array. Slots 0 to 12 are not listed
   * here; they hold the views whose tags the constructor later clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.tv_title_name, 14);
    sViewsWithIds.put(R.id.card_view_account, 15);
    sViewsWithIds.put(R.id.btn_quit_login, 16);
    sViewsWithIds.put(R.id.btn_delete, 17);
    sViewsWithIds.put(R.id.layout_loading, 18);
    sViewsWithIds.put(R.id.spin_kit, 19);
  }
  // views
  @NonNull
  public final TextView textLogoutState;
  @NonNull
  public final TextView textAccountInfoState;
  @NonNull
  public final TextView textDeleteAccountState;

  public ActivityAccountManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 20 slots, indexes 0 to 19, and passes no include layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private ActivityAccountManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 3 as the local field count, one for each LiveData registration id 0, 1 and 2 used by
    // executeBindings. The array indexes here must match the slots in sViewsWithIds and the base
    // constructor's parameter order.
    super(bindingComponent, root, 3
      , (TextView) bindings[17]
      , (Button) bindings[16]
      , (YcCardView) bindings[15]
      , (ImageView) bindings[4]
      , (ImageView) bindings[12]
      , (ImageView) bindings[8]
      , (FrameLayout) bindings[18]
      , (RelativeLayout) bindings[1]
      , (RelativeLayout) bindings[9]
      , (RelativeLayout) bindings[5]
      , (SpinKitView) bindings[19]
      , (Toolbar) bindings[13]
      , (TextView) bindings[2]
      , (TextView) bindings[10]
      , (TextView) bindings[14]
      , (TextView) bindings[6]
      );
    // Clears the tags on every view taken from slots 0 to 12, including the root at slot 0, once
    // mapBindings has located them.
    this.imageAvatar.setTag(null);
    this.imageArrow.setTag(null);
    this.imageIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textLogoutState = (TextView) bindings[11];
    this.textLogoutState.setTag(null);
    this.textAccountInfoState = (TextView) bindings[3];
    this.textAccountInfoState.setTag(null);
    this.textDeleteAccountState = (TextView) bindings[7];
    this.textDeleteAccountState.setTag(null);
    this.layoutAccountInfo.setTag(null);
    this.layoutLogout.setTag(null);
    this.layoutDeleteAccount.setTag(null);
    this.textUsername.setTag(null);
    this.textPhone.setTag(null);
    this.textLogout.setTag(null);
    // Tags the root with this binding, then marks everything dirty so that the first
    // executeBindings computes every view state.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only flag 4 (0x10). That bit lies inside each of the masks 0x19, 0x1a and 0x1c, so all
    // three groups are recomputed and applied on the next pass.
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Variable id 2 is the view model. Any other id returns false, telling the caller that nothing
    // was stored.
    if (2 == variableId) {
      setViewModel((AccountManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountManagementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Flag 3 (0x8) is part of all three group masks, so a new model makes executeBindings re-read
    // and re-register every LiveData from it.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration id given to updateLiveDataRegistration: 0 for logoutResult,
    // 1 for deleteAccountResult and 2 for bindResult. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogoutResult((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDeleteAccountResult((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelBindResult((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogoutResult(MutableLiveData<Boolean> ViewModelLogoutResult, int fieldId) {
    // Field id 0 means the observed LiveData value itself changed. Only then is flag 0 (0x1) set
    // and true returned, so that a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeleteAccountResult(MutableLiveData<Boolean> ViewModelDeleteAccountResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBindResult(MutableLiveData<Boolean> ViewModelBindResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and zeroes the flags under the lock. A change that arrives while views are being
    // updated therefore sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountManagementViewModel viewModel = mViewModel;
    // The defaults are 0 (View.VISIBLE) and false. A view only receives a value when its group
    // mask is dirty, and in that case the value has already been overwritten below.
    int accountInfoStateVisibility = 0;
    boolean accountInfoClickable = false;
    int usernameVisibility = 0;
    int avatarVisibility = 0;
    int deleteIconVisibility = 0;
    int deleteStateVisibility = 0;
    int logoutTextVisibility = 0;
    boolean deleteAccountClickable = false;
    int arrowVisibility = 0;
    int logoutStateVisibility = 0;
    boolean logoutClickable = false;
    int phoneVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Mask 0x19 combines flag 0 (logoutResult changed), flag 3 (new model) and flag 4
        // (invalidateAll). A null model, null LiveData or null value unboxes to false.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> viewModelLogoutResult = (viewModel != null) ? viewModel.logoutResult : null;
            updateLiveDataRegistration(0, viewModelLogoutResult);
            boolean logoutResult = safeUnbox(viewModelLogoutResult != null ? viewModelLogoutResult.getValue() : null);
            // For example, logoutResult true hides the account info state text (GONE), shows the
            // username, and makes the avatar INVISIBLE so it keeps its space. It also stops the
            // account info row from taking clicks. False gives the reverse.
            if (logoutResult) {
                dirtyFlags |= 0x40L | 0x100L | 0x4000L | 0x40000L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x2000L | 0x20000L;
            }
            accountInfoStateVisibility = logoutResult ? View.GONE : View.VISIBLE;
            usernameVisibility = logoutResult ? View.VISIBLE : View.GONE;
            avatarVisibility = logoutResult ? View.INVISIBLE : View.VISIBLE;
            accountInfoClickable = !logoutResult;
        }
        // Mask 0x1a is flag 1 plus flags 3 and 4. deleteAccountResult true makes the delete icon
        // INVISIBLE, hides the delete state text, shows textLogout and stops the delete row from
        // taking clicks.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> viewModelDeleteAccountResult = (viewModel != null) ? viewModel.deleteAccountResult : null;
            updateLiveDataRegistration(1, viewModelDeleteAccountResult);
            boolean deleteAccountResult = safeUnbox(viewModelDeleteAccountResult != null ? viewModelDeleteAccountResult.getValue() : null);
            if (deleteAccountResult) {
                dirtyFlags |= 0x10000L | 0x400000L | 0x1000000L | 0x4000000L;
            } else {
                dirtyFlags |= 0x8000L | 0x200000L | 0x800000L | 0x2000000L;
            }
            deleteIconVisibility = deleteAccountResult ? View.INVISIBLE : View.VISIBLE;
            deleteStateVisibility = deleteAccountResult ? View.GONE : View.VISIBLE;
            logoutTextVisibility = deleteAccountResult ? View.VISIBLE : View.GONE;
            deleteAccountClickable = !deleteAccountResult;
        }
        // Mask 0x1c is flag 2 plus flags 3 and 4. bindResult true hides the logout state text,
        // makes the arrow INVISIBLE, shows the phone text and makes the logout row unclickable.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Boolean> viewModelBindResult = (viewModel != null) ? viewModel.bindResult : null;
            updateLiveDataRegistration(2, viewModelBindResult);
            boolean bindResult = safeUnbox(viewModelBindResult != null ? viewModelBindResult.getValue() : null);
            if (bindResult) {
                dirtyFlags |= 0x400L | 0x1000L | 0x100000L | 0x10000000L;
            } else {
                dirtyFlags |= 0x200L | 0x800L | 0x80000L | 0x8000000L;
            }
            logoutStateVisibility = bindResult ? View.GONE : View.VISIBLE;
            logoutClickable = !bindResult;
            phoneVisibility = bindResult ? View.VISIBLE : View.GONE;
            arrowVisibility = bindResult ? View.INVISIBLE : View.VISIBLE;
        }
    }
    // A group's views are written only when the same mask that computed their values is dirty, so
    // a change to one LiveData leaves the other two rows untouched.
    if ((dirtyFlags & 0x19L) != 0) {
        this.imageAvatar.setVisibility(avatarVisibility);
        this.textAccountInfoState.setVisibility(accountInfoStateVisibility);
        this.layoutAccountInfo.setClickable(accountInfoClickable);
        this.textUsername.setVisibility(usernameVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.imageArrow.setVisibility(arrowVisibility);
        this.textLogoutState.setVisibility(logoutStateVisibility);
        this.layoutLogout.setClickable(logoutClickable);
        this.textPhone.setVisibility(phoneVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.imageIcon.setVisibility(deleteIconVisibility);
        this.textDeleteAccountState.setVisibility(deleteStateVisibility);
        this.layoutDeleteAccount.setClickable(deleteAccountClickable);
        this.textLogout.setVisibility(logoutTextVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.logoutResult
      flag 1 (0x2L): viewModel.deleteAccountResult
      flag 2 (0x4L): viewModel.bindResult
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
