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
import app.callbacks.PrivacyPolicySpan2;
import app.callbacks.ServiceAgreementSpan;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityLoginBinding;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

import app.logo2.LogoBuyHistorySync;
import common.TemplateHelperHolder;

import login.LoginStateHolder;

import app.dialog.UiStateObserver;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;

    public AccountManagementViewModel viewModel;

    public boolean agreementChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        viewModel = new ViewModelProvider(LoginActivity.this).get(AccountManagementViewModel.class);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 5));
        binding.btnPhoneLogin.setOnClickListener(new LoginClickListener(this, 0));
        binding.btnWechatLogin.setOnClickListener(new DispatchClickListener(this, 4));
        binding.btnOtherLogin.setOnClickListener(new ViewClickDispatcher(this, 5));
        viewModel.getLoginState().observe(LoginActivity.this, new UiStateObserver(this, 4));
        LoginStateHolder.INSTANCE.listener = new LoginResultCallback(this);
        String content = binding.tvAgreement.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(""));
        spannableString.setSpan(colorSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ServiceAgreementSpan(this), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan2(this), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setText(spannableString);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnQuickLogin.setOnClickListener(new LoginClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginStateHolder.INSTANCE.listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == 1) {
                binding.loadingView.setVisibility(View.GONE);
                LogoBuyHistorySync.sync();
                TemplateHelperHolder.refresh();
                ToastUtils.showShort("");
                finish();
            }
            if (resultCode == 3) {
                binding.loadingView.setVisibility(View.GONE);
                ToastUtils.showShort("您已取消登录");
            }
            if (resultCode == 3) {
                binding.loadingView.setVisibility(View.GONE);
                ToastUtils.showShort("");
            }
        }
    }

    public boolean checkAgreement() {
        if (agreementChecked) {
            return true;
        }
        // 创建一个抖动动画
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(binding.ivAgreement, "translationX", 0f, -10f, 10f, 0f, -10f, 10f, 0f);
        shakeAnimator.setDuration(300);
        shakeAnimator.start();
        return false;
    }
}
