/*
 * Records one page or dialog visit as a UserAction and persists the capped history, then may fire
 * a one-time VIP usage report. call() derives VIP status from the user JSON in shared preferences,
 * fills the action, appends it and rewrites the whole list to the action file under a lock on
 * UserActionStore. For vip-typed pages it raises a stored counter and, at the threshold, hands the
 * written JSON to PurchaseEventTask on an IO thread.
 */
package app.beldania.util;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.UserAction;
import com.briroria.renrezo.entity.api.UserLogo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import app.constants.CategoryIds;
import app.logo2.PurchaseEventTask;

public final class UserActionSaveTask implements Callable {
    public final String pageName;
    public final String pageType;

    @Override
    public final Object call() {
        String pageName = this.pageName;
        String pageType = this.pageType;
        UserAction action = new UserAction();

        String userString = SPUtils.getInstance().getString("login_user");
        UserLogo localUser = null;
        if (!StringUtils.isEmpty(userString)) {
            localUser = GsonUtils.fromJson(userString, UserLogo.class);
        }
        // Vip when forever, or when now lies within the subscription period (seconds).
        boolean isVip = false;
        if (localUser != null) {
            Boolean vipForever = localUser.getVipForever();
            if (vipForever == null || !vipForever) {
                Long vipStartTime = localUser.getVipStartTime();
                Long vipEndTime = localUser.getVipEndTime();
                if (vipStartTime != null && vipEndTime != null) {
                    long serverTime = System.currentTimeMillis();
                    // Times are seconds, scaled by 1000 against epoch millis, and both ends are
                    // inclusive: start 100 and end 200 make any clock from 100,000 to 200,000 ms
                    // VIP. A null vipForever falls through to this check.
                    isVip = serverTime >= vipStartTime * 1000L && serverTime <= vipEndTime * 1000;
                }
            } else {
                isVip = true;
            }
        }

        action.setIsVip(isVip);
        action.setPage_time(System.currentTimeMillis());
        action.setPage_name(pageName);
        // Pages missing from the map get a null description.
        action.setPage_des(UserActionStore.pageDescriptions.get(pageName));
        if ("WarmPromptDialog".equals(pageName)) {
            action.setPage_des("温馨提示的弹窗");
        }
        action.setPage_type(pageType);

        String content;
        boolean result;
        // The lock serializes list edits and file writes across concurrent save tasks, so each
        // write sees a consistent list.
        synchronized (UserActionStore.class) {
            // Drops the oldest entry once 200 are held, so a list starting at 200 or fewer never
            // exceeds 200.
            if (UserActionStore.actions.size() >= 200) {
                UserActionStore.actions.remove(0);
            }
            UserActionStore.actions.add(action);
            action.toString();
            FileUtils.createOrExistsDir(CategoryIds.userActionDir);
            String path = CategoryIds.userActionFile;
            content = GsonHelper.toJson(UserActionStore.actions);
            result = FileIOUtils.writeFileFromString(path, content);
            UserActionStore.actions.size();
        }

        // Only vip-typed actions outside the subscribe page count, and only while the user is VIP
        // by the same rule as above.
        if ("vip".equals(action.getPage_type())
                && !"VipSubscribeActivity".equals(pageName)) {
            String localUser1 = SPUtils.getInstance().getString("login_user");
            UserLogo userLogo = null;
            if (!StringUtils.isEmpty(localUser1)) {
                userLogo = GsonUtils.fromJson(localUser1, UserLogo.class);
            }
            boolean isVip1 = false;
            if (userLogo != null) {
                Boolean vipForever1 = userLogo.getVipForever();
                if (vipForever1 == null || !vipForever1) {
                    Long vipStartTime1 = userLogo.getVipStartTime();
                    Long vipEndTime1 = userLogo.getVipEndTime();
                    if (vipStartTime1 != null && vipEndTime1 != null) {
                        long serverTime1 = System.currentTimeMillis();
                        isVip1 = serverTime1 >= vipStartTime1 * 1000L && serverTime1 <= vipEndTime1 * 1000;
                    }
                } else {
                    isVip1 = true;
                }
            }
            if (isVip1) {
                int count = SPUtils.getInstance().getInt("user_vip_function_count", 0) + 1;
                UserActionStore.setVipFunctionCount(count);
                boolean reportState = SPUtils.getInstance().getBoolean("user_action_report_state", false);
                // With the default threshold of 5, the fifth counted action reports; reportDone
                // blocks repeats in this process until clearActions, and a true stored report
                // state blocks them entirely.
                if (count >= UserActionStore.vipFunctionThreshold && !reportState) {
                    if (!UserActionStore.reportDone) {
                        Completable.fromAction(new PurchaseEventTask(content, 0)).subscribeOn(Schedulers.io()).subscribe();
                        UserActionStore.reportDone = true;
                    }
                }
            }
        }

        // Only the write result is returned; the report runs detached.
        return Boolean.valueOf(result);
    }

    public UserActionSaveTask(String pageName, String pageType) {
        this.pageName = pageName;
        this.pageType = pageType;
    }
}
