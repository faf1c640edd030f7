/*
 * Drives a banner template from the home tab's template kinds row through the LiteJob steps: open
 * the list, tap a template until its text dialog appears, type the texts, pick a colour and save.
 * The saved row is read back from the database for the current user and checked against the
 * workspace, the image, the success screen and the server's usage reports. The second test passes
 * false for the login, so the tap path must stop at the login screen before any download starts.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** A banner from the home tab: download, texts, a colour, save. */
@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void bannerTemplateIsEditedAndSaved() throws Exception {
        // Index 0 of the kinds row is the banner list; false means a non-VIP user who is still
        // logged in.
        LiteJob job = new LiteJob(env);
        BannerActivity list = (BannerActivity) job.openFromHome(0, false);
        // tapTemplate taps the first row up to three times until a dialog shows, because the first
        // tap only shows the charge reminder.
        DialogFragment dialog = job.tapTemplate(list, list.binding.recyclerBanner);
        // Each box gets the prefix plus its index, so two boxes hold "Big sale 0" and "Big sale
        // 1", which the saved config check below looks for.
        Activity editor = job.enterTexts(list, dialog, "Big sale ");
        // the template folder was copied to a workspace of its own
        String workspace = ((BaseBeldaNiaActivity) editor).getEditParam().workspaceDir;
        assertTrue(workspace.contains("/my_logo/") && new File(workspace, "config.json").isFile());
        Activity success = job.colourAndSave((BaseBeldaNiaActivity) editor);
        assertEquals(LiteSaveSuccessActivity.class, success.getClass());
        List<LogoMine> saved = LiteJob.savedLogos();
        // Exactly one row for the logged-in user id, so a second save of the same banner would
        // show here as 2.
        assertEquals(1, saved.size());
        LogoMine logo = saved.get(0);
        // The saved row keeps the id of the template that was tapped, here expected to be "1".
        assertEquals("1", logo.getTemplateId());
        assertTrue(logo.getTemplateConfig().contains("Big sale 0") && logo.getTemplateConfig().contains("Big sale 1"));
        // 900 / 383f is about 2.35; assertShape decodes the thumb image and allows 0.03 either
        // side of its width/height ratio.
        LiteJob.assertShape(logo, 900 / 383f);
        assertTrue(new File(logo.getThumbImage()).isFile());
        // The success screen holds the same row as the database, matched by id.
        assertEquals(logo.getId(), ((LiteSaveSuccessActivity) success).logoMine.getId());
        // the download was reported once as a banner use
        assertEquals(1, LiteJob.reports(env, "logo_jun_use_banner"));
    }

    @Test
    public void withoutALoginATapOpensTheLoginScreenAndDownloadsNothing() throws Exception {
        LiteJob job = new LiteJob(env);
        // The third argument false skips the login, so the list is opened by a user who is not
        // logged in.
        BannerActivity list = (BannerActivity) job.openFromHome(0, false, false);
        RecyclerView recycler = list.binding.recyclerBanner;
        // the first tap shows the charge reminder (hidden until then), the next asks for a login
        assertEquals(View.GONE, list.binding.viewChargeRemind.getVisibility());
        env.tap(recycler.getChildAt(0));
        assertEquals(View.VISIBLE, list.binding.viewChargeRemind.getVisibility());
        env.tap(recycler.getChildAt(0));
        // The second tap starts the login screen instead of a download.
        assertEquals(LoginActivity.class.getName(), env.nextStarted(list).getComponent().getClassName());
        // downloadState never got a value, so no download began.
        assertNull(list.viewModel.downloadState.getValue());
    }
}
