/*
 * Robolectric test that a user-cancelled WeChat auth answer closes WXEntryActivity and ends the
 * login screen's wait. It starts the main screen and then LoginActivity, and shows the loading
 * layout by hand as if a request were out. It then starts the entry activity and calls its onResp
 * with ERR_USER_CANCEL. Afterwards the entry must be finishing, the loading layout gone and no
 * user logged in.
 */
package com.briroria.renrezo.view.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.beldania.util.UserSession;

/** The WeChat SDK's answer screen. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void userCancelClosesTheScreenAndTheLoginScreenStopsWaiting() {
        env.launchToMain();
        LoginActivity login = env.start(LoginActivity.class, null);
        // the auth request went out to the WeChat app (not installed here): the login screen waits
        View loading = AppTestEnv.find(login, "layout_loading");
        // Set visible by hand, so the GONE checked later can only come from handling the cancel
        // answer.
        loading.setVisibility(View.VISIBLE);
        WXEntryActivity entry = env.start(WXEntryActivity.class, new Intent());
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The answer is handed to onResp directly instead of arriving from the WeChat app.
        entry.onResp(cancel);
        env.idle();
        assertTrue(entry.isFinishing());
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }
}
