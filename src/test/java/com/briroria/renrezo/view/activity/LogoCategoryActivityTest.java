/*
 * Opens the category screen for category id 2 after a logged-in launch. It checks the pager, the
 * page that belongs to that category and its template list. It then checks that tapping a template
 * opens the name dialog holding the same template the activity recorded. row climbs from a child
 * view up to its list row, so that taps land where the item click is handled.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.fragment.LogoCategoryDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One category's screen: a page per category, its templates, a tap asks for the logo name. */
@RunWith(RobolectricTestRunner.class)
public class LogoCategoryActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void aCategoryListsItsTemplatesAndATapAsksForTheName() {
        env.launchToMain();
        env.logIn("category-user", false);
        // The category to show arrives as a long extra, and the pager is expected to open on that
        // category's page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogoCategoryActivity.class);
        intent.putExtra("logoCategoryId", 2L);
        LogoCategoryActivity activity = env.start(LogoCategoryActivity.class, intent);
        ViewPager pager = activity.binding.viewPagerLogoCategoryDetail;
        // With this data's six pages, category id 2 sits at pager index 1.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        LogoCategoryDetailsFragment page = null;
        // Pages are matched by their categoryId argument rather than by pager position, because
        // the fragment manager can hold more than one page.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LogoCategoryDetailsFragment && fragment.getArguments().getLong("categoryId") == 2L) {
                page = (LogoCategoryDetailsFragment) fragment;
            }
        }
        assertNotNull(page);
        assertFalse(page.adapter.getData().isEmpty());
        LiteJob.assertFillsBelowItsHeader(page.binding.recyclerLogoCategoryDetails);
        // Every template on the page must belong to category 2. The cast assumes the adapter holds
        // only LogoTemplateAd items.
        for (Object item : page.adapter.getData()) {
            assertEquals(Long.valueOf(2), ((LogoTemplateAd) item).getLogoTemplate().getCategoryId());
        }
        // The tap goes to the row that holds the first iv_template view found, because rows take
        // the item taps.
        env.tap(row(AppTestEnv.find(page.binding.recyclerLogoCategoryDetails, "iv_template")));
        // Idling lets the click run and the dialog fragment commit before it is looked up by tag.
        env.idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EnterLogoNameDialog"));
        // The dialog's selection must be the same template the activity recorded, compared by id.
        assertEquals(activity.logoTemplate.getId(), ((EnterLogoNameDialog) activity.getSupportFragmentManager().findFragmentByTag("EnterLogoNameDialog")).selection.getId());
    }

    /** The list row holding a view (rows take the item taps). */
    static View row(View view) {
        // The climb ends at the direct child of a RecyclerView, so the view passed in must lie
        // inside one.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
