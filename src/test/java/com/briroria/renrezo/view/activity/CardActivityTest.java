package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card from the home tab: download, texts, a colour, save. */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void cardTemplateIsEditedAndSaved() throws Exception {
        LiteJob job = new LiteJob(env);
        CardActivity list = (CardActivity) job.openFromHome(1, false);
        BaseBeldaNiaActivity editor = (BaseBeldaNiaActivity) job.enterTexts(list, job.tapTemplate(list, list.binding.recyclerCard), "Jane ");
        assertEquals(LiteSaveSuccessActivity.class, job.colourAndSave(editor).getClass());
        assertEquals(1, LiteJob.savedLogos().size());
        assertEquals(1, LiteJob.reports(env, "logo_jun_use_card"));
    }
}
