/*
 * Handles the close and continue buttons of ContinuedEditActivity. Kind 0 just closes the
 * activity. Any other kind works out VIP status from the stored login user. A non-VIP user with no
 * pending redirect gets an interstitial ad loaded with ContinuedEditAdListener. Otherwise the
 * first-enter flag is cleared, the pending flag is reset and the screen data is refreshed.
 */
package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;

import ads.InterstitialAds;

public final class ContinuedEditVipListener implements View.OnClickListener {
    public final int kind;

    public final ContinuedEditActivity activity;

    public ContinuedEditVipListener(ContinuedEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;

            default:
                String loginUserStr = SPUtils.getInstance().getString("login_user");
                UserLogo userLogo = StringUtils.isEmpty(loginUserStr) ? null :
                        GsonUtils.fromJson(loginUserStr, UserLogo.class);
                boolean isVip = false;
                if (userLogo != null) {
                    Boolean vipForever = userLogo.getVipForever();
                    // vipForever set to true makes the user VIP without checking any dates. A null
                    // or false value falls through to the time window.
                    if (vipForever != null && userLogo.getVipForever()) {
                        isVip = true;
                    } else {
                        Long vipStartTime = userLogo.getVipStartTime();
                        Long vipEndTime = userLogo.getVipEndTime();
                        // If either bound is null, the user stays non-VIP.
                        if (vipStartTime != null && vipEndTime != null) {
                            long nowMillis = System.currentTimeMillis();
                            // The stored times are in seconds and are scaled to milliseconds, and
                            // both ends count as inside the window. Example: start 1000 and end
                            // 2000 make the user VIP for any now from 1,000,000 to 2,000,000 ms.
                            isVip = nowMillis >= vipStartTime * 1000 && nowMillis <= vipEndTime * 1000;
                        }
                    }
                }
                // A pending redirect skips the ad even for a non-VIP user. The redirect is used up
                // on this branch.
                if (!isVip && !activity.vipRedirectPending) {
                    InterstitialAds.loadInterstitial(activity, new ContinuedEditAdListener(activity));
                } else {
                    SPUtils.getInstance().put("IS_FIRST_ENTER_CONTINUE", false);
                    activity.vipRedirectPending = false;
                    activity.refreshData();
                }
                break;
        }
    }
}
