/*
 * One shared Paint with anti-aliasing and bitmap filtering, set up once when the class loads.
 */
package app.logo;

import android.graphics.Paint;

public class PaintHolder {

    public static Paint paint;

    static {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }
}
