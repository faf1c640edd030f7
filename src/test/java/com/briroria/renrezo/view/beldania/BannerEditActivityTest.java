/*
 * Drives the lite banner editor that LiteJob opens through its menus, and checks the view model's
 * items and the sticker canvas after each step. One test adds a text and an album picture, saves,
 * and samples pixels of the saved thumbnail. The others apply a font, a stroke colour, word
 * spacing and opacity to the text that is selected on opening, close the editor through its quit
 * dialog, and add an element picked from the element dialog. Seek-bar moves go through drag and
 * colour checks through assertMagenta.
 */
package com.briroria.renrezo.view.beldania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.testing.Album;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.LiteJob;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

/** The lite editor's menus: a text and a picture added whole to the canvas and saved, a font applied to a text. */
@RunWith(RobolectricTestRunner.class)
public class BannerEditActivityTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextAndAPictureFromTheAlbumAreAddedToTheCanvasAndSaved() throws Exception {
        BaseBeldaNiaActivity editor = new LiteJob(env).bannerEditor();
        env.click(editor, "linear_text_add_opacity");
        env.click(editor, "linear_menu_add_text");
        // Add-text opens a dialog, and its et_text field and btn_confirm live in that dialog's
        // window.
        View typing = AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView();
        ((EditText) AppTestEnv.find(typing, "et_text")).setText("Hello");
        env.click(typing, "btn_confirm");
        // The confirmed text becomes the view model's selected item.
        TemplateConfig.Text text = editor.viewModel.getSelectedItemOf(TemplateConfig.Text.class);
        assertEquals("Hello", text.getString());
        assertNotNull(editor.getWorkspace().stickerView.k(text.getId()));

