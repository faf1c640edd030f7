/*
 * Starts the app as a new user. The first test agrees to the privacy prompt through launchToMain
 * and checks that the start-up sync filled the banner, card and hot template tables, then switches
 * tabs and measures the Mine tab's titles. The second test starts LaunchActivity alone, reads the
 * links in the prompt's text and refuses twice: the first refusal swaps in a second prompt, and
 * the second refusal finishes the screen.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.custom.tabindicator.ColorTextView;
import com.briroria.renrezo.view.dialog.NoAgreeWarmPromptDialog;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A new user's first start: the privacy prompt, the start-up sync and the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the DIY tab shows as a tab
public class LaunchActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void agreeingSyncsTheServerDataAndReachesTheMainScreen() {
        Activity main = env.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        // no start-up toast: Umeng's SDK finds its companion (asms) package
        assertEquals(0, ShadowToast.shownToastCount());
        // Each query runs on the io scheduler and blockingGet waits for its list; a non-empty list
        // means the sync stored that table's rows.
        assertFalse(AppDataBase.getInstance().bannerDao().getAllBanners().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        assertFalse(AppDataBase.getInstance().cardDao().getAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        // Hot templates are looked up under the version "new".
        assertFalse(AppDataBase.getInstance().logoTemplateDao().findHotByVersion("new").subscribeOn(Schedulers.io()).blockingGet().isEmpty());

        // each tab shows its page in the frame
        MainActivity tabs = (MainActivity) main;
        assertEquals(View.VISIBLE, AppTestEnv.find(main, "view_tab_bar").getVisibility());
        assertEquals(View.GONE, AppTestEnv.find(main, "view_guide_hidden").getVisibility());
        AppTestEnv.assertLabelled(main.getWindow().getDecorView());
        // The first tab's fragment shows first, and each tab click must also hide the fragment
        // shown before it, not only show its own.
        assertTrue(tabs.topicFragment.isVisible());
        env.click(main, "view_second_tab");
        assertTrue(tabs.customFragment.isVisible() && !tabs.topicFragment.isVisible());
        env.click(main, "view_third_tab");
        assertTrue(tabs.mineFragment.isVisible() && !tabs.customFragment.isVisible());
        // the Mine tab has a title for each of its two pages, drawn at a readable size on this dense screen
        ViewGroup titles = (ViewGroup) AppTestEnv.find(main, "tab_indicator");
        assertEquals(2, titles.getChildCount());
        for (int i = 0; i < titles.getChildCount(); i++) {
            // Text size in px divided by density gives dp; xxhdpi has density 3, so a 36 px size
            // is 12 dp, the smallest size allowed.
            float dp = ((ColorTextView) titles.getChildAt(i)).viewWidth.getTextSize() / main.getResources().getDisplayMetrics().density;
            assertTrue("title " + i + " is " + dp + " dp", dp >= 12);
        }
    }

    @Test
    public void thePromptLinksItsPoliciesAndRefusingTwiceLeaves() {
        // Starting the launch screen on its own, without agreeing, leaves the privacy prompt as
        // its dialog.
        Activity launch = env.start(LaunchActivity.class, null);
        View prompt = AppTestEnv.dialog(launch).getDialog().getWindow().getDecorView();
        AppTestEnv.assertLabelled(prompt);
        Spanned content = (Spanned) ((TextView) AppTestEnv.find(prompt, "tv_content")).getText();
        StringBuilder linked = new StringBuilder();
        // Each clickable span's text is appended in the order getSpans returns them, so the
        // expected string fixes both the linked texts and their order.
        for (ClickableSpan link : content.getSpans(0, content.length(), ClickableSpan.class)) {
            linked.append(content, content.getSpanStart(link), content.getSpanEnd(link));
        }
        // Three linked titles, the first and the last the same.
        assertEquals("《隐私政策》《用户协议》《隐私政策》", linked.toString());
        env.click(prompt, "btn_exit");
        // The first refusal replaces the prompt with a NoAgreeWarmPromptDialog instead of leaving.
        assertTrue(AppTestEnv.dialog(launch) instanceof NoAgreeWarmPromptDialog);
        View second = AppTestEnv.dialog(launch).getDialog().getWindow().getDecorView();
        AppTestEnv.assertLabelled(second);
        env.click(second, "btn_exit");
        // Refusing the second dialog as well finishes the launch screen.
        assertTrue(launch.isFinishing());
    }
}
