/*
 * Tests the limited-time offer shown on the main screen after login: its card, its countdown from
 * a fresh 24-hour window, the discounted week plan it leads to, the shrunken badge the close
 * button leaves, and its end once a day has passed since the WEEK_LIMIT_SALE_DISPLAY_TIME
 * preference.
 */
package com.briroria.renrezo.view.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivityTest;
import com.briroria.renrezo.view.dialog.VipPaymentDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.logo2.LimitSaleHelper;

/** The limited-time offer the server grants a user: its badge on the main screen, its 24-hour window. */
@RunWith(RobolectricTestRunner.class)
public class LimitSaleLayoutTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void theOfferCountsDownAndItsClickSellsTheDiscountedPlan() {
        VipSubscribeActivityTest.logIn(env, "13800000007");
        Activity main = env.launchToMain();
        View badge = AppTestEnv.find(main, "limit_sale_layout");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // the card takes its own size, not the screen's height
        View sale = AppTestEnv.find(badge, "view_sale");
        // The card's height must be positive and under half the window's, and a fresh window's
        // countdown starts at 23:59.
        assertTrue(sale.getHeight() > 0 && sale.getHeight() < main.getWindow().getDecorView().getHeight() / 2);
        assertTrue(((TextView) AppTestEnv.find(badge, "tv_countdown")).getText().toString().startsWith("23:59:"));

        env.click(badge, "view_button");
        VipSubscribeActivity vip = (VipSubscribeActivity) env.start(env.nextStarted(main));
        env.click(vip, "btn_vip_week");
        // Opened from the offer, the week plan's payment dialog carries the discounted product
        // code.
        assertEquals("pro_logo_vip_week_discount", ((VipPaymentDialog) AppTestEnv.dialog(vip)).productCode);

        // × shrinks the card into a badge with a word, seen whole above the tab bar; a tap on it opens the offer
        env.click(badge, "view_close");
        env.idleFor(1);
        Rect seen = new Rect();
        Rect tabBar = new Rect();
        AppTestEnv.find(main, "view_tab_bar").getGlobalVisibleRect(tabBar);
        // The shrunken card must be visible, on screen, above the tab bar and within its right
        // edge. Its visible size must also match its scaled size to within 1 pixel, so no part is
        // clipped.
        assertTrue(sale.getGlobalVisibleRect(seen) && seen.top >= 0 && seen.bottom <= tabBar.top && seen.left >= 0 && seen.right <= tabBar.right);
        assertEquals(Math.round(sale.getWidth() * sale.getScaleX()), seen.width(), 1);
        assertEquals(Math.round(sale.getHeight() * sale.getScaleY()), seen.height(), 1);
        assertFalse(AppTestEnv.seenTexts(sale).isEmpty());
        env.tap(sale);
        assertEquals(VipSubscribeActivity.class.getName(), env.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theOfferEndsOneDayAfterItWasFirstShown() {
        VipSubscribeActivityTest.logIn(env, "13800000008");
        // The first display time is set 24 hours and one second back, 86,401,000 milliseconds, so
        // the offer is already past its window when main launches. The badge is therefore gone and
        // the helper reports the sale inactive.
        SPUtils.getInstance().put("WEEK_LIMIT_SALE_DISPLAY_TIME", System.currentTimeMillis() - 24 * 3600 * 1000L - 1000);
        Activity main = env.launchToMain();
        assertEquals(View.GONE, AppTestEnv.find(main, "limit_sale_layout").getVisibility());
        assertFalse(LimitSaleHelper.isWeekSaleActive());
    }
}
