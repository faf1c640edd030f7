/*
 * Walks the auto-logo flow on a phone-sized configuration: the second tab, the name screen, the
 * industry list, then the customize screen. Each intent's target and extras are checked on the
 * way. On the customize screen it checks the generated list, the 1200 px drawing workspace that
 * stays off screen, and the watermark for a non-VIP user. It also checks that the heart adds a row
 * to the database and that the editor opens with serialized template data. A second test checks
 * that the same button sends a logged-out user to login.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LiveDataObserver;

import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Auto logo from the DIY tab (a phone-sized screen shows that tab): name and slogan, industry, the generated logos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LogoCustomizeActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void autoLogoFromIndustryAndNameShowsGeneratedLogos() {
        // Logging in before the launch gives the main screen a session, so btn_action goes on to
        // the name screen. The second test shows it goes to login without one.
        UserLogo user = env.logIn("auto-user", false);
        Activity main = env.launchToMain();
        env.click(main, "view_second_tab");
        env.click(main, "btn_action");
        Intent next = env.nextStarted(main);
        assertEquals(EnterLogoNameActivity.class.getName(), next.getComponent().getClassName());
        Activity enter = env.start(next);
        ((EditText) AppTestEnv.find(enter, "edit_logo_name")).setText("Acme");
        ((EditText) AppTestEnv.find(enter, "edit_logo_slogan")).setText("Best");
        env.click(enter, "btn_next");
        next = env.nextStarted(enter);
        assertEquals(SelectIndustryActivity.class.getName(), next.getComponent().getClassName());
        Activity industry = env.start(next);
        RecyclerView industries = (RecyclerView) AppTestEnv.find(industry, "recycler_industry");
        LiteJob.assertFillsBelowItsHeader(industries);
        // Tapping the first industry row picks it, and idling runs the click handling before next
        // is pressed.
        env.tap(industries.getChildAt(0));
        env.idle();
        env.click(industry, "btn_next");
        next = env.nextStarted(industry);
        assertEquals(LogoCustomizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Acme", next.getStringExtra("logoName"));
        assertEquals("Best", next.getStringExtra("logoSlogan"));
        LogoCustomizeActivity customize = (LogoCustomizeActivity) env.start(next);
        // Three seconds of idle time give the logo generation time to finish before the list is
        // read.
        env.idleFor(3);
        assertFalse(customize.adapter.getData().isEmpty());
        // The first text of the first template config carries the entered name, which shows the
        // name reached the generated configs.
        assertEquals("Acme", customize.viewModel.templateConfigs.get(0).getText().get(0).getString());
        RecyclerView logos = customize.binding.recyclerCustomize;
        LiteJob.assertFillsBelowItsHeader(logos);
        // the hint follows the list; the 1200 px workspace the logos are drawn on stays laid out but unseen
        assertTrue(customize.binding.tvInform.isShown() && customize.binding.tvInform.getTop() >= logos.getBottom());
        View workspace = customize.binding.lordeNexWorkspace;
        assertEquals(1200, workspace.getWidth());
        assertEquals(1200, workspace.getHeight());
        // getGlobalVisibleRect returns false when no part of the view is on screen, so the
        // workspace is laid out at full size but not visible.
        assertFalse(workspace.getGlobalVisibleRect(new Rect()));
        // not VIP: the generated logos carry the watermark
        assertEquals(View.VISIBLE, AppTestEnv.find(logos, "iv_logo_watermark").getVisibility());
        // the heart collects the generated logo for this user
        env.tap(AppTestEnv.find(logos, "ll_collection_state"));
        env.idle();
        // The collect tap writes exactly one row for this user. The query runs on the io scheduler
        // and blocks until it returns.
        assertEquals(1, AppDataBase.getInstance().autoLogoCollectMineDao().queryByUser(user.getId()).subscribeOn(Schedulers.io()).blockingGet().size());
        env.tap(AppTestEnv.find(logos, "iv_logo_customize"));
        Intent editor = env.nextStarted(customize);
        assertEquals(SvgLordeNexActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives JSON strings. Checking substrings for the slogan and the logo type
        // avoids depending on the order of the other fields.
        assertTrue(editor.getStringExtra("templateConfig").contains("\"string\":\"Best\""));
        assertTrue(editor.getStringExtra("logoTemplate").contains("\"logoType\":\"auto_logo\""));
        assertNotNull(editor.getStringExtra("logoDir"));

        // a native ad before the logos, closed by the user (what this screen's ad-close observer gets): only the ad leaves the list
        NativeExpressADView ad = new NativeExpressADView(customize);
        // Inserting at index 0 puts the ad before every logo and moves the first logo to index 1.
        customize.adapter.addData(0, LogoAuto.builder().type("TX_AD_NATIVE").txNativeAd(ad).build());
        Object firstLogo = customize.adapter.getItem(1);
        int count = customize.adapter.getData().size();
        new LiveDataObserver(customize, 4).onChanged(ad);
        // The size drops by exactly one and the former index 1 item is back at index 0, so the ad
        // alone left the list.
        assertEquals(count - 1, customize.adapter.getData().size());
        assertSame(firstLogo, customize.adapter.getItem(0));
    }

    @Test
    public void theDiyTabSendsALoggedOutUserToLogin() {
        // No logIn is called here, so there is no session and the same button starts the login
        // screen.
        Activity main = env.launchToMain();
        env.click(main, "view_second_tab");
        env.click(main, "btn_action");
        assertEquals(LoginActivity.class.getName(), env.nextStarted(main).getComponent().getClassName());
    }
}
