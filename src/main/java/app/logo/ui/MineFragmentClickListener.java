/*
 * One listener class serves two controls on the mine screen, chosen by type. Type 0 sends a
 * logged-out user to LoginActivity and shows ContactUsDialog to a logged-in one. Every other type
 * reports a "vip" action under the fragment's simple class name, then opens VipSubscribeActivity
 * for a result.
 */
package app.logo.ui;

import android.content.Intent;
import android.view.View;

import app.beldania.util.UserActionStore;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.dialog.ContactUsDialog;
import com.briroria.renrezo.view.fragment.MineFragment;

public final class MineFragmentClickListener implements View.OnClickListener {
    public MineFragmentClickListener(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final int type;
    public final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Login state is the JSON saved under "login_user"; an empty or missing string
                // means nobody is logged in.
                String userJson = SPUtils.getInstance().getString("login_user");
                UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
                if (user == null) {
                    fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                } else {
                    new ContactUsDialog().show(fragment.getFragmentManager(), "ContactUsDialog");
                }
                break;
            }
            // Any type other than 0 lands here, so a new type value would open the subscription
            // screen unless it gets its own case.
            default:
                UserActionStore.reportAction(fragment.getClass().getSimpleName(), "vip");
                // Request code 1999 is the value the fragment's onActivityResult has to match to
                // act on the subscription result.
                fragment.startActivityForResult(new Intent(fragment.getContext(), VipSubscribeActivity.class), 1999);
                break;
        }
    }
}
