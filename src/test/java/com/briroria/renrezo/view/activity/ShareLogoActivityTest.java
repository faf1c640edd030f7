package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share card of a saved logo. */
@RunWith(RobolectricTestRunner.class)
public class ShareLogoActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void theShareCardIsSharedThroughTheSystemSheet() {
        UserLogo user = VipSubscribeActivityTest.logIn(env, "13800000009");
        Activity main = env.launchToMain();
        SavedLogos.save(user.getId(), false);
        env.click(main, "view_third_tab");
        RecyclerView list = (RecyclerView) AppTestEnv.find(main, "recycler_mine_logo");
        env.idle();
        env.tap(list.getChildAt(0));
        MineLogoDetailsActivity details = (MineLogoDetailsActivity) env.start(env.nextStarted(main));

        env.click(details, "iv_share");
        ShareLogoActivity share = (ShareLogoActivity) env.start(env.nextStarted(details));
        env.click(share, "iv_qq");
        Intent chooser = env.nextStarted(share);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }
}
