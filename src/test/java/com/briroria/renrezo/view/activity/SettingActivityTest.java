/*
 * Logs a user in by phone, opens the settings screen from the main screen's settings button and
 * checks where each entry leads. The more-apps and FAQ lists are checked by their row counts, and
 * the FAQ row must start the FAQ activity. The contact, service agreement and privacy entries must
 * each show their own dialog. closeTop dismisses each dialog before the next click, so every type
 * check sees only the newest dialog.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.dialog.ContactUsDialog;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings list reached from the Mine tab: FAQ, contact us, service agreement, privacy and more apps. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /**
     * Takes the topmost dialog, dismisses it and idles the looper so the dismissal completes
     * before the next click; the dialog is returned so the caller can check its type.
     */
    private DialogFragment closeTop(Activity activity) {
        DialogFragment top = AppTestEnv.dialog(activity);
        top.dismiss();
        env.idle();
        return top;
    }

    @Test
    public void settingsOpenFaqContactUsAndTheAgreementPages() {
        MainActivity main = PhoneLoginActivityTest.phoneLogin(env).get();
        env.click(main, "settings_button");
        // The settings screen is the activity the main screen asked to start, built from that
        // recorded intent.
        Activity settings = env.start(env.nextStarted(main));
        // the more-apps list and the FAQ list show every row
        assertEquals(4, ((RecyclerView) AppTestEnv.find(settings, "recycler_more_app")).getChildCount());
        RecyclerView list = (RecyclerView) AppTestEnv.find(settings, "recycler_setting");
        // The second row of the settings list starts the FAQ screen, and the third row opens the
        // contact dialog.
        env.tap(list.getChildAt(1));
        Activity faq = env.start(env.nextStarted(settings));
        assertEquals(FrequentlyAskedQuestionActivity.class, faq.getClass());
        assertEquals(5, ((RecyclerView) AppTestEnv.find(faq, "recycler_question")).getChildCount());
        // The list still belongs to the settings screen, which stays alive behind the FAQ screen,
        // so its rows can still be tapped.
        env.tap(list.getChildAt(2));
        // Idling lets the dialog's fragment transaction run, so closeTop can find the dialog.
        env.idle();
        assertTrue(closeTop(settings) instanceof ContactUsDialog);
        env.click(settings, "frame_service_agreement");
        assertTrue(closeTop(settings) instanceof ServiceAgreementDialog);
        env.click(settings, "frame_privacy_policy");
        assertTrue(closeTop(settings) instanceof PrivacyPolicyDialog);
    }
}
