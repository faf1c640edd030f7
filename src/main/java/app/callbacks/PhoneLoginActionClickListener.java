/*
 * Handles two buttons on the phone login screen, chosen by the action code fixed at construction.
 * Code 0 checks in order for an exact mobile number, a code already requested, a code of at least
 * six characters and an accepted policy, and stops at the first failure with a toast. When all
 * checks pass, it builds a phone login request and hands it to the activity's view model. Any
 * other code flips the activity's policy-agreement flag and its checkbox image.
 */
package app.callbacks;

import android.animation.ObjectAnimator;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.orangemedia.renrezo.R;

/**
 * 替代Lambda v.setOnClickListener类
 * action 为 0 时校验输入并发起手机号登录，其余情况切换协议勾选状态。
 */
public final class PhoneLoginActionClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneLoginActivity activity;

    public PhoneLoginActionClickListener(PhoneLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Stays true unless the policy check below fails, and it only gates whether the request is
        // sent.
        boolean agreed = true;
        switch (action) {
            case 0:
                {
                    if (!RegexUtils.isMobileExact(activity.binding.phoneEdit.getText())) {
                        ToastUtils.showShort(activity.getString(R.string.toast_phone_error));
                    } else if (!activity.isCodeSent) {
                        ToastUtils.showShort(activity.getString(R.string.toast_get_verification_code));
                    } else if (activity.binding.codeEdit.getText().length() < 6) {
                        ToastUtils.showShort(activity.getString(R.string.toast_code_error));
                    } else {
                        if (!activity.isAgreePolicy) {
                            // 未勾选协议时抖动提示
                            ObjectAnimator animator = ObjectAnimator.ofFloat(activity.binding.policyLayout, "translationX",
                                    new float[]{0.0F, -10.0F, 10.0F, 0.0F, -10.0F, 10.0F, 0.0F});
                            animator.setDuration(300L);
                            animator.start();
                            agreed = false;
                        }
                        if (!agreed) {
                            ToastUtils.showShort(activity.getString(R.string.please_agree_policy));
                        } else {
                            String phone = activity.binding.phoneEdit.getText().toString();
                            String code = activity.binding.codeEdit.getText().toString();
                            // The phone number is sent as thirdIdPrimary with thirdType "phone",
                            // while the profile fields are left empty or null.
                            AppLoginDTO dto = AppLoginDTO.builder().authCode(code).city("").country("").headImage("")
                                    .nickname("").province("").sex(null).thirdIdPrimary(phone).thirdType("phone").build();
                            dto.toString();
                            activity.viewModel.login(dto);
                            // The login type is stored right after the request is started, before
                            // its result is known.
                            SPUtils.getInstance().put("login_type", "phone");
                        }
                    }
                    return;
                }
            default:
                {
                    // The assignment inside the condition toggles the flag first, and the new
                    // value picks the image.
                    if (activity.isAgreePolicy = !activity.isAgreePolicy) {
                        activity.binding.agreePolicyImage.setImageResource(R.drawable.login_agree_selected);
                    } else {
                        activity.binding.agreePolicyImage.setImageResource(R.drawable.login_agree_unselected);
                    }
                    return;
                }
        }
    }
}
