/*
 * Robolectric tests of the home tab fragment, reached through MainActivity's topicFragment field.
 * They check the rows of its category adapter, and the banner and entry view held in the adapter's
 * header layout. They also check the screen each tap starts: a category's more link, a banner
 * page, the three entry buttons and a hot template. The hot template goes through the name dialog
 * and ContinuedEditActivity to the SVG editor. The titles helper collects the category rows' names
 * for the counts, and one test covers a non-VIP user after the trial whose hot-template answer
 * comes last.
 */
package com.briroria.renrezo.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CategoryItem;
import app.logo2.BannerResources;
import app.logo2.TrialExpiry;

/** The home tab: banners, template categories and the hot templates. */
@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void homeShowsBannersCategoriesAndOpensACategory() {
        env.logIn("home-vip", true);
        MainActivity main = (MainActivity) env.launchToMain();
        TopicFragment topic = main.topicFragment;
        List<String> titles = titles(topic);
        // the server's six categories, then the hot templates
        assertEquals(7, titles.size());
        assertEquals("团队", titles.get(0));
        // Child 0 of the adapter's header layout is the banner; getRealCount counts its 4 pages
        // without the extra pages a looping banner adds.
        Banner banner = (Banner) topic.categoryAdapter.mHeaderLayout.getChildAt(0);
        assertEquals(4, banner.getRealCount());
        RecyclerView list = topic.binding.recyclerLogoCategoryTemplate;
        // The expected extra is 1, so the more link that is tapped must belong to the category
        // with id 1.
        View more = AppTestEnv.find(list, "tv_more");
        env.tap(more);
        Intent intent = env.nextStarted(main);
        assertEquals(LogoCategoryActivity.class.getName(), intent.getComponent().getClassName());
        // -1 is only the fallback for a missing extra, so the check also fails when no id was put.
        assertEquals(1L, intent.getLongExtra("logoCategoryId", -1));
    }

    @Test
    public void aNonVipAfterTheTrialKeepsTheCategoriesWhenTheHotTemplatesAnswerLast() {
        // No login here: the test first makes sure the trial counts as expired, the case it is
        // about.
        assertTrue(TrialExpiry.isExpired());
        TopicFragment topic = ((MainActivity) env.launchToMain()).topicFragment;
        // Asks for the hot templates again after the categories have loaded, so that their answer
        // comes last; all seven rows must still be there after idling.
        topic.categoryViewModel.observeNewTemplates();
        env.idle();
        assertEquals(7, titles(topic).size());
    }

    /** The titles of the home list's rows (categories, then the hot templates). */
    private static List<String> titles(TopicFragment topic) {
        List<String> titles = new ArrayList<>();
        for (Object o : topic.categoryAdapter.getData()) {
            CategoryItem item = (CategoryItem) o;
            // Only rows whose itemType is 100 carry a category title; rows of other types are
            // skipped.
            if (item.itemType == 100) {
                titles.add(item.category.getCategoryName());
            }
        }
        return titles;
    }

    @Test
    public void aBannerOpensItsTemplate() {
        env.logIn("banner-user", false);
        MainActivity main = (MainActivity) env.launchToMain();
        TopicFragment topic = main.topicFragment;
        Banner banner = (Banner) topic.categoryAdapter.mHeaderLayout.getChildAt(0);
        // The banner keeps its pages in a ViewPager2, whose child 0 is its inner RecyclerView; the
        // first page shown is that list's first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        env.tap(pages.getChildAt(0));
        env.idle();
        EnterLogoNameDialog dialog = (EnterLogoNameDialog) topic.getChildFragmentManager().findFragmentByTag("EnterLogoNameDialog");
        assertNotNull(dialog);
        // The dialog's selection must be one of BannerResources.bannerIds; its id is boxed into a
        // Long so that contains compares it with the array's elements.
        assertTrue(java.util.Arrays.asList(BannerResources.bannerIds).contains(Long.valueOf(dialog.selection.getId())));
    }

    @Test
    public void entriesOpenTheBannerCardAndPosterScreens() {
        MainActivity main = (MainActivity) env.launchToMain();
        // Child 1 of the header layout is the entry view; its first three children map in order to
        // the banner, card and poster screens.
        TopicTemplateCategoryView entries = (TopicTemplateCategoryView) main.topicFragment.categoryAdapter.mHeaderLayout.getChildAt(1);
        Class<?>[] screens = {BannerActivity.class, CardActivity.class, PosterCategoryActivity.class};
        for (int i = 0; i < 3; i++) {
            env.tap(entries.getChildAt(i));
            // Each tap must start the matching screen of the array; nextStarted is read once per
            // tap.
            assertEquals(screens[i].getName(), env.nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void aHotTemplateOpensInTheEditor() {
        env.logIn("home-user", true);
        MainActivity main = (MainActivity) env.launchToMain();
        TopicFragment topic = main.topicFragment;
        RecyclerView list = topic.binding.recyclerLogoCategoryTemplate;
        // Scrolls to the last row, where the hot templates come after the categories, so that
        // iv_hot_template is laid out and can be found.
        list.scrollToPosition(topic.categoryAdapter.getItemCount() - 1);
        env.idle();
        View hot = AppTestEnv.find(list, "iv_hot_template");
        // The reminder starts hidden: the first tap only shows it, and the second tap goes on to
        // the name dialog.
        assertEquals(View.GONE, topic.binding.relativeRemind.getVisibility());
        env.tap(hot);   // the first tap shows the charge reminder
        env.idle();
        assertEquals(View.VISIBLE, topic.binding.relativeRemind.getVisibility());
        env.tap(hot);
        env.idle();
        EnterLogoNameDialog dialog = (EnterLogoNameDialog) topic.getChildFragmentManager().findFragmentByTag("EnterLogoNameDialog");
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        // longer than the template's title, the room the name gets: refused
        ((EditText) AppTestEnv.find(root, "edit_logo_name")).setText("Nimbus");
        env.click(root, "btn_confirm");
        // Null means that no activity was started after the refused name.
        assertNull(env.nextStarted(main));
        ((EditText) AppTestEnv.find(root, "edit_logo_name")).setText("Acme");
        env.click(root, "btn_confirm");
        Intent next = env.nextStarted(main);
        assertEquals(ContinuedEditActivity.class.getName(), next.getComponent().getClassName());
        // The intent is started by hand so that the new screen's continue button can be clicked.
        ContinuedEditActivity continued = (ContinuedEditActivity) env.start(next);
        env.click(continued, "continue_button");
        Intent editor = env.nextStarted(continued);
        assertEquals(SvgLordeNexActivity.class.getName(), editor.getComponent().getClassName());
        // The editor's extras are JSON text: the config must hold the entered name, and the
        // template must hold the id of the fragment's chosen template.
        assertTrue(editor.getStringExtra("templateConfig").contains("\"string\":\"Acme\""));
        assertTrue(editor.getStringExtra("logoTemplate").contains("\"id\":\"" + topic.template.getId() + "\""));
        assertNotNull(editor.getStringExtra("logoDir"));
    }
}
