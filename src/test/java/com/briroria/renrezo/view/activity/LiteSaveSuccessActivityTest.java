/*
 * Starts from a banner saved through LiteJob and works its success screen: editing again and
 * overwriting, the gate that sends a non-VIP user to the subscribe page for share and export,
 * delete with its confirm dialog, and a VIP user's share and export. The screen is reached two
 * ways, straight after a save and by an intent carrying a logoMineId extra, and the delete control
 * is hidden in the first. Saved rows are read from the database for the current user after each
 * action, so their count and ids show whether a row was updated, added or removed.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BannerEditActivity;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;


/** The success screen after a lite save: re-edit and overwrite, the VIP gate of share/export, delete, export. */
@RunWith(RobolectricTestRunner.class)
public class LiteSaveSuccessActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void reEditingAndOverwritingUpdatesTheSameRow() throws Exception {
        LiteJob job = new LiteJob(env);
        // savedBanner logs in a non-VIP user, saves the first banner and returns the success
        // screen.
        LiteSaveSuccessActivity success = job.savedBanner();
        LogoMine first = LiteJob.savedLogos().get(0);
        env.click(success, "btn_edit");
        BaseBeldaNiaActivity editor = (BaseBeldaNiaActivity) env.start(env.nextStarted(success));
        assertEquals(BannerEditActivity.class, editor.getClass());
        // The editor gets the saved row's id, which makes the next save an edit of that row.
        assertEquals(first.getId(), editor.getEditParam().mineLogoId);

        // A logo already saved makes the save ask how to save, and btn_save_overwrite answers it.
        LiteSaveSuccessActivity again = (LiteSaveSuccessActivity) job.colourAndSave(editor, "btn_save_overwrite");
        LogoMine updated = LiteJob.savedLogos().get(0);
        // Still one row with the first id: the overwrite changed that row in place, and its config
        // differs because another colour was picked.
        assertEquals(1, LiteJob.savedLogos().size());
        assertEquals(first.getId(), updated.getId());
        assertNotEquals(first.getTemplateConfig(), updated.getTemplateConfig());
        assertEquals(first.getId(), again.logoMine.getId());
    }

    @Test
    public void withoutVipShareAndExportLeadToTheVipPageAndDeleteDeletes() throws Exception {
        LiteJob job = new LiteJob(env);
        LiteSaveSuccessActivity fromSave = job.savedBanner();
        assertEquals(View.GONE, AppTestEnv.find(fromSave, "iv_delete").getVisibility());
        // its word goes with it, off the close control, which closes the screen
        String delete = fromSave.getString(R.string.text_delete);
        // seenTexts gathers the texts on screen, and none of them may match the delete label.
        assertFalse(AppTestEnv.seenTexts(fromSave.getWindow().getDecorView()).stream().anyMatch(t -> delete.contentEquals(t.getText())));
        env.click(fromSave, "iv_back");
        assertTrue(fromSave.isFinishing());
        // opened from the user's logos, as the mine tab does
        Intent open = new Intent(fromSave, LiteSaveSuccessActivity.class).putExtra("logoMineId", fromSave.logoMine.getId());
        LiteSaveSuccessActivity success = env.start(LiteSaveSuccessActivity.class, open);
        // the banner is shown at the screen's width in its shape (900:383), border and watermark over it
        View banner = success.binding.ivTemplate;
        // The banner takes the screen's full width in px at a ratio of 900/383 within 0.05, so a
        // 1080 px wide screen gives a height of about 460 px.
        assertEquals(success.getResources().getDisplayMetrics().widthPixels, banner.getWidth());
        assertEquals(900 / 383f, banner.getWidth() / (float) banner.getHeight(), 0.05f);
        // Border and watermark must cover exactly the banner's box.
        for (View over : new View[] {success.binding.ivBorder, success.binding.ivLogoWatermark}) {
            assertEquals(banner.getWidth(), over.getWidth());
            assertEquals(banner.getHeight(), over.getHeight());
        }

        env.click(success, "iv_share");
        // Without VIP, share and export both start the subscribe page.
        assertEquals(VipSubscribeActivity.class.getName(), env.nextStarted(success).getComponent().getClassName());
        env.click(success, "btn_export");
        assertEquals(VipSubscribeActivity.class.getName(), env.nextStarted(success).getComponent().getClassName());

        env.click(success, "iv_delete");
        // Delete goes through a confirm dialog; once it is confirmed the user has no saved rows
        // and the screen finishes.
        env.click(AppTestEnv.dialog(success).getDialog().getWindow().getDecorView(), "btn_confirm");
        assertTrue(LiteJob.savedLogos().isEmpty());
        assertTrue(success.isFinishing());
    }

    @Test
    public void aVipUserSharesAndExportsTheSavedLogo() throws Exception {
        // A fake media provider registered under the "media" authority receives the export's write
        // into the album.
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        LiteJob job = new LiteJob(env);
        // bannerEditor(true) logs in a VIP user, so the saved row allows export.
        LiteSaveSuccessActivity success = (LiteSaveSuccessActivity) job.colourAndSave(job.bannerEditor(true));
        assertTrue(success.logoMine.getCanExport());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        env.click(success, "iv_share");
        Intent share = env.nextStarted(success);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; ACTION_SEND_MULTIPLE there means the
        // share sends a list of items.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // the export renders the banner at its size into the album and opens the export success screen
        env.click(success, "btn_export");
        Intent exported = env.nextStarted(success);
        assertEquals(ExportLogoSuccessFullyActivity.class.getName(), exported.getComponent().getClassName());
        // saveFirstPath carries the exported file's path, and decoding it must give exactly
        // 900x383, not only the right shape.
        Bitmap album = BitmapFactory.decodeFile(exported.getStringExtra("saveFirstPath"));
        assertEquals(900, album.getWidth());
        assertEquals(383, album.getHeight());
    }
}