        env.click(editor, "linear_text_add_opacity");
        env.click(editor, "linear_menu_add_picture");
        // the storage hint first; the user agrees and the system grants
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This btn_confirm belongs to the storage hint dialog. Only after it does the editor start
        // the picker, which is read back as an ACTION_PICK intent for result.
        env.click(AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView(), "btn_confirm");
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("no album picker", picker);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());

        // the album (a media provider with one picture) answers the pick
        File picture = new File(editor.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap magenta = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            magenta.eraseColor(Color.MAGENTA);
            magenta.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver.registerProviderInternal("media", new Album(picture.getPath()));
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        env.idle();
        // After idling, the new image is the last item in the list and is also the selected one.
        TemplateConfig.BaseItem added = editor.viewModel.items.get(editor.viewModel.items.size() - 1);
        assertEquals(picture.getPath(), ((TemplateConfig.Image) added).getImageName());
        assertSame(added, editor.viewModel.selectedItem.getValue());
        StickerView canvas = editor.getWorkspace().stickerView;
        RectF box = canvas.k(added.getId()).getMappedBounds();
        // The bounds are in canvas coordinates. A width over 4 pixels rules out an empty box, and
        // the four edge checks require the whole picture on the canvas, not just part of it.
        assertTrue(box + " is not whole inside the canvas", box.width() > 4 && box.left >= 0 && box.top >= 0
                && box.right <= canvas.getWidth() && box.bottom <= canvas.getHeight());

        // the saved image shows the picture whole (its corners, scaled to the image)
        env.click(editor, "button_save");
        // idleFor gives the save time to finish before the first saved logo's thumbnail is
        // decoded.
        env.idleFor(1);
        Bitmap saved = BitmapFactory.decodeFile(LiteJob.savedLogos().get(0).getThumbImage());
        // s scales canvas pixels to thumbnail pixels, and in moves each sample inward by a
        // sixteenth of the box width so it lands inside the picture, not on its edge. For example,
        // a box 160 wide on a 1080 canvas saved at 540 gives in = 10 and a top-left sample at
        // ((left + 10) * 0.5, (top + 10) * 0.5).
        float s = saved.getWidth() / (float) canvas.getWidth(), in = box.width() / 16;
        assertMagenta(saved.getPixel((int) ((box.left + in) * s), (int) ((box.top + in) * s)));
        assertMagenta(saved.getPixel((int) ((box.right - in) * s), (int) ((box.bottom - in) * s)));
    }

    @Test
    public void aTappedFontIsAppliedToTheSelectedText() throws Exception {
        BaseBeldaNiaActivity editor = new LiteJob(env).bannerEditor();
        TemplateConfig.Text text = editor.viewModel.getSelectedItemOf(TemplateConfig.Text.class);
        env.click(editor, "linear_text_font");
        RecyclerView fonts = (RecyclerView) AppTestEnv.find(editor, "recycler_view_text_font");
        // The font list's second row is tapped, after which the selected text's font name must be
        // DejaVuSerif.ttf.
        env.tap(fonts.getChildAt(1));
        env.idle();
        assertEquals("DejaVuSerif.ttf", text.getFontName());
    }

    @Test
    public void textMenusSetStrokeSpacingAndOpacityAndClosingAsksFirst() throws Exception {
        BaseBeldaNiaActivity editor = new LiteJob(env).bannerEditor();
        TemplateConfig.Text text = editor.viewModel.getSelectedItemOf(TemplateConfig.Text.class);
        env.click(editor, "linear_text_stroke");
        RecyclerView colours = (RecyclerView) AppTestEnv.find(editor, "stroke_shadow_color_recycler");
        // Tapping the second colour turns the stroke on and gives it a colour. close_button shuts
        // that panel before the next menu opens.
        env.tap(colours.getChildAt(1));
        env.idle();
        assertTrue(text.getStrokeEnable());
        assertNotNull(text.getStrokeColor());
        env.click(editor, "close_button");

        env.click(editor, "linear_text_stroke_width");
        drag((SeekBar) AppTestEnv.find(editor, "seekbar_word_space"), 80);
        // Progress 80 on seekbar_word_space gives a word space of 0.5, and 51 on the opacity bar
        // gives 0.2.
        assertEquals(0.5f, text.getWordSpace(), 0.001f);
        env.click(editor, "linear_text_opacity");
        SeekBar opacity = (SeekBar) AppTestEnv.find(editor, "seek_bar_opacity");
        drag(opacity, 51);
        assertEquals(0.2f, text.getOpacity(), 0.001f);
        // the bar's right end makes the text opaque again
        drag(opacity, opacity.getMax());
        assertEquals(1f, text.getOpacity(), 0.001f);

        // iv_close does not finish the editor at once but shows a dialog; only that dialog's
        // btn_quit finishes it.
        env.click(editor, "iv_close");
        assertFalse(editor.isFinishing());
        env.click(AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView(), "btn_quit");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theElementDialogFromTheAddMenuShowsPicturesToPickAndClosesWithItsCloseButton() throws Exception {
        BaseBeldaNiaActivity editor = new LiteJob(env).bannerEditor();
        env.click(editor, "linear_text_add_opacity");
        env.click(editor, "linear_menu_add_element");
        DialogFragment elements = AppTestEnv.dialog(editor);
        assertTrue(elements instanceof ElementCategoryDetailsDialog);
        // icon_image in the element dialog closes it, so no dialog remains.
        env.click(elements.getDialog().getWindow().getDecorView(), "icon_image");
        assertNull(AppTestEnv.dialog(editor));

        // opened again from the add menu still open, the pack's elements show as pictures a finger can pick
        env.click(editor, "linear_menu_add_element");
        env.idle();
        View window = AppTestEnv.dialog(editor).getDialog().getWindow().getDecorView();
        RecyclerView pictures = (RecyclerView) AppTestEnv.find(window, "recycler_view");
        assertTrue("no element pictures", pictures.getChildCount() > 0);
        float density = editor.getResources().getDisplayMetrics().density;
        // Each element picture must be at least 48 dp on both sides and have a drawable loaded; at
        // density 2 that is 96 pixels.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            View picture = AppTestEnv.find(pictures.getChildAt(i), "iv_element_image");
            assertTrue(picture.getWidth() / density + " dp wide", picture.getWidth() >= 48 * density);
            assertTrue(picture.getHeight() / density + " dp high", picture.getHeight() >= 48 * density);
            assertNotNull("picture not loaded", ((ImageView) picture).getDrawable());
        }
        // A tap on the first picture closes the dialog and appends one image item, found at index
        // before.
        int before = editor.viewModel.items.size();
        env.tap(pictures.getChildAt(0));
        env.idleFor(1);
        assertNull(AppTestEnv.dialog(editor));
        assertEquals(before + 1, editor.viewModel.items.size());
        TemplateConfig.BaseItem added = editor.viewModel.items.get(before);
        assertTrue(added instanceof TemplateConfig.Image);
        StickerView canvas = editor.getWorkspace().stickerView;
        RectF box = canvas.k(added.getId()).getMappedBounds();
        // Unlike the album picture, an element only has to overlap the canvas, not lie wholly
        // inside it.
        assertTrue(box + " is not on the canvas", box.width() > 4
                && RectF.intersects(box, new RectF(0, 0, canvas.getWidth(), canvas.getHeight())));
    }

    /** The picture's colour, as near as the saved JPEG keeps it. */
    private static void assertMagenta(int pixel) {
        // Requiring red and blue above 200 and green below 60 accepts magenta despite the loss the
        // compressed save brings.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) > 200);
    }

    /** A user's drag of the seek bar to that value. */
    private void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress moves the bar, then the listener is called again with fromUser true, as a
        // finger's drag would do, and idling lets its work run.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        env.idle();
    }
}
