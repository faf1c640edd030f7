/*
 * Runs the same lite job as the banner test for a card (kinds row index 1) on a 360x720 dp screen,
 * so the editor's save button must still fit a small phone. The first tap is made by hand to check
 * the charge reminder, and tapTemplate then taps again until the text dialog appears.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A card from the home tab: download, texts, a colour, save (reachable on a small phone with the text menu open). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CardActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void cardTemplateIsEditedAndSaved() throws Exception {
        LiteJob job = new LiteJob(env);
        CardActivity list = (CardActivity) job.openFromHome(1, false);
        // the charge reminder is hidden until the first template tap shows it
        assertEquals(View.GONE, list.binding.viewChargeRemind.getVisibility());
        // Because this tap already showed the reminder, tapTemplate's next tap goes on to the
        // download.
        env.tap(list.binding.recyclerCard.getChildAt(0));
        assertEquals(View.VISIBLE, list.binding.viewChargeRemind.getVisibility());
        BaseBeldaNiaActivity editor = (BaseBeldaNiaActivity) job.enterTexts(list, job.tapTemplate(list, list.binding.recyclerCard), "Jane ");
        // The save button is looked up in the editor that enterTexts started.
        View save = AppTestEnv.find(editor, "button_save");
        Rect shown = new Rect();
        // getGlobalVisibleRect is true only if some of the button shows; equal heights mean none
        // of it is cut off by the screen's edge.
        assertTrue(save.getGlobalVisibleRect(shown) && shown.height() == save.getHeight());
        assertEquals(LiteSaveSuccessActivity.class, job.colourAndSave(editor).getClass());
        assertEquals(1, LiteJob.savedLogos().size());
        // 1242 / 745f is about 1.667, the card's width/height, checked to within 0.03.
        LiteJob.assertShape(LiteJob.savedLogos().get(0), 1242 / 745f);
        // The card download is counted under its own resource type, exactly once.
        assertEquals(1, LiteJob.reports(env, "logo_jun_use_card"));
    }
}
