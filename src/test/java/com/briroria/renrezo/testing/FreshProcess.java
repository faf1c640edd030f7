package com.briroria.renrezo.testing;

import android.os.Environment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

import app.util.CharacterUtils;

/**
 * Each test is a new process of the app: before Robolectric creates the Application, utilcode's
 * statics that would still hold the last test's application and preference files are emptied, and
 * external storage is mounted as on a phone (else the app's folders would resolve to the machine's root).
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            java.lang.reflect.Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field app = Utils.class.getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
            // the app's once-per-run charge reminder has not shown yet in a new process
            java.lang.reflect.Field remind = CharacterUtils.class.getDeclaredField("chargeRemindShown");
            remind.setAccessible(true);
            remind.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
