/*
 * Declares the typed view handles and the bindable view-model slot for the account management
 * screen. A concrete subclass resolves each view from the inflated layout and hands them to the
 * constructor in a fixed order. It also implements setViewModel, so assigning the model schedules
 * a rebind that toggles the visibility and clickability of these views.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;

/**
 * Each view field is final and set once in the constructor, so a reference never changes for the
 * life of the binding.
 */
public abstract class ActivityAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDelete;

  @NonNull
  public final Button buttonQuitLogin;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RelativeLayout layoutAccountInfo;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutDeleteAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textLogout;

  /**
   * Current view model, written by the subclass's setViewModel. It may be null, in which case the
   * subclass treats all three of its result values as false.
   */
  @Bindable
  public AccountManagementViewModel mViewModel;

  /**
   * The subclass casts slots of its bindings array into exactly this parameter order, so
   * reordering parameters here must be matched in its super call.
   */
  public ActivityAccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDelete, Button buttonQuitLogin, YcCardView cardViewAccount, ImageView imageAvatar,
      ImageView imageArrow, ImageView imageIcon, FrameLayout layoutLoading, RelativeLayout layoutAccountInfo,
      RelativeLayout layoutLogout, RelativeLayout layoutDeleteAccount, SpinKitView spinKit, Toolbar toolbar,
      TextView textUsername, TextView textPhone, TextView textAccountType, TextView textLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDelete = textDelete;
    this.buttonQuitLogin = buttonQuitLogin;
    this.imageAvatar = imageAvatar;
    this.imageArrow = imageArrow;
    this.imageIcon = imageIcon;
    this.layoutLoading = layoutLoading;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutLogout = layoutLogout;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.toolbar = toolbar;
    this.textUsername = textUsername;
    this.textPhone = textPhone;
    this.textLogout = textLogout;
  }

  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);
}
