/*
 * Dispatches on the action code fixed at construction: 0 calls the view model's loadAccountInfo
 * and any other value finishes the activity, so one class serves two buttons.
 */
package app.callbacks;

import android.view.View;

import com.briroria.renrezo.view.activity.PhoneLoginActivity;

/**
 * 替代Lambda v.setOnClickListener类
 * action 为 0 时请求验证码，其余情况关闭页面。
 */
public final class PhoneLoginNavClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneLoginActivity activity;

    public PhoneLoginNavClickListener(PhoneLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any code other than 0 falls to the close branch, not just one specific value.
        switch (action) {
            case 0:
                activity.viewModel.loadAccountInfo();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
