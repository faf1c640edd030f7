package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.dialog.ContactUsDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.FakeMediaProvider;

import server.StubServer;

import java.io.File;

import app.beldania.util.UserSession;
import app.logo2.LogoSizes;

/** One saved logo's screen: delete, the VIP gate of export, and export. */
@RunWith(RobolectricTestRunner.class)
public class MineLogoDetailsActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    private Activity main;
    private UserLogo user;

    private LogoMine loggedInWithASavedLogo(String phone) {
        user = VipSubscribeActivityTest.logIn(env, phone);
        main = env.launchToMain();
        LogoMine saved = SavedLogos.save(user.getId(), false);
        env.click(main, "view_third_tab");
        return saved;
    }

    /** Taps the first logo of My logos. */
    private MineLogoDetailsActivity openDetails() {
        env.tap(((RecyclerView) AppTestEnv.find(main, "recycler_mine_logo")).getChildAt(0));
        return (MineLogoDetailsActivity) env.start(env.nextStarted(main));
    }

    /** VIP the app's way: a yearly plan paid (by the test, on the stand-in) and the order check. */
    private void becomeVip() {
        env.click(main, "vip_row");
        VipSubscribeActivity vip = (VipSubscribeActivity) env.start(env.nextStarted(main));
        env.click(vip, "btn_vip_year");
        env.click(AppTestEnv.dialog(vip).getDialog().getWindow().getDecorView(), "btn_pay");
        env.idle();
        env.server.markOrderPaid(String.valueOf(VipSubscribeActivityTest.pendingOrder().getOrderId()));
        env.click(vip, "tv_business");
        env.idle();
        assertTrue(UserSession.INSTANCE.isVip());
    }

    @Test
    public void deleteRemovesTheRowAndItsFolder() {
        LogoMine saved = loggedInWithASavedLogo("13800000003");
        MineLogoDetailsActivity details = openDetails();
        // the logo is shown square at the screen's width, its watermark over it
        View logo = details.binding.ivMineLogo;
        assertTrue(logo.getWidth() > details.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        assertEquals(logo.getWidth(), logo.getHeight());
        assertEquals(logo.getWidth(), details.binding.ivLogoWatermark.getWidth());
        assertEquals(logo.getHeight(), details.binding.ivLogoWatermark.getHeight());
        env.click(details, "iv_delete");
        env.click(AppTestEnv.dialog(details).getDialog().getWindow().getDecorView(), "btn_confirm");
        env.idle();
        assertTrue(SavedLogos.rows(user.getId()).isEmpty());
        assertFalse(new File(saved.getLogoDir()).exists());
        assertTrue(details.isFinishing());
    }

    @Test
    public void editAgainOpensTheEditorOnTheSavedLogo() {
        LogoMine saved = loggedInWithASavedLogo("13800000010");
        MineLogoDetailsActivity details = openDetails();
        env.click(details, "btn_alter_logo");
        env.idle();
        Intent editor = env.nextStarted(details);
        assertEquals(SvgLordeNexActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(saved.getId().longValue(), editor.getLongExtra("mineLogoId", 0));
        assertEquals(saved.getLogoDir(), editor.getStringExtra("logoDir"));
    }

    @Test
    public void exportWithoutVipOrExportRightOpensTheVipScreen() {
        loggedInWithASavedLogo("13800000004");
        MineLogoDetailsActivity details = openDetails();
        env.click(details, "btn_export");
        assertEquals(VipSubscribeActivity.class.getName(), env.nextStarted(details).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, whose drawing cache holds the 1200 px canvas
    public void aVipExportsTheChosenSizes() {
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        loggedInWithASavedLogo("13800000005");
        becomeVip();
        MineLogoDetailsActivity details = openDetails();
        env.click(details, "btn_export");
        env.idle();
        // the logo is drawn for export on the 1200 x 1200 square it is laid out on
        assertEquals(1200, details.binding.svgLordeNexWorkspace.getWidth());
        assertEquals(1200, details.binding.svgLordeNexWorkspace.getHeight());
        Intent exportIntent = env.nextStarted(details);
        assertEquals(ExportLogoActivity.class.getName(), exportIntent.getComponent().getClassName());
        ExportLogoActivity export = (ExportLogoActivity) env.start(exportIntent);

        // each size's picture is seen whole, centred in the list, page after page as the list is scrolled
        RecyclerView sizes = (RecyclerView) AppTestEnv.find(export, "recycler_export_size");
        Rect list = new Rect();
        assertTrue(sizes.getGlobalVisibleRect(list));
        for (int i = 0; i < LogoSizes.getLogoSizes().size(); i++) {
            View picture = AppTestEnv.find(sizes.findChildViewUnder(sizes.getWidth() / 2f, sizes.getHeight() / 2f), "relative_container");
            Rect seen = new Rect();
            assertTrue(picture.getGlobalVisibleRect(seen) && list.contains(seen));
            assertEquals(picture.getWidth(), seen.width());
            assertEquals(picture.getHeight(), seen.height());
            assertEquals(list.centerX(), seen.centerX(), 1);
            sizes.scrollBy(sizes.getWidth(), 0);
            env.idle();
        }
        // a size is picked, then saved; its page shows the pick mark at once, and a second tap takes it off
        for (int tap = 1; tap <= 3; tap++) {
            env.tap(sizes.findChildViewUnder(sizes.getWidth() / 2f, sizes.getHeight() / 2f));
            env.idle();
            View mark = AppTestEnv.find(sizes.findChildViewUnder(sizes.getWidth() / 2f, sizes.getHeight() / 2f), "view_container");
            assertEquals(tap % 2 == 1, mark.isShown());
        }
        // the size in the centre is described from the start
        assertTrue(export.binding.tvSize.getText().toString().contains(export.getString(R.string.activity_export_logo_item_symbol)));
        env.click(export, "btn_export");
        Intent success = env.nextStarted(export);
        assertEquals(ExportLogoSuccessFullyActivity.class.getName(), success.getComponent().getClassName());
        // the album holds the PNG of the picked size, rendered at that size
        Bitmap saved = BitmapFactory.decodeFile(success.getStringExtra("saveFirstPath"));
        LogoSize picked = LogoSizes.getLogoSizes().stream()
                .filter(size -> size.getWidth() == saved.getWidth() && size.getHeight() == saved.getHeight()).findFirst().get();
        assertTrue(new File(export.logoFilesMap.get(picked.getCode())).exists());
        assertEquals(export.getString(R.string.activity_export_logo_tv_select, 1), export.binding.tvSelect.getText().toString());

        // the success screen reports the export with the saved image
        Activity done = env.start(success);
        env.idle();
        assertFalse(exportReport().files.isEmpty());
        // 满意 opens the app's store page to rate it; 不满意 lets the logged-in user contact the service
        env.click(done, "linear_satisfaction");
        assertEquals("market://details?id=" + done.getPackageName(), env.nextStarted(done).getDataString());
        env.click(done, "linear_no_satisfaction");
        assertTrue(AppTestEnv.dialog(done) instanceof ContactUsDialog);
    }

    private StubServer.Report exportReport() {
        return env.server.reports().stream().filter(r -> "logo_jun_export".equals(r.resourceType)).findFirst().orElse(null);
    }
}
