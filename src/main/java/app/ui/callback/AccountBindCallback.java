package app.ui.callback;

import android.view.View;

import login.BindResultListener;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.view.dialog.AccountBindHintDialog;

/**
 * Only success and failure touch the dialog. Start and cancel leave the loading view as it is.
 */
public class AccountBindCallback implements BindResultListener {
	public final AccountBindHintDialog dialog;

	public AccountBindCallback(AccountBindHintDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onSuccess() {
		dialog.binding.layoutLoading.setVisibility(View.GONE);
		ToastUtils.showShort("微信绑定成功");
		dialog.dismiss();
	}

	@Override
	public void onFailure() {
		// On failure the dialog stays open so the user can retry.
		dialog.binding.layoutLoading.setVisibility(View.GONE);
		ToastUtils.showShort("微信绑定失败，请重试");
	}
}
