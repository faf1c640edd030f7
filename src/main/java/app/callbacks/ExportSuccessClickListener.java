/*
 * Handles two buttons on the export-success screen: kind 0 closes the activity, and any other kind
 * opens the contact dialog for a signed-in user or the login screen otherwise. Sign-in is judged
 * by parsing the UserLogo JSON kept under login_user in SharedPreferences.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.ExportLogoSuccessFullyActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.dialog.ContactUsDialog;

public final class ExportSuccessClickListener implements View.OnClickListener {
    private final ExportLogoSuccessFullyActivity activity;

    private final int kind;

    public ExportSuccessClickListener(ExportLogoSuccessFullyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final ExportLogoSuccessFullyActivity exportLogoSuccessFullyActivity = activity;
                exportLogoSuccessFullyActivity.finish();
                break;
            }
            default: {
                final ExportLogoSuccessFullyActivity exportLogoSuccessFullyActivity = activity;
                // An empty or absent login_user entry counts as signed out; otherwise the JSON is
                // parsed with Gson and a non-null result counts as signed in.
                String jsonStr = SPUtils.getInstance().getString("login_user");
                UserLogo user = StringUtils.isEmpty(jsonStr) ? null :
                        GsonUtils.fromJson(jsonStr, UserLogo.class);
                // A signed-in user gets the contact dialog; anyone else only sees the login
                // screen.
                if ((user == null) ? false : true) {
                    (new ContactUsDialog()).show(exportLogoSuccessFullyActivity.getSupportFragmentManager(),
                            "ContactUsDialog");
                } else {
                    exportLogoSuccessFullyActivity.startActivity(new Intent(exportLogoSuccessFullyActivity,
                            LoginActivity.class));
                }
            }
        }
    }
}
