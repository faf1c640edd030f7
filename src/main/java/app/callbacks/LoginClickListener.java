/*
 * Handles two login-screen buttons chosen by mode. Mode 0 starts the third-party login only after
 * the agreement box is ticked, and every other mode toggles that box and its icon. Starting the
 * login clears the application-wide idle flag and shows the loading layer that the login result
 * callback later hides.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.orangemedia.renrezo.R;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LoginActivity activity = this.activity;
                // Without agreement, the login activity is not started and only a toast asks the
                // user to agree.
                if (activity.checkAgreement()) {
                    BaseApplication.loginIdle = false;
                    activity.binding.layoutLoading.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(activity, QqEnterActivity.class);
                    intent.putExtra("operation", "login");
                    // Request code 2 identifies this launch when its result returns to the login
                    // activity.
                    activity.startActivityForResult(intent, 2);
                } else {
                    ToastUtils.showShort(activity.getString(R.string.please_agree_policy));
                }
                break;
            default:
                activity = this.activity;
                // The flag is flipped first and the icon is chosen from its new value, which keeps
                // the image in step with the state.
                activity.agreementChecked = !activity.agreementChecked;
                if (activity.agreementChecked)
                    activity.binding.ivIsAgreePolicy.setImageResource(R.drawable.login_agree_selected);
                else
                    activity.binding.ivIsAgreePolicy.setImageResource(R.drawable.login_agree_unselected);
                break;
        }
    }

    public LoginClickListener(LoginActivity activity, int type) {
        mode = type;
        this.activity = activity;
    }
}
