package com.briroria.renrezo.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.briroria.renrezo.view.activity.LiteJob;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.api.ApiServiceFactory;

/** Collect a template from a category, see it on the Mine tab's collections page, open it. */
@RunWith(RobolectricTestRunner.class)
public class MineCollectFragmentTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void aCollectedTemplateShowsOnTheMineTabAndOpensInTheEditor() {
        env.launchToMain();
        UserLogo user = env.logIn("collect-user", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogoCategoryActivity.class);
        intent.putExtra("logoCategoryId", 1L);
        LogoCategoryActivity category = env.start(LogoCategoryActivity.class, intent);
        env.tap(row(AppTestEnv.find(category, "iv_template")));
        env.idle();
        EnterLogoNameDialog dialog = (EnterLogoNameDialog) category.getSupportFragmentManager().findFragmentByTag("EnterLogoNameDialog");
        View root = dialog.getDialog().getWindow().getDecorView();
        ((EditText) AppTestEnv.find(root, "edit_logo_name")).setText("Acme");
        env.click(root, "btn_confirm");
        ContinuedEditActivity continued = (ContinuedEditActivity) env.start(env.nextStarted(category));
        // the template is shown square at the screen's width; the tick box leaves its word to collect_text
        View preview = continued.binding.previewImage;
        assertTrue(preview.getWidth() > continued.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        assertEquals(preview.getWidth(), preview.getHeight());
        assertEquals("", continued.binding.collectCheckBox.getText().toString());
        env.click(continued, "collect_check_box");
        String templateId = continued.template.getId();
        List<LogoTemplate> onServer = ApiServiceFactory.getLogoService().getCollectionList(user.getId()).blockingGet();
        assertEquals(1, onServer.size());
        assertEquals(templateId, onServer.get(0).getId());
        // unticking uncollects it on the server; ticked again, it is collected again
        env.click(continued, "collect_check_box");
        assertTrue(ApiServiceFactory.getLogoService().getCollectionList(user.getId()).blockingGet().isEmpty());
        env.click(continued, "collect_check_box");
        // opened again, the template says it is collected in collect_text, not on the tick box
        ContinuedEditActivity again = env.start(ContinuedEditActivity.class, continued.getIntent());
        assertEquals(again.getString(R.string.activity_template_tv_collected), again.binding.collectText.getText().toString());
        assertEquals("", again.binding.collectCheckBox.getText().toString());

        MainActivity main = env.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        env.click(main, "view_third_tab");
        // a lifelong VIP: the row's end-date line says so
        assertTrue(main.mineFragment.binding.vipEndView.isShown());
        env.tap(main.mineFragment.binding.tabIndicator.getChildAt(1));   // the collections page
        env.idleFor(1);
        drawFrame(main);   // the page slides in as frames are drawn
        MineCollectFragment page = null;
        for (Fragment fragment : main.mineFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MineCollectFragment) {
                page = (MineCollectFragment) fragment;
            }
        }
        assertNotNull(page);
        assertEquals(1, page.adapter.getData().size());
        LiteJob.assertFillsBelowItsHeader(page.binding.recyclerView);
        env.tap(row(AppTestEnv.find(page.binding.recyclerView, "iv_mine_logo")));
        Intent editor = env.nextStarted(main);
        assertEquals(SvgLordeNexActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("logoTemplate").contains("\"id\":\"" + templateId + "\""));
        assertNotNull(editor.getStringExtra("templateConfig"));

        // a long press shows the rows' 删除; 取消 keeps the collection, 确定 removes it from the server and the list
        RecyclerView list = page.binding.recyclerView;
        for (String answer : new String[] {"btn_cancel", "btn_confirm"}) {
            env.longPress(list.getChildAt(0));
            View delete = AppTestEnv.find(list, "iv_close");
            AppTestEnv.assertLabelled(list);
            env.tap(delete);
            DialogFragment confirm = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("DeleteLogoDialog");
            env.click(confirm.getDialog().getWindow().getDecorView(), answer);
            env.idle();
            int left = answer.equals("btn_cancel") ? 1 : 0;
            assertEquals(left, ApiServiceFactory.getLogoService().getCollectionList(user.getId()).blockingGet().size());
            assertEquals(left, page.adapter.getData().size());
        }
    }

    /** Draws the window once, as a screen frame does (Robolectric draws none; a pager's slide moves on them). */
    static void drawFrame(Activity activity) {
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The list row holding a view (rows take the item taps). */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
