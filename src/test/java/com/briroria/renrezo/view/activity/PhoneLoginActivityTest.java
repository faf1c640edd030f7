/*
 * Covers phone-number login and supplies helpers that other tests reuse. launchToMain goes from
 * the launcher, past the agreement prompt, to the main screen. phoneLogin runs the whole captcha,
 * SMS code and login path, and requestSmsCode fills in the number and captcha answer, then asks
 * for a code. The test server in env issues the captcha answer and records the SMS code, so the
 * helpers read both back from it instead of hard-coding them. The tests check that the code
 * countdown restarts after leaving the screen, the user shown after login, and the refusals for a
 * wrong captcha or a missing code.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.briroria.renrezo.testing.AppTestEnv;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.beldania.util.UserSession;

/** A new user logs in with a phone number from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /**
     * The number every login here uses. The main screen shows it as 138****8000, that is its first
     * three and last four digits.
     */
    static final String PHONE = "13800138000";

    /** From the launcher to the main screen, kept as a controller so the test can return to it. */
    static ActivityController<MainActivity> launchToMain(AppTestEnv env) {
        // The launch intent is resolved through the package manager, so the test starts whichever
        // activity the app declares as its launcher.
        Activity launch = env.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        DialogFragment prompt = AppTestEnv.dialog(launch);
        // Agreeing to the prompt lets the launcher move on to the main screen.
        env.click(prompt.getDialog().getWindow().getDecorView(), "btn_agree");
        Intent next = null;
        // Polls up to ten times, idling one second each round, until the launcher has started its
        // next activity.
        for (int i = 0; i < 10 && next == null; i++) {
            env.idleFor(1);
            next = shadowOf(launch).getNextStartedActivity();
        }
        // Kept as a set-up controller so that callers can later drive the main screen's lifecycle,
        // as phoneLogin does.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        env.idle();
        return main;
    }

    /** Mine tab → login → phone: captcha, SMS code, login; returns the main screen, logged in. */
    static ActivityController<MainActivity> phoneLogin(AppTestEnv env) {
        ActivityController<MainActivity> main = launchToMain(env);
        env.click(main.get(), "view_third_tab");
        env.click(main.get(), "login_prompt");
        // Login opens from the Mine tab's prompt, and its phone option then opens the phone
        // screen.
        Activity login = env.start(env.nextStarted(main.get()));
        env.click(login, "tv_phone_login");
        PhoneLoginActivity phone = (PhoneLoginActivity) env.start(env.nextStarted(login));
        requestSmsCode(env, phone);
        // The server must have recorded a code for PHONE, which is then typed in the way a user
        // would copy it from the SMS.
        assertNotNull(env.server.lastSmsCode(PHONE));
        ((EditText) AppTestEnv.find(phone, "edit_code")).setText(env.server.lastSmsCode(PHONE));
        env.click(phone, "iv_is_agree_policy");
        env.click(phone, "btn_login");
        env.idle();
        // The latest toast is used as the failure message, so a failed login reports the app's
        // reason.
        assertTrue(LoginActivityTest.latestToast(), phone.isFinishing());
        // Cycling the main screen from pause through resume mimics returning to it from login, so
        // it resumes with the new session.
        main.pause().stop().restart().start().resume();
        env.idle();
        return main;
    }

    /** Phone number and the captcha shown, then "get code"; returns that button. */
    static Button requestSmsCode(AppTestEnv env, PhoneLoginActivity phone) {
        ((EditText) AppTestEnv.find(phone, "edit_phone")).setText(PHONE);
        // Idling lets the captcha request finish, so the view model holds a captcha id.
        env.idle();
        // The id names the captcha the server issued, and the server gives back that captcha's
        // answer by the same id.
        String captchaId = phone.viewModel.smsCaptcha.getValue().getCaptchaId();
        ((EditText) AppTestEnv.find(phone, "edit_random_verification_code")).setText(env.server.captchaCode(captchaId));
        env.click(phone, "btn_get_code");
        // The button is returned so that callers can check its countdown text and whether it takes
        // clicks.
        return (Button) AppTestEnv.find(phone, "btn_get_code");
    }

    /** The captcha picture is scaled to a box in dp (its letters about the hint's size), also on a dense phone. */
    static void assertCaptchaReadable(Activity screen) {
        ImageView captcha = (ImageView) AppTestEnv.find(screen, "iv_random_verification_code");
        float density = screen.getResources().getDisplayMetrics().density;
        RectF drawn = new RectF(captcha.getDrawable().getBounds());
        // Maps the drawable's bounds through the image matrix to get the size actually drawn on
        // screen, rather than the bitmap's own size.
        captcha.getImageMatrix().mapRect(drawn);
        // Both the view and the drawn picture must be 40 dp tall within 1 dp. On xxhdpi, at
        // density 3, that is about 120 px.
        assertEquals(40, captcha.getHeight() / density, 1);
        assertEquals(40, drawn.height() / density, 1);
    }

    private static void assertCountingDown(Button button) {
        // Right after a request, the button shows the format text filled in with 60 and does not
        // take clicks.
        assertEquals(String.format(PhoneLoginActivity.countdownTimer.formatText, 60), button.getText().toString());
        assertFalse(button.isClickable());
    }

    @Test
    public void smsCountdownRunsAgainAfterLeavingDuringItAndAfterItRanOut() {
        // A first screen requests a code and is destroyed while its countdown is still running.
        ActivityController<PhoneLoginActivity> first = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        requestSmsCode(env, first.get());
        first.pause().stop().destroy();
        // A new screen requesting again must show a fresh 60-second countdown.
        PhoneLoginActivity phone = env.start(PhoneLoginActivity.class, null);
        assertCountingDown(requestSmsCode(env, phone));
        // Idling 61 seconds outlasts the 60-second countdown, after which the button takes clicks
        // again.
        env.idleFor(61);
        assertTrue(AppTestEnv.find(phone, "btn_get_code").isClickable());
        // A new captcha is loaded before the third request, which comes after the countdown has
        // run out.
        env.click(phone, "iv_refresh");
        assertCountingDown(requestSmsCode(env, phone));
    }

    @Test
    public void phoneLoginFromTheMineTabShowsTheUser() {
        ActivityController<MainActivity> main = phoneLogin(env);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        TextView name = (TextView) AppTestEnv.find(main.get(), "user_name_view");
        assertEquals(View.VISIBLE, name.getVisibility());
        assertTrue(name.getText().toString().contains("138****8000"));
        assertEquals(View.GONE, AppTestEnv.find(main.get(), "login_prompt").getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a dense phone: the captcha is drawn in dp
    public void noSmsCodeForAWrongCaptchaAndNoLoginWithoutACode() {
        PhoneLoginActivity phone = env.start(PhoneLoginActivity.class, null);
        env.idle();
        assertCaptchaReadable(phone);
        AppTestEnv.assertLabelled(phone.getWindow().getDecorView());
        // both policy links in the agreement line are coloured
        Spanned agreement = (Spanned) ((TextView) AppTestEnv.find(phone, "tv_agree_policy")).getText();
        // The character ranges 8 to 12 and 14 to 18 must each carry exactly one colour span.
        assertEquals(1, agreement.getSpans(8, 12, ForegroundColorSpan.class).length);
        assertEquals(1, agreement.getSpans(14, 18, ForegroundColorSpan.class).length);
        ((EditText) AppTestEnv.find(phone, "edit_phone")).setText(PHONE);
        ((EditText) AppTestEnv.find(phone, "edit_random_verification_code")).setText("wrong");
        env.click(phone, "btn_get_code");
        env.idle();
        assertEquals(phone.getString(R.string.toast_captcha_code_error), LoginActivityTest.latestToast());
        // A wrong captcha leaves no code recorded on the server and isCodeSent false.
        assertNull(env.server.lastSmsCode(PHONE));
        assertFalse(phone.isCodeSent);
        ((EditText) AppTestEnv.find(phone, "edit_code")).setText("123456");
        env.click(phone, "iv_is_agree_policy");
        env.click(phone, "btn_login");
        // A code typed when none was sent is refused with the get-code toast, and no session
        // starts.
        assertEquals(phone.getString(R.string.toast_get_verification_code), LoginActivityTest.latestToast());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }
}
