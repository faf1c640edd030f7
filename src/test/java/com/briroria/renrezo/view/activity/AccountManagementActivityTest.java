/*
 * Tests the account management screen reached from the main activity. open taps the settings
 * button and then the first row of the settings list, and starts each intent the previous screen
 * fired. The tests cover logging out, deleting the account, binding QQ from the start-up hint, and
 * binding a phone to a QQ account. Each ends with checks on UserSession and the finishing screen,
 * and deletion also asks the test server over HTTP whether the user still exists.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;
import app.renrezo.support.AdErrorState;

/** Account management, reached from the Mine tab's settings list. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /** Logged in by phone, Mine tab → settings → account management. */
    private AccountManagementActivity open(ActivityController<MainActivity> main) {
        // env.click taps and idles; nextStarted idles again before taking the started intent.
        env.click(main.get(), "settings_button");
        Activity settings = env.start(env.nextStarted(main.get()));
        RecyclerView list = (RecyclerView) AppTestEnv.find(settings, "recycler_setting");
        // The list's first child is the row that opens account management, tapped like a finger so
        // a covered row fails.
        env.tap(list.getChildAt(0));
        return (AccountManagementActivity) env.start(env.nextStarted(settings));
    }

    @Test
    public void logOutShowsTheLoginPromptOnTheMineTab() {
        ActivityController<MainActivity> main = PhoneLoginActivityTest.phoneLogin(env);
        AccountManagementActivity account = open(main);
        env.click(account, "btn_quit_login");
        // Quitting finishes the screen at once.
        assertTrue(account.isFinishing());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        // A full background and foreground cycle makes main resume again before the Mine tab's
        // login prompt is checked.
        main.pause().stop().restart().start().resume();
        env.idle();
        assertEquals(View.VISIBLE, AppTestEnv.find(main.get(), "login_prompt").getVisibility());
    }

    @Test
    public void deleteAccountMakesTheServerForgetTheUser() throws Exception {
        ActivityController<MainActivity> main = PhoneLoginActivityTest.phoneLogin(env);
        // Read before deletion, since the session is cleared afterwards.
        Long userId = UserSession.INSTANCE.getUserId();
        AccountManagementActivity account = open(main);
        env.click(account, "btn_delete");
        // The confirm dialog is the topmost dialog fragment on the account screen.
        env.click(AppTestEnv.dialog(account).getDialog().getWindow().getDecorView(), "btn_confirm");
        env.idle();
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertTrue(account.isFinishing());
        // A plain HTTP GET for the deleted id; the server's answer must say the user is not found.
        try (InputStream in = new URL(env.server.baseUrl() + "logo/v2024/user/info?userId=" + userId).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("user not found"));
        }
    }

    @Test
    public void aPhoneUsersQqBindFromTheStartsHintComesBackCancelledAndSaysSo() {
        // the hint is on in a new process until a bound QQ or WeChat account is seen
        AdErrorState.showBindHint = true;
        // Stores the phone user before launch, so the main screen starts logged in.
        VipSubscribeActivityTest.logIn(env, "13900000021");
        Activity main = env.launchToMain();
        // After launch, the bind hint is the dialog on top of main.
        View hint = AppTestEnv.dialog(main).getDialog().getWindow().getDecorView();
        env.click(hint, "tv_bind_qq");
        // Started for a result, so the reply goes back to main.
        ShadowActivity.IntentForResult qq = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("bind", qq.intent.getStringExtra("operation"));
        QqEnterActivity enter = (QqEnterActivity) env.start(qq.intent);
        // the QQ app is not installed here: the QQ screen closes as cancelled
        assertTrue(enter.isFinishing());
        // Hands main the QQ screen's result code with no data, as the system would on return.
        shadowOf(main).receiveResult(qq.intent, shadowOf(enter).getResultCode(), null);
        // The cancelled message appears as the latest toast.
        assertEquals("您已取消登录", LoginActivityTest.latestToast());
        // The hint's loading view is hidden again once the cancel is handled.
        assertEquals(View.GONE, AppTestEnv.find(hint, "layout_loading").getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a dense phone: the captcha is drawn in dp
    public void aQqUserBindsAPhoneWithItsSmsCode() {
        // a user who logged in with QQ before (the QQ app is not installed here)
        UserSession.INSTANCE.saveUser(ApiServiceFactory.getLogoService().login(AppLoginDTO.builder()
                .thirdType("qq").thirdIdPrimary("qq-open-id").nickname("QQ user").build()).blockingGet());
        // The login_type preference marks this session as a QQ login.
        SPUtils.getInstance().put("login_type", "qq");
        ActivityController<MainActivity> main = PhoneLoginActivityTest.launchToMain(env);
        // The third tab holds the settings button that open taps.
        env.click(main.get(), "view_third_tab");
        AccountManagementActivity account = open(main);
        View phoneRow = AppTestEnv.find(account, "layout_account_info");
        // The phone row must be clickable and laid out with a visible height before it is tapped.
        assertTrue(phoneRow.isClickable() && phoneRow.getHeight() > 0);
        env.tap(phoneRow);
        BindPhoneActivity bind = (BindPhoneActivity) env.start(env.nextStarted(account));
        env.idle();
        PhoneLoginActivityTest.assertCaptchaReadable(bind);
        // The view model's captcha id lets the server report the answer the captcha image shows.
        String captchaId = bind.viewModel.smsCaptcha.getValue().getCaptchaId();
        ((EditText) AppTestEnv.find(bind, "edit_phone")).setText("13900139000");
        ((EditText) AppTestEnv.find(bind, "edit_random_verification_code")).setText(env.server.captchaCode(captchaId));
        // Asks for the SMS code; the server keeps it, and lastSmsCode reads it back.
        env.click(bind, "btn_get_code");
        env.idle();
        ((EditText) AppTestEnv.find(bind, "edit_code")).setText(env.server.lastSmsCode("13900139000"));
        env.click(bind, "btn_confirm");
        env.idle();
        assertTrue(bind.isFinishing());
        // The bound phone is shown masked: 13900139000 keeps "139" and "9000" with the middle four
        // digits starred.
        assertEquals("139****9000", UserSession.INSTANCE.getUserLogo().getPhone().getNickname());
        // The QQ binding stays on the same user after the phone is added.
        assertEquals("QQ user", UserSession.INSTANCE.getUserLogo().getQq().getNickname());
    }
}
