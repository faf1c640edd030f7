/*
 * A single Observer class serves three data streams of LogoCustomizeActivity, chosen by the type
 * given at construction. Type 0 receives a list of native ads, stores it on the activity and gives
 * the same list to the adapter's ttNativeAds. Type 1 receives a LogoCustomizeViewModel.LoadStatus
 * and completes or ends the adapter's load-more. Any other type receives one LogoAuto. For that
 * type it reads the logged-in user's VIP state from SPUtils, may insert a queued native ad, and
 * then appends the logo to the adapter.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.adapter.LogoCustomizeAdapter;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;
import java.util.Objects;

public final class LogoCustomizeObserver implements Observer {

    public final LogoCustomizeActivity activity;
    /**
     * Selects the branch in onChanged: 0 for ad lists, 1 for load status, anything else for a
     * LogoAuto. The incoming object must match its branch, or the cast throws ClassCastException.
     */
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        int i;
        boolean z = false;
        if (this.type == 0) {
            LogoCustomizeActivity logoCustomizeActivity0 = this.activity;
            // The chained assignment stores the same list reference on both the activity and the
            // adapter.
            List list0 = logoCustomizeActivity0.ttAdViews = (List) obj;
            logoCustomizeActivity0.adapter.ttNativeAds = list0;
        } else if (this.type != 1) {
            LogoCustomizeActivity logoCustomizeActivity = this.activity;
            LogoAuto logoAuto = (LogoAuto) obj;
            logoCustomizeActivity.adapter.getData().size();
            LogoCustomizeAdapter logoCustomizeAdapter = logoCustomizeActivity.adapter;
            logoCustomizeAdapter.getData().size();
            String string = SPUtils.getInstance().getString("login_user");
            // login_user holds the user as JSON. A missing or empty value yields a null user, who
            // counts as not VIP, so the ad path runs.
            UserLogo userLogo = StringUtils.isEmpty(string) ? null : (UserLogo) GsonUtils.fromJson(string, UserLogo.class);
            if (userLogo != null) {
                // A vipForever value of true makes the user VIP at once. Otherwise both start and
                // end must be present, and the current time must fall between them.
                if (userLogo.getVipForever() == null || !userLogo.getVipForever().booleanValue()) {
                    Long vipStartTime = userLogo.getVipStartTime();
                    Long vipEndTime = userLogo.getVipEndTime();
                    if (!(vipStartTime == null || vipEndTime == null)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Start and end are in seconds, so they are scaled by 1000 to compare with
                        // currentTimeMillis. For example, a start of 1000 and an end of 2000 admit
                        // 1,000,000 to 2,000,000 ms, both ends inclusive.
                        if (currentTimeMillis >= vipStartTime.longValue() * 1000 && currentTimeMillis <= vipEndTime.longValue() * 1000) {
                            z = true;
                        }
                    }
                } else {
                    z = true;
                }
            }
            // Users without an active VIP get a native ad before every fifth item
            if (!z) {
                int size = logoCustomizeAdapter.getData().size();
                List<NativeExpressADView> list = logoCustomizeAdapter.txNativeAds;
                // (size + 1) % 5 == 0 holds for sizes 4, 9, 14 and so on, so an ad becomes item 5,
                // 10 or 15 just before the new logo. selectedPosition is the index of the next
                // unused ad. It advances only when an ad is added, and ads stop once it reaches
                // the list's size.
                if (list != null && list.size() > 0 && size > 0 && (size + 1) % 5 == 0 && logoCustomizeAdapter.txNativeAds.size() > (i = logoCustomizeAdapter.selectedPosition)) {
                    NativeExpressADView nativeExpressADView = logoCustomizeAdapter.txNativeAds.get(i);
                    logoCustomizeAdapter.addData(LogoAuto.builder().type("TX_AD_NATIVE").txNativeAd(nativeExpressADView).build());
                    logoCustomizeAdapter.selectedPosition++;
                }
                // The size is read again after any insertion above. At size 4, adding an ad makes
                // size2 5, and 6 % 5 is not 0, so the second ad type is skipped for this item.
                int size2 = logoCustomizeAdapter.getData().size();
                List<TTNativeExpressAd> list2 = logoCustomizeAdapter.ttNativeAds;
                if (list2 != null && list2.size() > 0 && size2 > 0 && (size2 + 1) % 5 == 0 && logoCustomizeAdapter.ttNativeAds.size() > (i = logoCustomizeAdapter.selectedPosition)) {
                    TTNativeExpressAd tTNativeExpressAd = logoCustomizeAdapter.ttNativeAds.get(i);
                    logoCustomizeAdapter.addData(LogoAuto.builder().type("TT_AD_NATIVE").ttNativeAd(tTNativeExpressAd).build());
                    logoCustomizeAdapter.selectedPosition++;
                }
            }
            // The logo is appended for this type whether or not an ad went in before it.
            logoCustomizeAdapter.addData(logoAuto);
        } else {
            LogoCustomizeActivity logoCustomizeActivity2 = this.activity;
            LogoCustomizeViewModel.LoadStatus loadStatus = (LogoCustomizeViewModel.LoadStatus) obj;
            Objects.requireNonNull(logoCustomizeActivity2);
            int ordinal = loadStatus.ordinal();
            // Ordinal 1 completes the page load (the footer goes back to its default state).
            // Ordinal 2 ends loading and removes the footer row. Other ordinals do nothing. Both
            // do nothing while the list shows no load-more row.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LogoCustomizeAdapter logoCustomizeAdapter2 = logoCustomizeActivity2.adapter;
                    logoCustomizeAdapter2.loadMoreEnd();
                }
            } else {
                LogoCustomizeAdapter logoCustomizeAdapter3 = logoCustomizeActivity2.adapter;
                logoCustomizeAdapter3.loadMoreComplete();
            }
        }
    }

    public LogoCustomizeObserver(LogoCustomizeActivity logoCustomizeActivity, int i) {
        this.type = i;
        this.activity = logoCustomizeActivity;
    }
}
