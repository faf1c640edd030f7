/*
 * Saves a logo for a logged-in user, opens it from the Mine tab, then opens its share screen and
 * checks the card from layout to shared bytes. The card's views are measured against the screen
 * width. Saving goes to a fake media store, and saved() reads the newest album file back so its
 * pixels can be sampled with gray and near. The share buttons are then checked through the intents
 * they start: one through a chooser holding a multi-stream send, and two aimed at installed
 * packages. read() opens each stream the way a receiving app would.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The share card of a saved logo. */
@RunWith(RobolectricTestRunner.class)
public class ShareLogoActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShareCardIsSharedThroughTheSystemSheet() throws Exception {
        UserLogo user = VipSubscribeActivityTest.logIn(env, "13800000009");
        Activity main = env.launchToMain();
        // Stores a logo for this user before the Mine tab is opened, so its list has a first row
        // to tap.
        SavedLogos.save(user.getId(), false);
        env.click(main, "view_third_tab");
        RecyclerView list = (RecyclerView) AppTestEnv.find(main, "recycler_mine_logo");
        // Idling lets the list bind its rows, so getChildAt(0) returns a row and not null.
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
        // On a 1080 px wide screen, for example, the logo must be wider than 810 px.
        assertTrue(logo.getWidth() > screen * 3 / 4);
        assertEquals(logo.getWidth(), logo.getHeight());
        float dp = share.getResources().getDisplayMetrics().density;
        for (View small : new View[] {share.binding.ivUserIcon, share.binding.ivQrCode}) {
            // Each small view must be visible, narrower than a quarter of the screen and at least
            // 32 dp wide; at density 3 on a 1080 px screen that means between 96 and 269 px.
            assertTrue(small.isShown() && small.getWidth() < screen / 4 && small.getWidth() >= 32 * dp);
        }

        // saving puts the card in the album
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        // The save runs with both storage permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        env.click(share, "linear_save_photo");
        assertEquals(share.getString(R.string.toast_save_successfully), LoginActivityTest.latestToast());
        // the saved picture is that card: the (black) logo square and whole at its width, then the
        // QR code's box below it, at the card's height
        Bitmap card = BitmapFactory.decodeFile(saved(share).getPath());
        int w = card.getWidth();
        assertEquals(screen, w);
        // The card is a square as wide as the screen plus a strip below it; at density 1 and a
        // width of 320 its height must lie strictly between 384 and 440.
        assertTrue(card.getHeight() > w + 64 * dp && card.getHeight() < w + 120 * dp);
        // Samples the top centre and the two bottom corners inside the square, each a few pixels
        // in from the edge; each must average under 0x20, so the logo fills the square to its
        // edges.
        assertTrue(gray(card, w / 2, 2) < 0x20 && gray(card, 2, w - 3) < 0x20 && gray(card, w - 3, w - 3) < 0x20);
        // Just 4 dp below the square the card must be near white, averaging over 0xF0.
        assertTrue(gray(card, w / 2, w + (int) (4 * dp)) > 0xF0);
        // A point 70 dp in from the right edge and 16 dp below the square must match the given
        // colour within 8 on each channel.
        assertTrue(near(card.getPixel(w - (int) (70 * dp), w + (int) (16 * dp)), 0x455A64));

        env.click(share, "iv_qq");
        Intent chooser = env.nextStarted(share);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // The single stream is read back through the content resolver, as the receiving app would
        // get it.
        byte[] qqBytes = read(share, (Uri) send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
        Bitmap qq = BitmapFactory.decodeByteArray(qqBytes, 0, qqBytes.length);
        // Both sizes are compared as one string, so a failing run shows the width and height
        // together.
        assertEquals(card.getWidth() + "x" + card.getHeight(), qq.getWidth() + "x" + qq.getHeight());

        // with WeChat and Weibo installed, each is sent the picture just saved to the album through
        // the app's file provider
        ShadowPackageManager packages = shadowOf(share.getPackageManager());
        for (String name : new String[] {"com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            packages.installPackage(app);
        }
        // A send activity is registered for image intents in the second package, so a query for
        // send targets resolves to that package.
        ResolveInfo weiboSend = new ResolveInfo();
        weiboSend.activityInfo = packages.addActivityIfNotPresent(new ComponentName("com.sina.weibo", "com.sina.weibo.ComposerActivity"));
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), weiboSend);
        env.click(share, "iv_wechat");
        // The first target's intent arrives wrapped in a chooser, so the inner intent is read from
        // its extra.
        Intent wechat = env.nextStarted(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // The shared stream must equal, byte for byte, the newest file in the album.
        assertArrayEquals(Files.readAllBytes(saved(share).toPath()), read(share, wechat.getParcelableExtra(Intent.EXTRA_STREAM)));
        env.click(share, "iv_weibo");
        // The second target's intent is started directly, without a chooser.
        Intent weibo = env.nextStarted(share);
        assertEquals("com.sina.weibo", weibo.getComponent().getPackageName());
        assertArrayEquals(Files.readAllBytes(saved(share).toPath()), read(share, weibo.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /** The picture last saved to the album, as the media store holds it. */
    private static File saved(Activity activity) {
        // Sorting by _ID descending puts the newest insert first, and the DATA column holds its
        // file path.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media._ID + " DESC")) {
            // Fails the test when the album holds no picture at all.
            assertTrue(row.moveToFirst());
            return new File(row.getString(0));
        }
    }

    /** What a receiving app reads from a shared stream. */
    private static byte[] read(Activity activity, Uri uri) throws Exception {
        // The stream is closed by try-with-resources once all its bytes have been read.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private static boolean near(int c, int rgb) {
        // Shifts of 0, 8 and 16 pick out blue, green and red, leaving alpha unchecked; for example
        // 0x4A5A60 against 0x455A64 differs by 5, 0 and 4, so it counts as near.
        for (int s = 0; s < 24; s += 8) {
            if (Math.abs((c >> s & 0xFF) - (rgb >> s & 0xFF)) > 8) {
                return false;
            }
        }
        return true;
    }

    private static int gray(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        // Averages the three colour channels and ignores alpha; opaque white gives 255 and black
        // gives 0.
        return ((c >> 16 & 0xFF) + (c >> 8 & 0xFF) + (c & 0xFF)) / 3;
    }
}
