/*
 * Shows the account screen through a data-bound layout backed by AccountManagementViewModel, and
 * onCreate wires each row to a click handler. Bind state is reloaded in onResume and after a
 * successful result for request code 2. View-model events are observed with this activity as
 * lifecycle owner. A WechatBindCallback is registered on LoginStateHolder for the lifetime of the
 * activity and removed in onDestroy.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.rxjava3.ViewEventHandler;

import app.callbacks.ActionClickListener;
import app.callbacks.LogoutClickListener;
import app.callbacks.LogoutStateObserver;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.WechatBindCallback;
import app.dialog.UiStateObserver;
import app.logo.WechatApi;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityAccountManagementBinding;
import com.briroria.renrezo.view.dialog.DeleteAccountDialog;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

import login.LoginStateHolder;

/**
 * 账号管理: the phone, QQ and WeChat bindings of the signed-in user, log out and delete account.
 */
public class AccountManagementActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityAccountManagementBinding binding;

    public AccountManagementViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_management);
        viewModel = new ViewModelProvider(this).get(AccountManagementViewModel.class);
        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout's expressions update the views, and stop when the
        // activity is destroyed.
        binding.setLifecycleOwner(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        // 绑定手机号
        binding.layoutAccountInfo.setOnClickListener(v -> startActivity(new Intent(this, BindPhoneActivity.class)));
        // 绑定QQ
        binding.layoutLogout.setOnClickListener(new SwitchOnClickListener(this, 0));
        // 绑定微信
        binding.layoutDeleteAccount.setOnClickListener(v -> {
            // Checked before the loading overlay is shown, so a missing WeChat app leaves the
            // screen usable with only a toast.
            if (!WechatApi.getApi().isWXAppInstalled()) {
                ToastUtils.showShort(R.string.toast_wx_app_installed);
                return;
            }
            binding.layoutLoading.setVisibility(View.VISIBLE);
            WechatApi.sendAuthRequest();
        });
        binding.buttonQuitLogin.setOnClickListener(LogoutClickListener.instance);
        // 注销账户
        binding.textDelete.setOnClickListener(v -> {
            DeleteAccountDialog dialog = new DeleteAccountDialog();
            dialog.listener = new ViewEventHandler(this, 1);
            dialog.show(getSupportFragmentManager(), "DeleteAccountDialog");
        });
        // Observed with this activity as owner, so events arrive only while it is started and the
        // observers are dropped on destroy.
        viewModel.unbindSuccessEvent.observe(this, new UiStateObserver(this, 1));
        viewModel.updatePwdEvent.observe(this, LogoutStateObserver.instance);
        // Replaces any listener already on the shared holder. onDestroy sets it back to null so
        // the holder does not keep this activity alive.
        LoginStateHolder.INSTANCE.listener = new WechatBindCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so changes made in a screen started from here,
        // such as BindPhoneActivity, show when the user comes back.
        viewModel.loadBindState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginStateHolder.INSTANCE.listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the QQ bind: 1 bound, 3 cancelled, anything else failed.
        if (requestCode == 2) {
            // Hidden before the result is checked, so the overlay also goes away on a cancel
            // (result 3), which shows no toast.
            binding.layoutLoading.setVisibility(View.GONE);
            if (resultCode == 1) {
                ToastUtils.showShort("QQ绑定成功");
                viewModel.loadBindState();
            } else if (resultCode != 3) {
                ToastUtils.showShort("QQ绑定失败，请重试");
            }
        }
    }
}
