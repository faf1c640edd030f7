package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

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
        // the card: its background at the screen's width, the logo large and square, the user icon
        // and QR code small
        int screen = share.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screen, share.binding.ivBg.getWidth());
        View logo = share.binding.ivMineLogo;
        assertTrue(logo.getWidth() > screen * 3 / 4);
        assertEquals(logo.getWidth(), logo.getHeight());
        float dp = share.getResources().getDisplayMetrics().density;
        for (View small : new View[] {share.binding.ivUserIcon, share.binding.ivQrCode}) {
            assertTrue(small.isShown() && small.getWidth() < screen / 4 && small.getWidth() >= 32 * dp);
        }

        // saving puts the card in the album
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        env.click(share, "linear_save_photo");
        assertEquals(share.getString(R.string.toast_save_successfully), LoginActivityTest.latestToast());

        env.click(share, "iv_qq");
        Intent chooser = env.nextStarted(share);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }
}
