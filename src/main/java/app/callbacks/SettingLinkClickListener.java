package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;

/**
 * Kind 0 shows a new PrivacyPolicyDialog on the settings screen. Any other kind opens a fixed web
 * address through an ACTION_VIEW intent.
 */
public final class SettingLinkClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingActivity activity;

    public SettingLinkClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                new PrivacyPolicyDialog().show(activity.getSupportFragmentManager(), "PrivacyPolicyDialog");
                break;

            default:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://beian.miit.gov.cn/");
                intent.setData(content_url);
                // Android throws ActivityNotFoundException from startActivity when no installed
                // app can handle a VIEW intent for this address.
                activity.startActivity(intent);
                break;
        }
    }
}
