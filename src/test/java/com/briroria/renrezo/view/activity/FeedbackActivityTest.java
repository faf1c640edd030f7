package com.briroria.renrezo.view.activity;

import static com.briroria.renrezo.view.activity.PhoneLoginActivityTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiServiceFactory;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Before
    public void freshReportClient() {
        ApiServiceFactory.ddnRetrofit = null;
        ApiServiceFactory.reportService = null;
    }

    @Test
    public void feedbackIsSubmittedOnlyWithText() throws InterruptedException {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.binding.editFeedBack.setText("x");
        activity.binding.editFeedBack.setText("");
        assertFalse(activity.binding.tvCommit.isEnabled());

        activity.binding.editFeedBack.setText("字体太少了");
        activity.binding.editContact.setText("qq 12345");
        assertTrue(activity.binding.tvCommit.isEnabled());
        activity.binding.tvCommit.performClick();

        waitFor(() -> !env.server.reports().isEmpty());
        StubServer.Report report = env.server.reports().get(0);
        assertTrue(report.resourceType, report.resourceType.equals("logo_jun_feed_back"));
        assertTrue(report.resourceConfig, report.resourceConfig.contains("字体太少了"));
        assertTrue(report.resourceConfig, report.resourceConfig.contains("\"contact\":\"qq 12345\""));
    }
}
