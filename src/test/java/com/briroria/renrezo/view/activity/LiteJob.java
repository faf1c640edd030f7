package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;

import java.util.List;

import app.beldania.util.UserSession;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Steps the lite template jobs share, taken as a user takes them (test code, not a stand-in). */
public final class LiteJob {
    private final AppTestEnv env;

    public LiteJob(AppTestEnv env) {
        this.env = env;
    }

    /**
     * Logs a user in on the stand-in server and stores it as the app does after its login screen;
     * a VIP user has paid an order first (test code marks it paid).
     */
    public void logIn(boolean vip) throws Exception {
        env.logIn("wx-lite", vip);
        SPUtils.getInstance().put("login_type", "weixin");
    }

    /** Home tab → the entry at index (0 banner, 1 card, 2 poster) of the template kinds row. */
    public Activity openFromHome(int index, boolean vip) throws Exception {
        return openFromHome(index, vip, true);
    }

    public Activity openFromHome(int index, boolean vip, boolean loggedIn) throws Exception {
        Activity main = env.launchToMain();
        if (loggedIn) {
            logIn(vip);
        }
        TopicTemplateCategoryView row = findView(main.getWindow().getDecorView(), TopicTemplateCategoryView.class);
        assertNotNull("no template kinds row on the home tab", row);
        env.tap(row.getChildAt(index));
        return env.start(env.nextStarted(main));
    }

    /** Taps the first template of a list (one that fills the screen); the first tap only shows the charge reminder. */
    public DialogFragment tapTemplate(Activity list, RecyclerView recycler) {
        assertFillsBelowItsHeader(recycler);
        for (int i = 0; i < 3 && AppTestEnv.dialog(list) == null; i++) {
            env.tap(recycler.getChildAt(0));
            env.idle();
        }
        DialogFragment dialog = AppTestEnv.dialog(list);
        assertNotNull("no text dialog after the download", dialog);
        return dialog;
    }

    /** Types into each text box of the dialog (each one laid out, so reachable) and goes on to the editor. */
    public Activity enterTexts(Activity list, DialogFragment dialog, String text) {
        View root = dialog.getDialog().getWindow().getDecorView();
        LinearLayout boxes = (LinearLayout) AppTestEnv.find(root, "linear_edit_text_container");
        assertTrue(boxes.getChildCount() > 0);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            assertTrue("text box " + i + " is not on screen", boxes.getChildAt(i).getWidth() > 0);
            ((EditText) boxes.getChildAt(i)).setText(text + i);
        }
        env.click(root, "btn_next");
        return env.start(env.nextStarted(list));
    }

    /** Picks the first colour of the text menu for the selected text and saves; returns the success screen. */
    public Activity colourAndSave(BaseBeldaNiaActivity editor) {
        return colourAndSave(editor, null);
    }

    /** The same; a logo saved before asks how to save, answered with that button. */
    public Activity colourAndSave(BaseBeldaNiaActivity editor, String saveMode) {
        TemplateConfig.Text text = editor.viewModel.getSelectedItemOf(TemplateConfig.Text.class);
        assertNotNull("no text selected after the template loaded", text);
        String before = text.getTextColor();
        env.click(editor, "linear_text_color");
        RecyclerView colours = (RecyclerView) AppTestEnv.find(editor, "recycler_view_color");
        for (int i = 0; i < 2 && before.equals(text.getTextColor()); i++) {
            env.tap(colours.getChildAt(i));
            env.idle();
        }
        assertNotEquals(before, text.getTextColor());
        env.click(editor, "button_save");
        if (saveMode != null) {
            env.click(AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView(), saveMode);
        }
        env.idleFor(1);
        return env.start(env.nextStarted(editor));
    }

    /** The banner editor as a new user reaches it (home tab, first banner, texts entered). */
    public BaseBeldaNiaActivity bannerEditor() throws Exception {
        return bannerEditor(false);
    }

    public BaseBeldaNiaActivity bannerEditor(boolean vip) throws Exception {
        BannerActivity list = (BannerActivity) openFromHome(0, vip);
        return (BaseBeldaNiaActivity) enterTexts(list, tapTemplate(list, list.binding.recyclerBanner), "Big sale ");
    }

    /** A banner saved the way a new user saves it; returns the success screen. */
    public LiteSaveSuccessActivity savedBanner() throws Exception {
        return (LiteSaveSuccessActivity) colourAndSave(bannerEditor());
    }

    /**
     * Fails unless a list screen's list is shown and reaches to within 120 dp of its window's bottom
     * (what is below it there is a strip, a row of buttons or the tab bar), as a list filling the
     * room below its header does.
     */
    public static void assertFillsBelowItsHeader(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        int bottom = at[1] + list.getHeight();
        int window = list.getRootView().getHeight();
        assertTrue("the list ends at " + bottom + " px of " + window,
                list.isShown() && window - bottom <= 120 * list.getResources().getDisplayMetrics().density);
    }

    /** How many usage reports of that resource type reached the server. */
    public static long reports(AppTestEnv env, String resourceType) {
        return env.server.reports().stream().filter(r -> resourceType.equals(r.resourceType)).count();
    }

    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The saved logo's image has its kind's shape (width / height), the shape its export renders at. */
    public static void assertShape(LogoMine logo, float shape) {
        Bitmap saved = BitmapFactory.decodeFile(logo.getThumbImage());
        assertEquals(shape, saved.getWidth() / (float) saved.getHeight(), 0.03f);
    }

    public static List<LogoMine> savedLogos() {
        return AppDataBase.getInstance().logoMineDao().getMinesByUserId(UserSession.INSTANCE.getUserId()).subscribeOn(Schedulers.io()).blockingGet();
    }
}
