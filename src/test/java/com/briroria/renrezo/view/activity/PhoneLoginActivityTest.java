package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    private static final String PHONE = "13800138000";

    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Before
    public void freshApiClients() {
        // the services are built once per process; each test's server has its own port
        ApiServiceFactory.apiRetrofit = null;
        ApiServiceFactory.logoService = null;
        SPUtils.getInstance().clear();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Types the graphic captcha, asks for the SMS code and ticks the agreement. */
    private PhoneLoginActivity requestSmsCode() throws InterruptedException {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        waitFor(() -> activity.viewModel.smsCaptcha.getValue() != null);
        SmsCaptcha captcha = activity.viewModel.smsCaptcha.getValue();
        activity.binding.phoneEdit.setText(PHONE);
        activity.binding.verificationCodeEdit.setText(env.server.captchaCode(captcha.getCaptchaId()));
        activity.binding.getCodeButton.performClick();
        waitFor(() -> activity.isCodeSent);
        activity.binding.agreePolicyImage.performClick();
        return activity;
    }

    @Test
    public void phoneLoginWithTheSmsCodeSignsTheUserIn() throws InterruptedException {
        PhoneLoginActivity activity = requestSmsCode();
        activity.binding.codeEdit.setText(env.server.lastSmsCode(PHONE));
        activity.binding.loginButton.performClick();

        waitFor(() -> UserSession.INSTANCE.isLoggedIn());
        assertEquals("phone", UserSession.INSTANCE.getLoginType());
        assertNotNull(UserSession.INSTANCE.getUserId());
        assertFalse(UserSession.INSTANCE.isVip());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws InterruptedException {
        PhoneLoginActivity activity = requestSmsCode();
        String right = env.server.lastSmsCode(PHONE);
        activity.binding.codeEdit.setText(right.equals("000000") ? "111111" : "000000");
        activity.binding.loginButton.performClick();

        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.getLoginState().getValue()));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }
}
