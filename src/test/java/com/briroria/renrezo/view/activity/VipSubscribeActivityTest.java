/*
 * Drives the VIP purchase flow under Robolectric. logIn gets a user through the captcha, SMS-code
 * and login calls and stores it. openVipScreen walks from the main screen's third tab to the VIP
 * activity, and payYearly picks the yearly plan and a payment method, then presses pay. The tests
 * then read the order kept in preferences through pendingOrder, have env.server mark it paid or
 * not, and check the session's VIP flag and whether the screen finishes.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Buying VIP from the subscribe screen: a plan, the payment dialog, the order check. */
@RunWith(RobolectricTestRunner.class)
public class VipSubscribeActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /** Logs a phone user in on the stand-in server and stores it the way the app does after login. */
    public static UserLogo logIn(AppTestEnv env, String phone) {
        // Each call runs on the io scheduler and blocks until it answers, so the steps stay in
        // order: the SMS request needs the captcha's id and the code the server holds for it, and
        // login then uses the SMS code last sent to this phone.
        SmsCaptcha captcha = ApiServiceFactory.getLogoService().getSmsCaptcha().subscribeOn(Schedulers.io()).blockingGet();
        ApiServiceFactory.getLogoService().sendSmsAuthCode(phone, captcha.getCaptchaId(),
                env.server.captchaCode(captcha.getCaptchaId())).subscribeOn(Schedulers.io()).blockingAwait();
        AppLoginDTO dto = AppLoginDTO.builder().thirdType("phone").thirdIdPrimary(phone)
                .authCode(env.server.lastSmsCode(phone)).build();
        UserLogo user = ApiServiceFactory.getLogoService().login(dto).subscribeOn(Schedulers.io()).blockingGet();
        // It is public and static so other tests, such as the limit-sale ones, log a user in the
        // same way.
        SPUtils.getInstance().put("login_user", GsonUtils.toJson(user));
        return user;
    }

    /** A logged-in user opens the VIP screen from the Mine tab. */
    private VipSubscribeActivity openVipScreen() {
        // Logging in before launching main means the user is already stored when main starts. The
        // vip_row click only records an intent, which nextStarted returns and env.start launches.
        logIn(env, "13800000001");
        Activity main = env.launchToMain();
        env.click(main, "view_third_tab");
        env.click(main, "vip_row");
        return (VipSubscribeActivity) env.start(env.nextStarted(main));
    }

    private VipSubscribeActivity payYearly(String payButton) {
        VipSubscribeActivity vip = openVipScreen();
        env.click(vip, "btn_vip_year");
        // The plan button opens a dialog fragment, and its controls sit in the dialog window's
        // decor view, not in the activity's.
        View pay = AppTestEnv.dialog(vip).getDialog().getWindow().getDecorView();
        env.click(pay, payButton);
        env.click(pay, "btn_pay");
        // Idling lets the work queued by the pay click run before the tests read the stored order.
        env.idle();
        return vip;
    }

    public static PayOrder pendingOrder() {
        String json = SPUtils.getInstance("com.orangemedia.renrezo").getString("KEY_LAST_ORDER");
        // Reads a preferences file named apart from the default one. A missing key reads as an
        // empty string, which becomes null, so null means no order is pending.
        return json.isEmpty() ? null : GsonUtils.fromJson(json, PayOrder.class);
    }

    @Test
    public void payingAPlanLeavesTheUserUnpaidWithThePendingOrderKept() {
        payYearly("rb_wechat");
        assertFalse(UserSession.INSTANCE.isVip());
        PayOrder pending = pendingOrder();
        assertNotNull(pending);
        assertEquals("pro_logo_vip_year", pending.getProductCode());
    }

    @Test
    public void theOrderCheckOfAPaidOrderMakesTheUserVip() {
        VipSubscribeActivity vip = payYearly("rb_wechat");
        // markOrderPaid takes the numeric order id as a string. Afterwards a tap on tv_business
        // runs the order check, which sets VIP, clears the stored order and finishes the screen.
        env.server.markOrderPaid(String.valueOf(pendingOrder().getOrderId()));
        env.click(vip, "tv_business");
        env.idle();
        assertTrue(UserSession.INSTANCE.isVip());
        assertEquals(null, pendingOrder());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderCheckKeepsVipOff() {
        VipSubscribeActivity vip = payYearly("rb_ali");
        env.idle();
        assertEquals(Boolean.FALSE, vip.viewModel.orderResult.getValue());
        assertFalse(UserSession.INSTANCE.isVip());
    }

    @Test
    public void closingThePaymentDialogOrdersNothingAndTheAgreementsOpen() {
        VipSubscribeActivity vip = openVipScreen();
        AppTestEnv.assertLabelled(vip.getWindow().getDecorView());
        env.click(vip, "btn_vip_lift_long");
        View pay = AppTestEnv.dialog(vip).getDialog().getWindow().getDecorView();
        AppTestEnv.assertLabelled(pay);
        // WeChat Pay, the dialog's method until another is chosen, shows checked
        assertTrue(((RadioButton) AppTestEnv.find(pay, "rb_wechat")).isChecked());
        assertEquals(((TextView) AppTestEnv.find(pay, "tv_price")).getText().toString(),
                ((TextView) AppTestEnv.find(vip, "btn_vip_lift_long")).getText().toString());
        env.click(pay, "iv_close");
        // Closing with iv_close leaves no dialog and no stored order, because pay was never
        // pressed.
        assertEquals(null, AppTestEnv.dialog(vip));
        assertEquals(null, pendingOrder());

        env.click(vip, "tv_service_agreement");
        assertTrue(AppTestEnv.dialog(vip) instanceof ServiceAgreementDialog);
        AppTestEnv.dialog(vip).dismiss();
        env.click(vip, "tv_privacy_policy");
        assertTrue(AppTestEnv.dialog(vip) instanceof PrivacyPolicyDialog);
        AppTestEnv.dialog(vip).dismiss();
        env.click(vip, "iv_vip_close");
        assertTrue(vip.isFinishing());
    }
}
