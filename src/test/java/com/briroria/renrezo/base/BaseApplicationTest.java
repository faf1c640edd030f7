/*
 * Drives BaseApplication's start handling under Robolectric: one test reads the APP_START
 * preference written at process start, and a helper sends a plain activity to the background and
 * back to see whether the launch activity is started. The static flags showSplashOnResume and
 * isWechatPay each suppress the splash for one return. The assertions then check that the first is
 * set back to true and the second to false, so the next return behaves normally again.
 */
package com.briroria.renrezo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Process start and hot start: each start marks APP_START for LaunchActivity's one-time init, and
 * coming back from the background shows the splash again unless a flow asked to skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    /**
     * Compared with the class name of the started intent's component.
     */
    private static final String LAUNCH = "com.briroria.renrezo.view.activity.LaunchActivity";

    public static class HostActivity extends Activity {
    }

    private static Intent backFromBackground() {
        // Written before the activity is built, so the whole background and foreground cycle below
        // sees the preference set.
        SPUtils.getInstance().put("agree_warm_prompt", true);
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        // Stopping the only activity puts the app in the background.
        controller.pause().stop();
        // Bringing it back to resumed is the hot start the application reacts to.
        controller.restart().start().resume();
        // Returns null when nothing was started, which is what the no-splash tests assert.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void processStartMarksAppStart() {
        assertTrue(SPUtils.getInstance().getBoolean("APP_START"));
        // Both statics must refer to the same application object.
        assertTrue(BaseApplication.instance == BaseApplication.application);
    }

    @Test
    public void returningFromBackgroundShowsTheSplashWithoutGoingToMain() {
        Intent splash = backFromBackground();
        assertEquals(LAUNCH, splash.getComponent().getClassName());
        // The getBooleanExtra default is true, so this passes only if the extra is present and set
        // to false.
        assertFalse(splash.getBooleanExtra("isNextToMain", true));
    }

    @Test
    public void aFlowThatClearedTheFlagComesBackWithoutSplash() {
        BaseApplication.showSplashOnResume = false;
        assertNull(backFromBackground());
        // After one skipped splash the flag is back to true, so the next return shows the splash
        // again.
        assertTrue(BaseApplication.showSplashOnResume);
    }

    @Test
    public void backFromWechatPayShowsNoSplash() {
        BaseApplication.isWechatPay = true;
        assertNull(backFromBackground());
        // The flag is consumed by the return and cleared.
        assertFalse(BaseApplication.isWechatPay);
    }
}
