/*
 * Handles the two buttons of the export-success screen, chosen by type. Type 0 opens the contact
 * dialog for a logged-in user and the login screen otherwise. Any other type launches a separate
 * app by its package name, or opens its store page when that app is absent.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.ExportLogoSuccessFullyActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.dialog.ContactUsDialog;

public final class ExportClickListener implements View.OnClickListener {
	public final ExportLogoSuccessFullyActivity activity;
	public final int type;

	public ExportClickListener(ExportLogoSuccessFullyActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				ExportLogoSuccessFullyActivity activity = this.activity;
				int defaultIndex = ExportLogoSuccessFullyActivity.DEFAULT_INDEX;
				// Login is judged only by a stored user string that is non-empty and parses to an
				// object; a missing value sends the user to log in first.
				String json = SPUtils.getInstance().getString("login_user");
				UserLogo user = StringUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserLogo.class);
				if (user == null) {
					Intent intent = new Intent(activity, LoginActivity.class);
					activity.startActivity(intent);
				} else {
					ContactUsDialog contactUsDialog = new ContactUsDialog();
					contactUsDialog.show(activity.getSupportFragmentManager(), "ContactUsDialog");
				}
				break;
			default:
				Activity activity2 = this.activity;
				defaultIndex = ExportLogoSuccessFullyActivity.DEFAULT_INDEX;
				// If the app isn't installed, the store page is opened instead; any failure there
				// is swallowed, so the click may do nothing.
				if (AppUtils.isAppInstalled("com.orangemedia.watermark")) {
					AppUtils.launchApp("com.orangemedia.watermark");
				} else {
					try {
						Uri uri = Uri.parse("market://details?id=com.orangemedia.watermark");
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						intent.addFlags(268435456);
						activity2.startActivity(intent);
					} catch (Exception ignored) {
					}
				}
				break;
		}
	}
}
