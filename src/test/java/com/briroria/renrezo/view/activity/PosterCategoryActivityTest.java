package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A poster from the home tab (posters are for VIP users): download, texts, a colour, save. */
@RunWith(RobolectricTestRunner.class)
public class PosterCategoryActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void posterTemplateIsEditedAndSaved() throws Exception {
        LiteJob job = new LiteJob(env);
        PosterCategoryActivity list = (PosterCategoryActivity) job.openFromHome(2, true);
        BaseBeldaNiaActivity editor = (BaseBeldaNiaActivity) job.enterTexts(list, job.tapTemplate(list, list.binding.recyclerPosterCategoryDetails), "Opening ");
        assertEquals(LiteSaveSuccessActivity.class, job.colourAndSave(editor).getClass());
        assertEquals(1, LiteJob.savedLogos().size());
        assertEquals(1, LiteJob.reports(env, "logo_jun_use_poster"));
    }
}
