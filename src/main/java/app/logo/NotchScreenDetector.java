/*
 * Decides whether the activity's screen has a notch by trying vendor checks in order: a Xiaomi
 * system property, Huawei's HwNotchSizeUtil, an OPPO system feature and vivo's FtFeature. It
 * returns true on the first positive answer and otherwise falls back to the platform DisplayCutout
 * and the status bar height. The vendor lookups use reflection, and a missing class or method
 * counts as no notch from that check.
 */
package app.logo;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchScreenDetector {

    public static NotchScreenDetector instance = new NotchScreenDetector();

    public boolean hasNotch(Activity activity) {

        // 判断是否是小米的刘海屏
        int result = 0;
        try {
            // This check runs only on Xiaomi ROMs; it reads ro.miui.notch through the hidden
            // SystemProperties.getInt with a default of 0, so only the value 1 means a notch.
            if (RomUtils.isXiaomi()) {
                Class systemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                //参数类型
                Class[] paramTypes = {String.class, int.class};
                Method getInt = systemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = {"ro.miui.notch", 0};
                // getInt is static, so the receiver argument is ignored.
                result = (Integer) getInt.invoke(systemProperties, params);

            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        if (result == 1) {
            return true;
        }

        // 判断是否是华为的刘海屏
        boolean ret = false;
        try {
            // The Huawei lookup is tried on every ROM, and any exception leaves ret false.
            Class HwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        if (ret) {
            return true;
        }

        // 判断是否是OPPO的异形屏
        if (activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            return true;
        }

        // 判断是否是vivo的刘海屏
        ret = false;
        try {
            Class ftFeature = activity.getClassLoader().loadClass("android.util.FtFeature");
            Method isFeatureSupport = ftFeature.getMethod("isFeatureSupport", int.class);
            // Any reflection failure leaves ret false.
            ret = (boolean) isFeatureSupport.invoke(ftFeature, 32);
        } catch (Exception e) {
        }
        if (ret) {
            return true;
        }

        // 通过系统的 DisplayCutout 或者状态栏高度判断
        View rootView = activity.getWindow().getDecorView();
        WindowInsets insets;
        DisplayCutout cutout = null;
        // getRootWindowInsets is null before the decor view is attached, so an early call leaves
        // cutout null and relies on the status bar height alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (insets = rootView.getRootWindowInsets()) != null) {
            cutout = insets.getDisplayCutout();
        }

        boolean canNotch = true;
        // A reported cutout always means true; without one, a status bar of 80 px or more still
        // counts as a notch, so 72 px gives false and 88 px gives true.
        if (cutout == null && BarUtils.getStatusBarHeight() < 80) {
            canNotch = false;
        }

        return canNotch;
    }
}
