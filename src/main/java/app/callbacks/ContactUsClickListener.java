/*
 * Gates the contact-us dialog behind a stored login. On click, it reads the saved user JSON from
 * shared preferences. Only when that JSON parses to a UserLogo does it show the dialog through the
 * activity's fragment manager; otherwise it opens the login screen.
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

/**
 * “联系我们”入口的点击监听器。
 * 这个监听器会判断用户是否登录，然后决定是打开登录页面，还是弹出“联系我们”对话框。
 */
public class ContactUsClickListener implements View.OnClickListener {

    public final ExportLogoSuccessFullyActivity activity;

    public ContactUsClickListener(ExportLogoSuccessFullyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 检查用户是否已登录
        UserLogo userLogo = null;
        // An absent key yields an empty string, so the parse is skipped and userLogo stays null.
        String userJson = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(userJson)) {
            userLogo = GsonUtils.fromJson(userJson, UserLogo.class);
        }

        if (userLogo == null) {
            // 如果未登录，跳转到登录页面
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            // 如果已登录，弹出“联系我们”对话框
            ContactUsDialog contactUsDialog = new ContactUsDialog();
            // The tag lets the fragment manager find this dialog instance later.
            contactUsDialog.show(activity.getSupportFragmentManager(), "ContactUsDialog");
        }
    }
}
