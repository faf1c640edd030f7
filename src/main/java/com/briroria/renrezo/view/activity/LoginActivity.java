/*
 * Provides the login screen with QQ, WeChat and phone options, plus a service-agreement and
 * privacy-policy line whose two sub-ranges are coloured and clickable. A result callback is placed
 * on the LoginStateHolder singleton while the screen exists, and the view model's login state is
 * observed. Results from the login flow arrive through onActivityResult, and checkAgreement shakes
 * the checkbox when the agreement has not been ticked.
 */
package com.briroria.renrezo.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActionClickListener;
import app.callbacks.DispatchClickListener;
import app.callbacks.LoginClickListener;
import app.callbacks.LoginResultCallback;
import app.callbacks.LoginPrivacyPolicySpan;
import app.callbacks.ServiceAgreementSpan;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityLoginBinding;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

import app.logo2.LogoBuyHistorySync;
import app.logo2.UserLogoActions;

import login.LoginStateHolder;

import app.dialog.UiStateObserver;

public class LoginActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityLoginBinding binding;

    public AccountManagementViewModel viewModel;

    /**
     * Starts unticked; checkAgreement reads it before allowing a login.
     */
    public boolean agreementChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        viewModel = new ViewModelProvider(LoginActivity.this).get(AccountManagementViewModel.class);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 5));
        binding.tvQqLogin.setOnClickListener(new LoginClickListener(this, 0));
        binding.tvWechatLogin.setOnClickListener(new ActionClickListener(this, 4));
        binding.tvPhoneLogin.setOnClickListener(new ViewClickDispatcher(this, 5));
        viewModel.getLoginState().observe(LoginActivity.this, new UiStateObserver(this, 4));
        // The singleton holds this activity through the callback, so onDestroy sets it back to
        // null.
        LoginStateHolder.INSTANCE.listener = new LoginResultCallback(this);
        String content = binding.tvAgreePolicy.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5dbfc1"));
        // Character offsets 7–13 and 13–19 of the label text become the two links; the text must
        // have at least 19 characters or setSpan throws.
        spannableString.setSpan(colorSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ServiceAgreementSpan(this), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new LoginPrivacyPolicySpan(this), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background flash when a link is tapped.
        binding.tvAgreePolicy.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreePolicy.setText(spannableString);
        // The link movement method passes taps on the text to its clickable spans.
        binding.tvAgreePolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ivIsAgreePolicy.setOnClickListener(new LoginClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginStateHolder.INSTANCE.listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled: 1 is success, which syncs purchase and logo history and
        // closes the screen; 3 is cancel; 4 is failure. Any other result code leaves the loading
        // overlay visible.
        if (requestCode == 2) {
            if (resultCode == 1) {
                binding.layoutLoading.setVisibility(View.GONE);
                LogoBuyHistorySync.sync();
                UserLogoActions.refreshLogoHistory();
                ToastUtils.showShort("登录成功");
                finish();
            }
            if (resultCode == 3) {
                binding.layoutLoading.setVisibility(View.GONE);
                ToastUtils.showShort("您已取消登录");
            }
            if (resultCode == 4) {
                binding.layoutLoading.setVisibility(View.GONE);
                ToastUtils.showShort("登录失败，请重试");
            }
        }
    }

    /**
     * Returns true when the agreement is ticked; otherwise it shakes the checkbox for 300 ms and
     * returns false.
     */
    public boolean checkAgreement() {
        if (agreementChecked) {
            return true;
        }
        // 创建一个抖动动画
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(binding.ivIsAgreePolicy, "translationX", 0f, -10f, 10f, 0f, -10f, 10f, 0f);
        shakeAnimator.setDuration(300);
        shakeAnimator.start();
        return false;
    }
}
