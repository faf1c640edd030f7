/*
 * Drives the SVG editor the way a user would, through taps, touches and dialogs, then checks its
 * view model, its sticker view, its pixels and the rows it stores. openTemplate must run first in
 * most tests: it loads template "101" from the database, downloads it, hands it over through
 * DeleteIconEvent.pendingSelection and follows the continue screen into the editor, passing the
 * first-run guide. The input helpers are tap, clickRow, straw and drag, and save plus row store
 * the edit and read the stored row back. Pixel checks draw views with shot and search them with
 * shows. The tests rely on the template's first text being its title and its first image being the
 * badge.
 */
package com.briroria.renrezo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.Album;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.adapter.ViewPageAdapter;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.dialog.LogoPreviewDialog;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgEditOpacityFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditStrokeShadowFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextureFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextAndElementColorFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditWordSpaceFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuTextFragment;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.stream.IntStream;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.sticker.StickerView;

import app.async.LogoTemplateDownloadTask;
import app.logo2.ElementTextureCache;
import app.sticker.FillConfig;
import deviceid.DeleteIconEvent;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The SVG logo editor as a new user meets it: a template opened, edited, saved and closed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgLordeNexActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /**
     * Runs the Single on the IO scheduler and blocks the test thread until its value arrives, so
     * database work stays off the main looper.
     */
    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** A free template synced at start, downloaded, then opened the way the name screen's continue does. */
    private SvgLordeNexActivity openTemplate() {
        // The main screen is launched first so that template "101" is in the database before it is
        // looked up.
        env.launchToMain();
        LogoTemplate template = io(Single.fromCallable(() -> AppDataBase.getInstance().logoTemplateDao().findById("101")));
        // The download task must return TRUE, or the editor would open a template whose files are
        // absent.
        assertEquals(Boolean.TRUE, io(Single.fromCallable(new LogoTemplateDownloadTask(new LogoCategoryViewModel(), template, 0))));
        // The template is handed to the continue screen through this static field, so it must be
        // set before that screen starts.
        DeleteIconEvent.pendingSelection = template;
        ContinuedEditActivity continued = env.start(ContinuedEditActivity.class, null);
        // what its continue button leads to once the interstitial is closed
        continued.continueAfterAd();
        SvgLordeNexActivity editor = (SvgLordeNexActivity) env.start(env.nextStarted(continued));
        // the first-run guide over the editor is passed with its next-step button
        env.click(editor, "btn_next_step");
        return editor;
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, with no move between them, so the view
     * reads a tap; the point is in the view's own coordinates, as getMappedCenter gives them. Two
     * calls in a row make the double tap that editTitle needs.
     */
    private static void tap(View view, PointF at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    private void clickRow(View recycler, int position) {
        ((RecyclerView) recycler).scrollToPosition(position);
        env.idle();
        env.tap(((RecyclerView) recycler).findViewHolderForAdapterPosition(position).itemView);
        env.idle();
    }

    /** A signed-in user (not VIP), whose logos the Mine tab lists. */
    private static void signIn() {
        // Id 7 is the user whose rows the tests count through getMinesByUserId(7L).
        UserLogo user = new UserLogo();
        user.setId(7L);
        // Stored as JSON under "login_user", without VIP, which the DIY test needs to get the
        // non-VIP hint.
        SPUtils.getInstance().put("login_user", GsonUtils.toJson(user));
    }

    private TemplateConfig.Text title(SvgLordeNexActivity editor) {
        // The first text of the template config is treated as the title throughout these tests.
        return editor.viewModel.templateConfig.getText().get(0);
    }

    /** A double tap on the title opens the text dialog, whose confirm sets the new text. */
    private void editTitle(SvgLordeNexActivity editor, String text) {
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        // The title sticker's centre is in the sticker view's coordinates, so it can go straight
        // to tap.
        PointF centre = stickers.findSticker(title(editor).getId()).getMappedCenter();
        tap(stickers, centre);
        tap(stickers, centre);
        env.idle();
        // The dialog's own decor view is searched, because its fields are not part of the editor's
        // view tree.
        View dialog = AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView();
        ((EditText) AppTestEnv.find(dialog, "et_text")).setText(text);
        env.click(dialog, "btn_confirm");
    }

    /** The text menu's colour panel, one pick; returns the colour picked. */
    private String colourTitle(SvgLordeNexActivity editor, int position) {
        // The third row of the text menu opens the colour panel.
        clickRow(AppTestEnv.find(editor, "text_menu_recycler"), 2);
        View colours = AppTestEnv.find(editor, "text_and_color_recycler");
        // The colour is read from the adapter before the click, so the returned string is the one
        // the row holds, in the same RGB string form the text colour is stored in.
        BackgroundColor picked = (BackgroundColor) ((BaseQuickAdapter) ((RecyclerView) colours).getAdapter()).getItem(position);
        clickRow(colours, position);
        return ColorUtils.int2RgbString(picked.getColor());
    }

    /** A finger held on the canvas' empty corner until the straw shows, then dragged to the point and lifted. */
    private void straw(View canvas, PointF to) {
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        View window = canvas.getRootView();
        // Starts at 5% of the canvas' width and height from its top-left corner, in window
        // coordinates; a 1080 px canvas at window (0, 200) gives (54, 254).
        float x = at[0] + canvas.getWidth() * 0.05f, y = at[1] + canvas.getHeight() * 0.05f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 1100 ms lets the press last past the delay after which the straw shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The target is in canvas coordinates, so the canvas' window offset is added; events go
        // through the root view so they are routed as a real finger's would be.
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, at[0] + to.x, at[1] + to.y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + to.x, at[1] + to.y, 0));
        env.idle();
    }

    /** Save; the editor hands the stored row to the details screen. */
    private Intent save(SvgLordeNexActivity editor) {
        env.click(editor, "button_save");
        DialogFragment mode = AppTestEnv.dialog(editor);
        // A logo opened from a stored row asks how to save, and overwrite is chosen; a new logo
        // shows no such dialog and saves at once.
        if (mode instanceof SelectSaveModeDialog) {
            env.click(mode.getDialog().getWindow().getDecorView(), "btn_save_overwrite");
        }
        Intent details = env.nextStarted(editor);
        // The editor must finish once it has started the details screen.
        assertTrue(editor.isFinishing());
        return details;
    }

    private static LogoMine row(Intent details) {
        // The "logoMine" extra holds the row as JSON; only its id is used, and the row is reloaded
        // from the database so the test checks what was actually stored.
        Long id = GsonUtils.fromJson(details.getStringExtra("logoMine"), LogoMine.class).getId();
        return io(AppDataBase.getInstance().logoMineDao().getMine(id));
    }

    @Test
    public void editTextAndColourThenSaveAsNew() {
        SvgLordeNexActivity editor = openTemplate();
        // the canvas is the screen-wide square the template was laid out for
        View workspace = editor.binding.viewSvgLordeNexWorkspace;
        // The canvas must be exactly as wide as the screen and exactly square.
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, workspace.getWidth());
        assertEquals(workspace.getWidth(), workspace.getHeight());
        editTitle(editor, "Nova");
        assertEquals("Nova", title(editor).getString());
        // The background colour is kept so the test can check that picking a text colour leaves
        // the background unchanged.
        String background = editor.viewModel.background.getColor();
        String colour = colourTitle(editor, 3);
        assertEquals(colour, title(editor).getTextColor());
        assertEquals(background, editor.viewModel.background.getColor());
        // the straw button beside the panel's close shows the straw and its guide, which a tap passes
        env.click(editor, "edit_question_button");
        // The straw's overlay must become visible; the following click passes its guide.
        assertEquals(View.VISIBLE, editor.binding.relativeLayout.getVisibility());
        env.click(editor, "btn_next_step");
        // the canvas stays in sight above the open colour panel
        Rect canvas = new Rect(), colours = new Rect();
        assertTrue(workspace.getGlobalVisibleRect(canvas));
        assertTrue(panel(editor, SvgEditTextAndElementColorFragment.class).getView().getGlobalVisibleRect(colours));
        // The canvas and the colour panel must not overlap on screen, so the canvas stays visible
        // while the panel is open.
        assertFalse(Rect.intersects(canvas, colours));
        // held on the canvas until the straw shows, dragged over the badge and lifted there: the title takes its colour
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        // The drag ends on the centre of the template's first image, the badge.
        straw(workspace, stickers.findSticker(editor.viewModel.templateConfig.getImage().get(0).getId()).getMappedCenter());
        // The badge's solid colour is the one the preview test also looks for.
        colour = ColorUtils.int2RgbString(0xFFFF7043);
        assertEquals(colour, title(editor).getTextColor());

        LogoMine row = row(save(editor));
        TemplateConfig.Text saved = GsonUtils.fromJson(row.getTemplateConfig(), TemplateConfig.class).getText().get(0);
        assertEquals("Nova", saved.getString());
        assertEquals(colour, saved.getTextColor());
        // A freshly saved row of this template has its export flag set to false.
        assertFalse(row.getCanExport());
        // The thumbnail must exist as a file with at least one byte.
        assertTrue(new File(row.getThumbImage()).length() > 0);
    }

    /** Whether two boxes are the same within the tolerance, in pixels. */
    private static boolean same(RectF drawn, RectF expected, float tolerance) {
        // Every edge must lie within the tolerance; a left edge of 100.5 against 102 with a
        // tolerance of 2 passes, while 98 against 102 fails.
        return Math.abs(drawn.left - expected.left) <= tolerance && Math.abs(drawn.top - expected.top) <= tolerance
                && Math.abs(drawn.right - expected.right) <= tolerance && Math.abs(drawn.bottom - expected.bottom) <= tolerance;
    }

    @Test
    public void editingASavedLogoAgainOverwritesItsRow() {
        SvgLordeNexActivity opened = openTemplate();
        // Signing in after the editor opens still makes the later saves belong to user 7.
        signIn();
        // a retyped title, and the template's badge recoloured then textured keep their drawn sizes
        editTitle(opened, "Nova Tide");
        StickerView stickers = opened.binding.viewSvgLordeNexWorkspace.stickerView;
        // The title's drawn bounds are recorded now, after the retype, so they can be compared
        // once the logo is reopened.
        RectF title = stickers.findSticker(title(opened).getId()).getMappedBounds();
        TemplateConfig.Image badge = opened.viewModel.templateConfig.getImage().get(0);
        RectF size = stickers.findSticker(badge.getId()).getMappedBounds();
        PointF centre = new PointF(size.centerX(), size.centerY());
        // Tapping the badge's centre selects it, so the menu that follows edits the badge.
        tap(stickers, centre);
        env.idle();
        env.click(opened, "menu_button");
        clickRow(AppTestEnv.find(opened, "text_and_color_recycler"), 3);
        // Recolouring must not change the badge's drawn bounds by more than 2 px on any edge.
        assertTrue(same(stickers.findSticker(badge.getId()).getMappedBounds(), size, 2));
        env.click(panel(opened, SvgEditTextAndElementColorFragment.class).getView(), "close_button");
        // 纹理 shows the textures as pictures; a pick marks its cell and fills the badge, another replaces it
        env.click(opened, "texture_button");
        SvgEditTextureFragment textures = panel(opened, SvgEditTextureFragment.class);
        RecyclerView grid = textures.binding.recyclerViewTexturePack;
        env.idle();
        int[] colours = new int[2];
        // Two textures are picked in turn; each must show in its cell, become the badge's texture
        // and colour the badge's centre on the canvas.
        for (int pick = 0; pick < 2; pick++) {
            FillConfig texture = (FillConfig) ((BaseQuickAdapter) grid.getAdapter()).getItem(pick);
            // Each texture's top-left pixel stands for its colour, both in its cell and on the
            // canvas.
            colours[pick] = ElementTextureCache.getElementBitmap(texture).getPixel(0, 0);
            View cell = grid.findViewHolderForAdapterPosition(pick).itemView;
            // Each cell must be at least 48 dp tall; at density 3 that is 144 px.
            assertTrue(cell.getHeight() >= 48 * cell.getResources().getDisplayMetrics().density);
            assertTrue(shows(cell, colours[pick]));
            clickRow(grid, pick);
            assertSame(texture, badge.getStickerTexture());
            assertTrue(same(stickers.findSticker(badge.getId()).getMappedBounds(), size, 2));
            // The sticker view is drawn into a bitmap, and the pixel at the badge's centre must
            // equal the texture's colour exactly.
            assertEquals(colours[pick], shot(stickers).getPixel((int) centre.x, (int) centre.y));
        }
        // Once the second texture is picked, the first cell's border must be gone and the second
        // cell's must be present, so only the latest pick stays marked.
        assertEquals(0, ((RoundedImageView) AppTestEnv.find(grid.findViewHolderForAdapterPosition(0).itemView, "iv_element_texture")).getBorderWidth(), 0f);
        assertTrue(((RoundedImageView) AppTestEnv.find(grid.findViewHolderForAdapterPosition(1).itemView, "iv_element_texture")).getBorderWidth() > 0);
        // The two textures must differ, or the replacement could not be seen in the pixels.
        assertFalse(colours[0] == colours[1]);
        env.click(textures.getView(), "btn_close");
        assertFalse(textures.isAdded());
        Intent details = save(opened);
        LogoMine first = row(details);
        Bitmap picture = BitmapFactory.decodeFile(first.getThumbImage());
        // The saved thumbnail must show the second texture's colour somewhere, within the JPEG
        // tolerance used by shows.
        assertTrue(shows(picture, colours[1]));
        MineLogoDetailsActivity screen = env.start(MineLogoDetailsActivity.class, details);
        // a saved logo's details offer no delete: its word goes with the control
        String delete = screen.getString(R.string.text_delete);
        assertFalse(AppTestEnv.seenTexts(screen.getWindow().getDecorView()).stream().anyMatch(t -> delete.contentEquals(t.getText())));
        // where its edit button leads once its hint is passed, after a fresh start of the app (no
        // texture loaded yet): the logo is drawn as saved
        ElementTextureCache.bitmapCache.clear();
        // Called directly, this takes the path the edit button takes once its hint has been
        // passed.
        screen.openSvgEditor();
        SvgLordeNexActivity editor = (SvgLordeNexActivity) env.start(env.nextStarted(screen));
        StickerView reopened = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        assertTrue(same(reopened.findSticker(badge.getId()).getMappedBounds(), size, 2));
        assertEquals(colours[1], shot(reopened).getPixel((int) centre.x, (int) centre.y));
        // After the reopen, the title may differ by up to 5% of its width on each edge.
        assertTrue(same(reopened.findSticker(title(editor).getId()).getMappedBounds(), title, title.width() * 0.05f));
        editTitle(editor, "Again");

        LogoMine row = row(save(editor));
        // The same id means the second save overwrote the first row and did not add a new one.
        assertEquals(first.getId(), row.getId());
        assertEquals("Again", GsonUtils.fromJson(row.getTemplateConfig(), TemplateConfig.class).getText().get(0).getString());
        // User 7 must still have exactly one stored logo.
        assertEquals(1, io(AppDataBase.getInstance().logoMineDao().getMinesByUserId(7L)).size());
    }

    @Test
    public void closingAsksFirst() {
        SvgLordeNexActivity editor = openTemplate();
        editTitle(editor, "Nova");
        env.click(editor, "iv_close");
        // The close icon asks before quitting, and cancel keeps the editor open.
        assertTrue(AppTestEnv.dialog(editor) instanceof EditCloseAlertDialog);
        env.click(AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView(), "btn_cancel");
        assertFalse(editor.isFinishing());
        // The back key leads to the same question, and quit ends the editor.
        editor.onBackPressed();
        env.idle();
        env.click(AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView(), "btn_quit");
        assertTrue(editor.isFinishing());
    }

    private static <T extends Fragment> T panel(SvgLordeNexActivity editor, Class<T> type) {
        // Returns the first fragment of the given type attached to the editor's fragment manager.
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // A missing panel fails the test with the type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger drag of a seek bar to the given fraction of its track. */
    private void drag(View panel, String seekBar, float fraction) {
        SeekBar bar = (SeekBar) AppTestEnv.find(panel, seekBar);
        // The target x lies inside the padded track; with a width of 400, paddings of 20 and a
        // fraction of 0.5, x is 20 + 0.5 × 360 = 200.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The press starts at the left edge and then moves to the target, so the bar receives a
        // drag and not only a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        env.idle();
    }

    @Test
    public void textPanelsChangeTheSelectedText() {
        SvgLordeNexActivity editor = openTemplate();
        TemplateConfig.Text title = title(editor);
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        tap(stickers, stickers.findSticker(title.getId()).getMappedCenter());
        env.idle();
        // Tapping the title makes it the view model's selected item, so the panels below change
        // the title.
        assertSame(title, editor.viewModel.selectedItem.getValue());
        View menu = AppTestEnv.find(editor, "text_menu_recycler");

        // The fifth, fourth, sixth and seventh rows of the text menu open opacity, word space,
        // stroke and shadow; stroke and shadow share one fragment type.
        clickRow(menu, 4);
        View opacity = panel(editor, SvgEditOpacityFragment.class).getView();
        drag(opacity, "opacity_seek_bar", 0.5f);
        // Half of the track must give an opacity strictly between 0.3 and 0.7.
        assertTrue(title.getOpacity() > 0.3f && title.getOpacity() < 0.7f);
        env.click(opacity, "close_button");

        clickRow(menu, 3);
        View wordSpace = panel(editor, SvgEditWordSpaceFragment.class).getView();
        drag(wordSpace, "word_space_seek_bar", 1f);
        // A drag to the end of the track must give a word space above 0.5.
        assertTrue(title.getWordSpace() > 0.5f);
        env.click(wordSpace, "close_button");

        clickRow(menu, 5);
        View stroke = panel(editor, SvgEditStrokeShadowFragment.class).getView();
        drag(stroke, "seek_bar_width", 0.5f);
        // Dragging the width bar must switch the stroke on and give it a positive width.
        assertTrue(title.getStrokeEnable() && title.getStrokeWidth() > 0);
        env.click(stroke, "close_button");

        clickRow(menu, 6);
        View shadow = panel(editor, SvgEditStrokeShadowFragment.class).getView();
        drag(shadow, "seek_bar_offset", 0.5f);
        // Dragging the offset bar must switch the shadow on and give it a positive offset.
        assertTrue(title.getShadowEnable() && title.getShadowOffset() > 0);
    }

    @Test
    public void backgroundMenuAndLayerList() {
        SvgLordeNexActivity editor = openTemplate();
        env.click(editor, "rb_background");
        env.click(editor, "rl_background_color");
        View colours = AppTestEnv.find(editor, "recycler_background_pack_detail");
        // the last colour too is seen and tapped under the canvas, which stays in sight
        int last = ((RecyclerView) colours).getAdapter().getItemCount() - 1;
        BackgroundColor picked = (BackgroundColor) ((BaseQuickAdapter) ((RecyclerView) colours).getAdapter()).getItem(last);
        clickRow(colours, last);
        Rect canvas = new Rect(), list = new Rect();
        assertTrue(editor.binding.viewSvgLordeNexWorkspace.getGlobalVisibleRect(canvas));
        assertTrue(colours.getGlobalVisibleRect(list));
        assertFalse(Rect.intersects(canvas, list));
        // In these tests the background type is 1 after a colour pick, 0 after transparent and 2
        // after a cropped photo.
        assertEquals(1, (int) editor.viewModel.background.getType());
        assertEquals(ColorUtils.int2RgbString(picked.getColor()), editor.viewModel.background.getColor());
        // the colour panel lies over the background menu until it is closed
        env.click(editor, "btn_close");

        env.click(editor, "rl_transparent");
        assertEquals(0, (int) editor.viewModel.background.getType());

        // a tap on a layer row selects its item and shows its menu
        RecyclerView layers = editor.binding.viewLordeNexLayer.recyclerView;
        BaseQuickAdapter rows = (BaseQuickAdapter) layers.getAdapter();
        int text = rows.getData().indexOf(title(editor));
        // The data index plus the adapter's header count gives the row's adapter position.
        clickRow(layers, text + rows.getHeaderLayoutCount());
        assertSame(title(editor), editor.viewModel.selectedItem.getValue());
        assertNotNull(panel(editor, SvgMenuTextFragment.class).getView());

        // a long press and a drag to the right puts the top layer under the next one, on the canvas too
        TemplateConfig.BaseItem top = (TemplateConfig.BaseItem) rows.getItem(0);
        TemplateConfig.BaseItem next = (TemplateConfig.BaseItem) rows.getItem(1);
        View row = layers.findViewHolderForAdapterPosition(0).itemView;
        // one finger through the window: down on the row, held until the long press, moved, lifted
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        View window = row.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for the long-press timeout plus 100 ms lets the long press fire before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 3; step++) {
            // Three moves of half a row's width each carry the finger 1.5 row widths to the right.
            window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + step * row.getWidth() / 2f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + 1.5f * row.getWidth(), y, 0));
        env.idleFor(1);
        // The top layer must now be in the second row and have a lower view index than the layer
        // that was next.
        assertSame(top, rows.getItem(1));
        assertTrue(top.getViewIndex() < next.getViewIndex());
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        assertTrue(stickers.d.indexOf(stickers.findSticker(top.getId())) < stickers.d.indexOf(stickers.findSticker(next.getId())));
    }

    /** The view drawn into a bitmap. */
    private static Bitmap shot(View view) {
        // The bitmap has the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    /** Whether the view, drawn, shows the colour somewhere. */
    private static boolean shows(View view, int colour) {
        return shows(shot(view), colour);
    }

    /** Whether the picture shows the colour somewhere (within a JPEG's rounding). */
    private static boolean shows(Bitmap shot, int colour) {
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        // Alpha must match exactly, and the red, green and blue differences together may total at
        // most 6; a pixel 0xFFFF7041 against 0xFFFF7043 differs by 2 and passes.
        return IntStream.of(pixels).anyMatch(pixel -> Color.alpha(pixel) == Color.alpha(colour)
                && Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
                + Math.abs(Color.blue(pixel) - Color.blue(colour)) <= 6);
    }

    @Test
    public void previewShowsTheLogoOverItsBackground() {
        SvgLordeNexActivity editor = openTemplate();
        // the template's badge, a solid element, in the strip above the canvas and in the preview dialog
        int badge = 0xFFFF7043;
        // The badge's colour must appear in the preview strip, and a tap on the strip opens the
        // preview dialog showing it again.
        assertTrue(shows(editor.binding.logoPreviewView, badge));
        env.tap(editor.binding.logoPreviewView);
        env.idle();
        assertTrue(shows(((LogoPreviewDialog) AppTestEnv.dialog(editor)).binding.headPreview, badge));
        // the finger scrolls the mockups up until the last one is seen whole
        View last = ((LogoPreviewDialog) AppTestEnv.dialog(editor)).binding.welcomePreview;
        View window = last.getRootView();
        // Each of the four swipes moves from 80% of the window height up to 20% in six steps of
        // 10%, over 700 ms.
        for (int swipe = 0; swipe < 4; swipe++) {
            long now = SystemClock.uptimeMillis();
            float x = window.getWidth() / 2f, from = window.getHeight() * 0.8f;
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 6; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 100, MotionEvent.ACTION_MOVE, x, from - step * window.getHeight() * 0.1f, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, x, window.getHeight() * 0.2f, 0));
            env.idle();
        }
        Rect seen = new Rect();
        assertTrue(last.getGlobalVisibleRect(seen));
        // The last mockup must be visible at its full height, not only in part.
        assertEquals(last.getHeight(), seen.height());
    }

    @Test
    public void elementFromAPackIsAddedAndSelected() {
        SvgLordeNexActivity editor = openTemplate();
        // Counted before the pick, so the new element is expected at this index.
        int before = editor.viewModel.items.size();
        env.click(editor, "rb_element");
        // the element menu's words are grey while no element is selected, dark once one is
        String[] words = {"menu_button", "save_button", "texture_button", "save_label"};
        // The texture button's colour is the grey that all four words must share while nothing is
        // selected.
        int grey = ((TextView) AppTestEnv.find(editor, "texture_button")).getCurrentTextColor();
        for (String word : words) {
            assertEquals(grey, ((TextView) AppTestEnv.find(editor, word)).getCurrentTextColor());
        }
        env.click(editor, "close_button");
        View dialog = AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView();
        ViewPager pager = (ViewPager) AppTestEnv.find(dialog, "view_pager");
        View page = ((ViewPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // Picks the first element in the current page of the pack dialog.
        clickRow(AppTestEnv.find(page, "recycler_background_pack_detail"), 0);

        assertEquals(before + 1, editor.viewModel.items.size());
        TemplateConfig.BaseItem element = editor.viewModel.items.get(before);
        assertSame(element, editor.viewModel.selectedItem.getValue());
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        assertNotNull(stickers.findSticker(element.getId()));
        for (String word : words) {
            int dark = ((TextView) AppTestEnv.find(editor, word)).getCurrentTextColor();
            // Once an element is selected, each word's red channel must be more than 0x40 below
            // the grey's.
            assertTrue(Color.red(dark) + 0x40 < Color.red(grey));
        }

        // 透明度 opens the element's opacity panel; its bar makes the element fainter on the canvas
        // (seen at a point beside the template's badge and title), 0 hides it
        RectF bounds = stickers.findSticker(element.getId()).getMappedBounds();
        // The sampled point is 5% in from the element's left edge at its vertical centre.
        PointF point = new PointF(bounds.left + bounds.width() * 0.05f, bounds.centerY());
        int opaque = shot(stickers).getPixel((int) point.x, (int) point.y);
        env.click(editor, "save_label");
        SvgEditOpacityFragment opacity = panel(editor, SvgEditOpacityFragment.class);
        assertEquals("元素透明度", opacity.binding.titleText.getText().toString());
        // The panel opens at 255, the fully opaque end of the bar.
        assertEquals(255, opacity.binding.opacitySeekBar.getProgress());
        drag(opacity.getView(), "opacity_seek_bar", 0f);
        int hidden = shot(stickers).getPixel((int) point.x, (int) point.y);
        drag(opacity.getView(), "opacity_seek_bar", 0.5f);
        float half = ((TemplateConfig.Image) element).getOpacity();
        assertTrue(half > 0.3f && half < 0.7f);
        int faint = shot(stickers).getPixel((int) point.x, (int) point.y);
        assertEquals(0xFF, Color.alpha(opaque));
        // At zero opacity the point is fully transparent, and at half its alpha lies strictly
        // between 0x40 and 0xC0.
        assertEquals(0, Color.alpha(hidden));
        assertTrue(Color.alpha(faint) > 0x40 && Color.alpha(faint) < 0xC0);
        // Changing the opacity must not move or resize the element by more than 2 px on any edge.
        assertTrue(same(stickers.findSticker(element.getId()).getMappedBounds(), bounds, 2));
        env.click(opacity.getView(), "close_button");
        assertFalse(opacity.isAdded());
        // the value is saved with the logo
        TemplateConfig.Image saved = GsonUtils.fromJson(row(save(editor)).getTemplateConfig(), TemplateConfig.class).getImage().get(1);
        assertEquals(half, saved.getOpacity(), 0.001f);
    }


    @Test
    public void fontFromTheFontPanelIsDownloadedAndSetOnTheText() {
        SvgLordeNexActivity editor = openTemplate();
        TemplateConfig.Text title = title(editor);
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        tap(stickers, stickers.findSticker(title.getId()).getMappedCenter());
        env.idle();
        // The second row of the text menu opens the font list.
        clickRow(AppTestEnv.find(editor, "text_menu_recycler"), 1);
        View fonts = AppTestEnv.find(editor, "font_recycler");
        LogoFont picked = (LogoFont) ((BaseQuickAdapter) ((RecyclerView) fonts).getAdapter()).getItem(1);
        // The second font must differ from the title's current one, so the check after the click
        // proves a change.
        assertFalse(picked.getFontFileName().equals(title.getFontName()));
        clickRow(fonts, 1);

        assertEquals(picked.getFontFileName(), title.getFontName());
        // Setting the downloaded font also marks the title as SVG text.
        assertTrue(title.getIsSvgText());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the DIY tab shows as a tab
    public void blankLogoFromTheDiyTabShowsTheNonVipSaveHint() {
        Activity main = env.launchToMain();
        signIn();
        env.click(main, "view_second_tab");
        env.click(main, "btn_menu");
        SvgLordeNexActivity editor = (SvgLordeNexActivity) env.start(env.nextStarted(main));
        // The DIY tab's menu button opens an editor with no items at all.
        assertTrue(editor.viewModel.items.isEmpty());
        // the canvas is the square the logo is laid out on
        View workspace = editor.binding.viewSvgLordeNexWorkspace;
        assertEquals(workspace.getWidth(), workspace.getHeight());

        env.click(editor, "rb_text");
        // In an empty editor the first row of the text menu opens the text dialog, which adds the
        // title.
        clickRow(AppTestEnv.find(editor, "text_menu_recycler"), 0);
        View dialog = AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView();
        ((EditText) AppTestEnv.find(dialog, "et_text")).setText("Nimbus Tea");
        env.click(dialog, "btn_confirm");
        assertEquals("Nimbus Tea", title(editor).getString());
        // the text stays in its box (the canvas' centred half), also after a colour pick
        float side = workspace.getWidth();
        // The box spans 24% to 76% of the side on both axes; on a 1000 px canvas that is 240 to
        // 760.
        RectF box = new RectF(side * 0.24f, side * 0.24f, side * 0.76f, side * 0.76f);
        StickerView stickers = editor.binding.viewSvgLordeNexWorkspace.stickerView;
        assertTrue(box.contains(stickers.findSticker(title(editor).getId()).getMappedBounds()));
        colourTitle(editor, 3);
        assertTrue(box.contains(stickers.findSticker(title(editor).getId()).getMappedBounds()));
        // retyped, it keeps the box it is drawn in, which is what a save stores
        editTitle(editor, "Nimbus Tea House");
        RectF drawn = stickers.findSticker(title(editor).getId()).getMappedBounds();
        // The stored width and height must match the drawn ones within 5%, so a save stores the
        // box the text is drawn in.
        assertEquals(drawn.width(), title(editor).getWidth(), drawn.width() * 0.05f);
        assertEquals(drawn.height(), title(editor).getHeight(), drawn.height() * 0.05f);

        env.click(editor, "button_save");
        DialogFragment hint = AppTestEnv.dialog(editor);
        // A non-VIP save of a blank DIY logo shows the save hint and does not start saving.
        assertTrue(hint instanceof DiyLogoSaveHintDialog);
        // closing the hint saves nothing
        env.click(hint.getDialog().getWindow().getDecorView(), "iv_close");
        assertFalse(editor.isFinishing());
        // User 7 must have no stored logos after the hint is closed.
        assertTrue(io(AppDataBase.getInstance().logoMineDao().getMinesByUserId(7L)).isEmpty());
    }

    @Test
    public void photoFromTheAlbumIsCroppedIntoTheBackground() {
        SvgLordeNexActivity editor = openTemplate();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String path = new File(app.getFilesDir(), "photo.png").getPath();
        // A 400 × 300 PNG of one colour is written to the app's files directory, to stand as the
        // album photo.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        ImageUtils.save(photo, path, Bitmap.CompressFormat.PNG);
        // The Album provider is registered under "media", so the content URI returned by the pick
        // resolves to the file written here.
        ShadowContentResolver.registerProviderInternal("media", new Album(path));

        env.click(editor, "rb_background");
        env.click(editor, "rl_photo");
        // The photo button must start a pick, and the test answers it with the URI of the first
        // album image.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        env.idle();
        // the crop dialog shows the photo (drawn once, which places it in the crop view)
        View cut = AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView();
        // Drawing into a throwaway bitmap gives the crop view its first layout pass before confirm
        // is clicked.
        cut.draw(new Canvas(Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888)));
        env.click(cut, "btn_confirm");

        assertEquals(2, (int) editor.viewModel.background.getType());
        // The background's image name must be the path of an existing file.
        assertTrue(new File(editor.viewModel.background.getImageName()).isFile());
    }
}
