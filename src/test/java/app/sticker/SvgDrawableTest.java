/*
 * Checks SvgDrawable on two bodies: an svg root sized only by its viewBox gives a drawable of the
 * viewBox's size, and a body with no svg root paints nothing.
 */
package app.sticker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text's SVG, as the text service's answer is cached, becomes a sticker of its size. */
@RunWith(RobolectricTestRunner.class)
public class SvgDrawableTest {

    @Test
    public void aRootSizedByItsViewBoxAloneTakesTheViewBoxSize() {
        SvgDrawable text = new SvgDrawable(RuntimeEnvironment.getApplication(),
                "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 120 40\"><path d=\"M0 0H120V40H0Z\"/></svg>");
        // With viewBox "0 0 120 40" and no width or height attributes, the width is the viewBox's
        // third number, 120, and the height its fourth, 40.
        assertEquals(120, text.getWidth());
        assertEquals(40, text.getHeight());
    }

    @Test
    public void anAnswerWithoutAnSvgRootDrawsNothing() {
        SvgDrawable text = new SvgDrawable(RuntimeEnvironment.getApplication(), "<html><body>Not found</body></html>");
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(bitmap));
        // A new ARGB_8888 bitmap is fully transparent (pixel 0), so 0 at the centre means draw
        // left it untouched.
        assertEquals(0, bitmap.getPixel(5, 5));
    }
}
