/*
 * Handles the submit tap on the phone-binding screen and asks the activity's view model to bind a
 * phone number to the logged-in user. It checks the phone format, then the code length, then
 * whether a user is stored. Each failed check returns before the loading layer appears. The kind
 * argument is accepted by the constructor but not stored.
 */
package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.BindPhoneActivity;
import com.orangemedia.renrezo.R;

public final class BindPhoneSubmitListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneSubmitListener(BindPhoneActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // isMobileExact checks the whole text against a mobile-number pattern. If it fails, a
        // short toast is shown and nothing is sent.
        if (!RegexUtils.isMobileExact(activity.binding.editPhone.getText())) {
            ToastUtils.showShort(activity.getString(R.string.toast_phone_error));
            return;
        }
        // Only codes shorter than six characters are rejected here. A seven-character code passes
        // this check.
        if (activity.binding.editCode.getText().length() < 6) {
            ToastUtils.showShort(activity.getString(R.string.toast_code_error));
            return;
        }
        // The logged-in user is kept as JSON under "login_user". An empty string gives null, and
        // the click then ends silently with no toast and no loading layer.
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo loginUser = !StringUtils.isEmpty(loginUserStr) ?
                GsonUtils.fromJson(loginUserStr, UserLogo.class) : null;
        if (loginUser == null) {
            return;
        }
        // The loading layer is shown before the request. The Boolean branch of BindPhoneObserver
        // hides it again.
        activity.binding.layoutLoading.setVisibility(View.VISIBLE);
        String stringPhone = activity.binding.editPhone.getText().toString();
        String stringCode = activity.binding.editCode.getText().toString();
        // The login DTO is reused for binding. The phone number goes in thirdIdPrimary with
        // thirdType "phone", the code becomes authCode, the profile fields are blank and sex is
        // null.
        AppLoginDTO loginDTO = AppLoginDTO.builder()
                .authCode(stringCode)
                .city("")
                .country("")
                .headImage("")
                .nickname("")
                .province("")
                .sex(null)
                .thirdIdPrimary(stringPhone)
                .thirdType("phone")
                .userId(loginUser.getId())
                .build();
        loginDTO.toString();
        activity.viewModel.bindPhone(loginDTO);
    }
}
