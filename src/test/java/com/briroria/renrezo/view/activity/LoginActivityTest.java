/*
 * Drives the login screen under Robolectric through the shared AppTestEnv rule. It covers reaching
 * the screen from the main screen's third tab, leaving it with the toolbar's close button, and the
 * agreement box that gates the third-party login buttons. latestToast reads back the newest toast,
 * and the phone-login tests reuse it. Each test reads outcomes from shadows: started intents,
 * finishing state and toasts. The last test also reads the loading layout and the user session.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.beldania.util.UserSession;

/** The login screen a new user reaches from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /** The text of the last toast; utilcode's ToastUtils shows it in a view of its own. */
    public static String latestToast() {
        // Returns null when no toast has been shown, so a caller comparing against an expected
        // string gets a plain mismatch.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view keeps its text in that view's android.R.id.message TextView.
        // The shadow's stored text is read only for toasts without a view.
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void wechatLoginWithoutTheWechatAppSaysItIsNotInstalled() {
        MainActivity main = PhoneLoginActivityTest.launchToMain(env).get();
        env.click(main, "view_third_tab");
        env.click(main, "login_prompt");
        // The login prompt starts the login screen through an intent on the main activity, and
        // env.start builds that activity from the captured intent.
        Activity login = env.start(env.nextStarted(main));
        AppTestEnv.assertLabelled(login.getWindow().getDecorView());
        // The agreement box is ticked first. Without it, as the last test shows, the click would
        // only produce the agreement toast.
        env.click(login, "iv_is_agree_policy");
        env.click(login, "tv_wechat_login");
        assertEquals(login.getString(R.string.toast_wx_app_installed), latestToast());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void theToolbarsCloseButtonLeavesLogin() {
        LoginActivity login = env.start(LoginActivity.class, null);
        Toolbar bar = (Toolbar) AppTestEnv.find(login, "toolbar");
        // The close button has no id to look it up by, so every ImageButton child of the toolbar
        // is tapped.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                env.tap(bar.getChildAt(i));
            }
        }
        assertTrue(login.isFinishing());
    }

    @Test
    public void qqLoginNeedsTheAgreementAndComesBackWithoutQq() {
        LoginActivity login = env.start(LoginActivity.class, null);
        env.click(login, "tv_qq_login");
        assertEquals(login.getString(R.string.please_agree_policy), latestToast());
        // Without the agreement, the click only shows a toast and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        env.click(login, "iv_is_agree_policy");
        env.click(login, "tv_qq_login");
        // After the agreement, the click starts the next screen for a result, so the test has to
        // hand that result back itself.
        ShadowActivity.IntentForResult qq = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("login", qq.intent.getStringExtra("operation"));
        QqEnterActivity enter = (QqEnterActivity) env.start(qq.intent);
        // the QQ app is not installed here: the QQ screen closes and login comes back
        assertTrue(enter.isFinishing());
        // Feeds the closed screen's result code back into login, as the framework would on return,
        // with null data.
        shadowOf(login).receiveResult(qq.intent, shadowOf(enter).getResultCode(), null);
        // Once the result is back, the loading overlay is hidden again and no session has been
        // created.
        assertEquals(View.GONE, AppTestEnv.find(login, "layout_loading").getVisibility());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }
}
