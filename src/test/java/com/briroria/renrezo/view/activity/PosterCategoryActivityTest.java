/*
 * Checks the poster flow from the home tab through the LiteJob helper. A user with VIP opens a
 * poster template, enters text, picks a colour and saves. A user without VIP is sent to the
 * subscribe screen before any download starts.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A poster from the home tab (posters are for VIP users): download, texts, a colour, save. */
@RunWith(RobolectricTestRunner.class)
public class PosterCategoryActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void posterTemplateIsEditedAndSaved() throws Exception {
        LiteJob job = new LiteJob(env);
        // The two tests pass true and false to openFromHome. With true the poster is edited, and
        // with false the tap leads to the VIP screen.
        PosterCategoryActivity list = (PosterCategoryActivity) job.openFromHome(2, true);
        BaseBeldaNiaActivity editor = (BaseBeldaNiaActivity) job.enterTexts(list, job.tapTemplate(list, list.binding.recyclerPosterCategoryDetails), "Opening ");
        assertEquals(LiteSaveSuccessActivity.class, job.colourAndSave(editor).getClass());
        assertEquals(1, LiteJob.savedLogos().size());
        // The saved image must have the 1242 by 1708 proportion.
        LiteJob.assertShape(LiteJob.savedLogos().get(0), 1242 / 1708f);
        // Exactly one report of this resource type reaches the test server.
        assertEquals(1, LiteJob.reports(env, "logo_jun_use_poster"));
    }

    @Test
    public void withoutVipAPosterTapOpensTheVipPageAndDownloadsNothing() throws Exception {
        PosterCategoryActivity list = (PosterCategoryActivity) new LiteJob(env).openFromHome(2, false);
        RecyclerView posters = list.binding.recyclerPosterCategoryDetails;
        env.tap(posters.getChildAt(0));
        env.idle();
        // The VIP screen is read from the application shadow's next started activity.
        assertEquals(VipSubscribeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A null download status shows that no template download started, and no dialog is open
        // either.
        assertNull(list.viewModel.downloadStatusLiveData.getValue());
        assertNull(AppTestEnv.dialog(list));
    }
}
