/*
 * Goes from a phone login through settings to the report screen, attaches a picture and submits a
 * message. The picture step follows Android's pick contract: the click must start an ACTION_PICK
 * intent, and the test answers that intent with a result whose data is a PNG file it wrote itself.
 * The server report, filtered by the inform resource type, must then carry the message and one
 * file with some bytes in it.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

/** Report (inform) with a screenshot, from the settings reached on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class InformActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void reportWithScreenshotReachesTheServer() throws Exception {
        MainActivity main = PhoneLoginActivityTest.phoneLogin(env).get();
        env.click(main, "settings_button");
        Activity settings = env.start(env.nextStarted(main));
        env.click(settings, "frame_inform");
        Activity inform = env.start(env.nextStarted(settings));
        // The submit button starts disabled, before anything is typed or attached.
        assertFalse(AppTestEnv.find(inform, "tv_commit").isEnabled());
        // the user allows storage access when asked, then picks a screenshot from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        env.click(inform, "iv_upload_photo");
        // getNextStartedActivity takes the intent off the shadow's queue, so the same intent can
        // be answered below.
        Intent pick = shadowOf(inform).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File shot = new File(inform.getCacheDir(), "shot.png");
        // A 40x40 ARGB bitmap written as PNG at quality 100 gives a real image file for the screen
        // to read.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the file's Uri to the screen as the pick intent's result, as the
        // album would.
        shadowOf(inform).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        ((EditText) AppTestEnv.find(inform, "edit_feed_back")).setText("This logo copies mine");
        env.click(inform, "tv_commit");
        env.idle();
        assertTrue(inform.isFinishing());
        assertEquals("\u63d0\u4ea4\u6210\u529f", LoginActivityTest.latestToast());
        List<StubServer.Report> reports = informs(env);
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).resourceConfig.contains("This logo copies mine"));
        // One file part in the report, and a size above zero shows that the picture's bytes went
        // with it.
        assertEquals(1, reports.get(0).files.size());
        assertTrue(reports.get(0).files.get(0).size > 0);
    }

    /**
     * Counts only reports of the inform type, so other kinds of report are left out.
     */
    private static List<StubServer.Report> informs(AppTestEnv env) {
        return env.server.reports().stream().filter(r -> "logo_jun_inform".equals(r.resourceType)).collect(Collectors.toList());
    }
}
