/*
 * Logs in by phone, goes from the main screen to settings and then to the feedback screen, types a
 * message and a contact and submits. The server records every report, and feedbacks keeps only
 * those of the feedback type. The test then checks that exactly one arrived carrying both typed
 * texts, that the screen finished and that the success toast was shown.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

/** Feedback, sent from the settings reached on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /**
     * Keeps only reports of the feedback resource type, so other kinds of report don't change the
     * count.
     */
    private static List<StubServer.Report> feedbacks(AppTestEnv env) {
        return env.server.reports().stream().filter(r -> "logo_jun_feed_back".equals(r.resourceType)).collect(Collectors.toList());
    }

    @Test
    public void feedbackReachesTheServer() {
        ActivityController<MainActivity> main = PhoneLoginActivityTest.phoneLogin(env);
        env.click(main.get(), "settings_button");
        Activity settings = env.start(env.nextStarted(main.get()));
        // A height above zero means the entry is laid out, so a user can reach it.
        assertTrue(AppTestEnv.find(settings, "frame_feedback").getHeight() > 0);
        env.click(settings, "frame_feedback");
        Activity feedback = env.start(env.nextStarted(settings));
        // nothing typed yet: the submit button can't be pressed
        assertFalse(AppTestEnv.find(feedback, "tv_commit").isEnabled());
        ((EditText) AppTestEnv.find(feedback, "edit_feed_back")).setText("The export button is hard to find");
        ((EditText) AppTestEnv.find(feedback, "edit_feed_back_contact")).setText("user@example.com");
        env.click(feedback, "tv_commit");
        // Queued work runs here, so the submit's request and reply finish before the checks.
        env.idle();
        assertTrue(feedback.isFinishing());
        // The toast text is written as escaped characters; the inform test expects the same
        // message.
        assertEquals("\u63d0\u4ea4\u6210\u529f", LoginActivityTest.latestToast());
        List<StubServer.Report> reports = feedbacks(env);
        assertEquals(1, reports.size());
        // resourceConfig is the report's body, and both typed values must appear in it.
        assertTrue(reports.get(0).resourceConfig.contains("The export button is hard to find"));
        assertTrue(reports.get(0).resourceConfig.contains("user@example.com"));
    }
}
