/*
 * Reacts to a sale option picked in LimitSaleLayout on MainActivity. A signed-in user goes to the
 * VIP subscription screen, with an extra marking a weekly or forever discount, and anyone else
 * goes to the login screen. Sign-in is judged by parsing the login_user JSON from
 * SharedPreferences.
 */
package app.callbacks;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.custom.LimitSaleLayout;

import app.beldania.util.UserActionStore;

public class LimitSaleTypeListener implements LimitSaleLayout.OnSaleTypeSelectListener {

    public final MainActivity activity;

    @Override
    public void onSaleTypeSelected(LimitSaleType limitSaleType) {
        String jsonStr = SPUtils.getInstance().getString("login_user");
        UserLogo loginUser = StringUtils.isEmpty(jsonStr) ? null :
                GsonUtils.fromJson(jsonStr, UserLogo.class);
        if ((loginUser == null) ? false : true) {
            // The VIP entry is recorded before navigation, with this listener's simple class name
            // as the source.
            UserActionStore.reportAction(LimitSaleTypeListener
                    .class.getSimpleName(), "vip");
            Intent filterIntent = new Intent(activity, VipSubscribeActivity.class);
            // Only DISCOUNT_WEEK and DISCOUNT_FOREVER add an extra; any other type opens the
            // screen with no sale extra.
            if (limitSaleType == LimitSaleType.DISCOUNT_WEEK) {
                filterIntent.putExtra("APP_WEEK_SALE_PRICE", "week");
            } else if (limitSaleType == LimitSaleType.DISCOUNT_FOREVER) {
                filterIntent.putExtra("APP_LIFT_LONG_SALE_PRICE", "forever");
            }
            // Started for a result with request code 1999, so MainActivity's onActivityResult
            // receives the outcome.
            activity.startActivityForResult(filterIntent, 1999);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    public LimitSaleTypeListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
