/*
 * Binds a phone number to the signed-in account. onCreate wires the toolbar, the get-code and
 * confirm buttons, and the refresh icon, and observes three view-model streams. The countdown
 * timer is bound to the get-code button here and cancelled in onDestroy. When completeLiveData
 * emits, the loading overlay is hidden in both outcomes. A true value starts the countdown and
 * focuses the code field; a false value only shows the captcha error toast. Account info is loaded
 * once at the end of onCreate and again on each tap of the refresh icon.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.BindPhoneClickListener;
import app.callbacks.BindPhoneSubmitListener;
import app.callbacks.BindPhoneObserver;
import app.callbacks.SwitchOnClickListener;
import app.logo.CountdownButtonTimer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityBoundPhoneBinding;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

/**
 * 绑定手机号: graphic captcha, SMS code, then the phone is bound to the signed-in user.
 */
public class BindPhoneActivity extends BaseActivity {

    public ActivityBoundPhoneBinding binding;
    public AccountManagementViewModel viewModel;

    /**
     * The timer gets the length 60 and two button labels: one with a %s slot and one plain.
     */
    public CountdownButtonTimer countdownTimer = new CountdownButtonTimer(60, "获取手机验证码(%s)", "获取手机验证码");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bound_phone);
        viewModel = new ViewModelProvider(this).get(AccountManagementViewModel.class);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new BindPhoneClickListener(this, 0));
        // Binding attaches the timer to this button before any countdown can be started by
        // completeLiveData.
        countdownTimer.bindButton(binding.buttonGetCode);
        // Reloads the account info with the same call that ends onCreate.
        binding.imageRefresh.setOnClickListener(v -> viewModel.loadAccountInfo());
        binding.buttonGetCode.setOnClickListener(new SwitchOnClickListener(this, 1));
        binding.buttonConfirm.setOnClickListener(new BindPhoneSubmitListener(this, 1));
        viewModel.smsCaptcha.observe(this, new BindPhoneObserver(this, 0));
        viewModel.getLoginState().observe(this, new BindPhoneObserver(this, 1));
        viewModel.completeLiveData.observe(this, sent -> {
            binding.layoutLoading.setVisibility(View.GONE);
            // Each emission hides the overlay first, so neither a success nor a failure leaves it
            // showing.
            if (sent) {
                countdownTimer.startCountdown();
                binding.editCode.requestFocus();
            } else {
                ToastUtils.showShort(R.string.toast_captcha_code_error);
            }
        });
        viewModel.loadAccountInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any running countdown from updating the button after the activity is
        // gone.
        countdownTimer.cancel();
    }
}
