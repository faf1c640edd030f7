package app.beldania.util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;

/**
 * The signed-in user: the "login_user" preference (UserLogo JSON) and "login_type" (phone, qq or
 * weixin). INSTANCE and instance are one object.
 */
public final class UserSession {

    public static final UserSession INSTANCE = new UserSession();
    public static final UserSession instance = INSTANCE;

    /**
     * Mirrors whether a user is stored; logging out clears it.
     */
    public static boolean loggedIn;

    /**
     * Runs a job once its condition holds.
     */
    public interface Callback extends PermissionCallback {
        void execute();

        @Override
        default void onGranted() {
            execute();
        }
    }

    /**
     * Runs once the needed permission is granted.
     */
    public interface PermissionCallback {
        void onGranted();
    }

    public interface SessionCallback {
        void onSessionReady();
    }

    public interface SessionListener {
    }

    private UserSession() {
    }

    /**
     * The stored user, or null when the preference is missing or empty.
     */
    public UserLogo getUserLogo() {
        String json = SPUtils.getInstance().getString("login_user");
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, UserLogo.class);
    }

    public Long getUserId() {
        UserLogo user = getUserLogo();
        return user != null ? user.getId() : null;
    }

    public boolean isLoggedIn() {
        loggedIn = getUserLogo() != null;
        return loggedIn;
    }

    public String getLoginType() {
        return SPUtils.getInstance().getString("login_type");
    }

    /**
     * Replaces the stored user with the one the server sent, in one write, so a reader on another
     * thread (the start's VIP check while the user refresh lands) never sees no user.
     */
    public void saveUser(UserLogo userLogo) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("login_user", GsonHelper.toJson(userLogo));
        loggedIn = userLogo != null;
    }

    /**
     * VIP for life, or now within vipStartTime..vipEndTime (seconds, both bounds inclusive).
     */
    public boolean isVip() {
        UserLogo user = getUserLogo();
        if (user == null) {
            return false;
        }
        if (user.getVipForever() != null && user.getVipForever()) {
            return true;
        }
        if (user.getVipStartTime() != null && user.getVipEndTime() != null) {
            long now = System.currentTimeMillis();
            return user.getVipStartTime() * 1000 <= now && now <= user.getVipEndTime() * 1000;
        }
        return false;
    }

    public boolean isVipForever() {
        UserLogo user = getUserLogo();
        return user != null && user.getVipForever() != null && user.getVipForever();
    }

    /**
     * False for a null context or an Activity that is destroyed or finishing; Glide rejects loads
     * for those.
     */
    public boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
