/*
 * Builds a phone-number login screen. onCreate inflates the layout, gets the account view model
 * and binds the code button to a shared countdown timer. It then attaches click listeners and
 * LiveData observers for the SMS code, the login result and bind events, and turns two ranges of
 * the agreement text into colored links. Account info is requested last, once every observer is in
 * place. The countdown timer is static, so all instances share it: each onCreate binds it to the
 * current button and onDestroy resets it.
 */
package com.briroria.renrezo.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.logo.CountdownButtonTimer;

import app.callbacks.ActionClickListener;
import app.callbacks.AgreementSpan;
import app.callbacks.LiveDataObserver;
import app.callbacks.LoginResultObserver;
import app.callbacks.PhoneLoginActionClickListener;
import app.callbacks.PhoneLoginNavClickListener;
import app.callbacks.PrivacyPolicySpan;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityPhoneLoginBinding;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

import app.dialog.UiStateObserver;

public class PhoneLoginActivity extends BaseActivity {

    public ActivityPhoneLoginBinding binding;
    public AccountManagementViewModel viewModel;

    /**
     * Static, so it outlives any one activity; the first label carries a %s placeholder and the
     * second has none.
     */
    public static CountdownButtonTimer countdownTimer = new CountdownButtonTimer(60, "获取手机验证码(%s)", "获取手机验证码");

    public boolean isAgreePolicy = false;
    /**
     * Set once the SMS code is sent; logging in needs it.
     */
    public boolean isCodeSent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        viewModel = new ViewModelProvider(this).get(AccountManagementViewModel.class);

        // Adds a top margin equal to the status bar height so the close icon is not drawn under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.closeImage);

        countdownTimer.bindButton(binding.getCodeButton);

        viewModel.smsCaptcha.observe(this, new UiStateObserver(this, 7));

        binding.refreshImage.setOnClickListener(new PhoneLoginNavClickListener(this, 0));
        // Taps on the code button that come within 1000 ms of an accepted tap are dropped, so
        // rapid taps do not fire repeated requests.
        ClickUtils.applySingleDebouncing(binding.getCodeButton, 1000, new ActionClickListener(this, 6));
        binding.loginButton.setOnClickListener(new PhoneLoginActionClickListener(this, 0));
        viewModel.getLoginState().observe(this, LoginResultObserver.INSTANCE);

        binding.closeImage.setOnClickListener(new PhoneLoginNavClickListener(this, 1));
        viewModel.bindSuccessEvent.observe(this, new LiveDataObserver(this, 7));

        // Color and make clickable the two policy links inside the agreement text
        String agreementText = binding.agreePolicyText.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreementText);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#5dbfc1"));
        // Span ranges are end-exclusive, so the first link covers characters 7 to 12 and the
        // second covers 13 to 18; setSpan throws IndexOutOfBoundsException if the agreement text
        // is shorter than 19 characters.
        ssb.setSpan(fcs, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AgreementSpan(this), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#5dbfc1")), 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new PrivacyPolicySpan(this), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background flash when a link is tapped.
        binding.agreePolicyText.setHighlightColor(Color.TRANSPARENT);
        binding.agreePolicyText.setText(ssb);
        // Without LinkMovementMethod the TextView does not route taps to the clickable spans set
        // above.
        binding.agreePolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.agreePolicyImage.setOnClickListener(new PhoneLoginActionClickListener(this, 1));

        // Called after all observers are attached so the loaded values reach them.
        viewModel.loadAccountInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is static, so it is reset here to keep the next instance from starting
        // mid-count.
        countdownTimer.reset();
    }

}
