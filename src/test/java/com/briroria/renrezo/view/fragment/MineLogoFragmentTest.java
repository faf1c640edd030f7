/*
 * Robolectric test of the Mine tab's logo list. It logs a user in, launches the main screen and
 * saves one logo for that user, then opens the third tab and checks that the list holds exactly
 * that logo. Tapping the row must start the details activity. A long press must reveal the row's
 * delete control, and after the dialog's confirm button the user must have no saved logos.
 */
package com.briroria.renrezo.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.LiteJob;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.SavedLogos;
import com.briroria.renrezo.view.activity.VipSubscribeActivityTest;
import com.briroria.renrezo.view.adapter.MineLogoAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.logo.item.MineLogoItem;

/** My logos on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineLogoFragmentTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void aSavedLogoShowsInTheListAndOpensItsDetails() {
        UserLogo user = VipSubscribeActivityTest.logIn(env, "13800000002");
        Activity main = env.launchToMain();
        // Saved under the logged-in user's id; the last check reads the rows back by the same id.
        LogoMine saved = SavedLogos.save(user.getId(), false);
        env.click(main, "view_third_tab");

        RecyclerView list = (RecyclerView) AppTestEnv.find(main, "recycler_mine_logo");
        MineLogoAdapter adapter = (MineLogoAdapter) list.getAdapter();
        // Run before the adapter's data is read, so that work queued by opening the tab can reach
        // the adapter before the count is checked.
        env.idle();
        assertEquals(1, adapter.getData().size());
        LiteJob.assertFillsBelowItsHeader(list);
        // The item in row 0 carries the LogoMine it shows; its id must match the logo just saved,
        // not merely any logo.
        assertEquals(saved.getId(), ((MineLogoItem) adapter.getData().get(0)).logoMine.getId());
        env.tap(list.getChildAt(0));
        Intent details = env.nextStarted(main);
        assertEquals(MineLogoDetailsActivity.class.getName(), details.getComponent().getClassName());

        // a long press shows the rows' delete control, which deletes the logo once confirmed
        env.longPress(list.getChildAt(0));
        View delete = AppTestEnv.find(list, "iv_close");
        assertEquals(View.VISIBLE, delete.getVisibility());
        AppTestEnv.assertLabelled(list);
        env.tap(delete);
        env.idle();
        // The confirm dialog is a child of the fragment that hosts the list, found under the tag
        // DeleteLogoDialog. Its button lives in the dialog window's decor view, not in the
        // activity's views.
        DialogFragment confirm = (DialogFragment) FragmentManager.findFragment(list).getChildFragmentManager().findFragmentByTag("DeleteLogoDialog");
        env.click(confirm.getDialog().getWindow().getDecorView(), "btn_confirm");
        // Reading the user's rows back proves that the delete reached storage, not only the
        // adapter.
        assertTrue(SavedLogos.rows(user.getId()).isEmpty());
    }
}
