/*
 * Holds the in-memory action history, page descriptions and report flags shared by the save and
 * init tasks, with helpers that persist flags in SharedPreferences.
 */
package app.beldania.util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.UserAction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import app.constants.CategoryIds;

/**
 * @Description: 用户行为保存
 */
public class UserActionStore {

    public static boolean reportDone;

    public static ArrayList<UserAction> actions = new ArrayList<>();

    public static HashMap<String, String> pageDescriptions = new HashMap<>();

    public static int vipFunctionThreshold = 5;

    /**
     * Resets the history and the in-process report flag and deletes the file, but leaves the
     * stored count and report state untouched.
     */
    public static void clearActions() {
        actions.clear();
        reportDone = false;
        String path = CategoryIds.userActionFile;
        FileUtils.delete(path);
    }

    public static void setReportState(boolean actionReportState) {
        SPUtils.getInstance().put("user_action_report_state", actionReportState);
    }

    public static void setVipFunctionCount(int vipFunctionCount) {
        SPUtils.getInstance().put("user_vip_function_count", vipFunctionCount);
    }

    /**
     * Once the stored report state is true, nothing more is recorded; otherwise saving runs on an
     * IO thread and its result is dropped.
     */
    public static void reportAction(String pageName, String pageType) {
        boolean reportState = SPUtils.getInstance().getBoolean("user_action_report_state", false);
        if (reportState) {
            return;
        }
        Single.fromCallable(new UserActionSaveTask(pageName, pageType)).subscribeOn(Schedulers.io()).subscribe();
    }

}
