package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import login.BindResultListener;

/**
 * Success and failure both hide the loading view before showing a toast; cancel only hides it and
 * start leaves it as it is.
 */
public class WechatBindCallback implements BindResultListener {

    public final AccountManagementActivity activity;

    public WechatBindCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.binding.layoutLoading.setVisibility(View.GONE);
        ToastUtils.showShort("微信绑定成功");
    }

    @Override
    public void onFailure() {
        activity.binding.layoutLoading.setVisibility(View.GONE);
        ToastUtils.showShort("微信绑定失败，请重试");
    }
    
    @Override
    public void onStart() {
        // No-op
    }

    @Override
    public void onCancel() {
        activity.binding.layoutLoading.setVisibility(View.GONE);
    }
}
