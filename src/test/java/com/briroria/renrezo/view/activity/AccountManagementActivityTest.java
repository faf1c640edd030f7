package com.briroria.renrezo.view.activity;

import static com.briroria.renrezo.view.activity.PhoneLoginActivityTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.dialog.DeleteAccountDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;
import app.network.api.LogoApi;

@RunWith(RobolectricTestRunner.class)
public class AccountManagementActivityTest {

    @Rule
    public final AppTestEnv env = new AppTestEnv();

    private Long userId;

    /** A user signed in by phone on the server, stored as the app stores it. */
    @Before
    public void signedInUser() {
        ApiServiceFactory.apiRetrofit = null;
        ApiServiceFactory.logoService = null;
        SPUtils.getInstance().clear();
        LogoApi api = ApiServiceFactory.getLogoService();
        SmsCaptcha captcha = api.getSmsCaptcha().blockingGet();
        api.sendSmsAuthCode("13900139000", captcha.getCaptchaId(), env.server.captchaCode(captcha.getCaptchaId())).blockingAwait();
        UserLogo user = api.login(AppLoginDTO.builder().thirdType("phone").thirdIdPrimary("13900139000")
                .authCode(env.server.lastSmsCode("13900139000")).build()).blockingGet();
        UserSession.INSTANCE.saveUser(user);
        SPUtils.getInstance().put("login_type", "phone");
        userId = user.getId();
    }

    @Test
    public void logOutForgetsTheUser() {
        AccountManagementActivity activity = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        assertTrue(activity.viewModel.logoutResult.getValue());

        activity.binding.buttonQuitLogin.performClick();

        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void deleteAccountRemovesItOnTheServerAndLogsOut() throws InterruptedException {
        AccountManagementActivity activity = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        activity.binding.textDelete.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        DeleteAccountDialog dialog = (DeleteAccountDialog) activity.getSupportFragmentManager().findFragmentByTag("DeleteAccountDialog");

        dialog.binding.btnConfirm.performClick();

        waitFor(() -> !UserSession.INSTANCE.isLoggedIn());
        boolean stillThere;
        try {
            ApiServiceFactory.getLogoService().getUserInfo(userId).blockingGet();
            stillThere = true;
        } catch (RuntimeException e) {
            stillThere = false;
        }
        assertFalse(stillThere);
    }
}
