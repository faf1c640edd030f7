package app.util;

import com.blankj.utilcode.util.ActivityUtils;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;

import app.beldania.util.UserSession;

/**
 * Small helpers the template lists and the logo name field share: the once-per-run charge reminder,
 * the VIP gate of paid templates and the case conversion of a logo name.
 */
public class CharacterUtils {
    private static boolean chargeRemindShown;

    public static boolean isChargeRemindShown() {
        return chargeRemindShown;
    }

    public static void markChargeRemindShown() {
        chargeRemindShown = true;
    }

    public static boolean isVip() {
        return UserSession.INSTANCE.isVip();
    }

    public static void showVipDialog() {
        ActivityUtils.startActivity(VipSubscribeActivity.class);
    }

    public static boolean needsConversion(char c) {
        return Character.isUpperCase(c);
    }

    public static char convert(char c) {
        return Character.toLowerCase(c);
    }
}
