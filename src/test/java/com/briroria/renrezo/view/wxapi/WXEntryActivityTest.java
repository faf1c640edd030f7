package com.briroria.renrezo.view.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.briroria.renrezo.testing.AppTestEnv;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat SDK's answer screen. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void userCancelClosesTheScreenWithoutLoggingIn() {
        env.launchToMain();
        WXEntryActivity entry = env.start(WXEntryActivity.class, new Intent());
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancel);
        env.idle();
        assertTrue(entry.isFinishing());
        assertTrue(env.server.reports().stream().noneMatch(r -> r.userId != null));
    }
}
