/*
 * Highlight geometry for a guide overlay: getBounds and getRadius read the view's current size and
 * screen position on each call, and getRow and getColumn return the shape code and the radius
 * setting.
 */
package app.shape;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Highlights a view: its on-screen rectangle, grown by padding; shape 0 is a circle, 1 a
 * rectangle, 2 an oval, 3 a rectangle with rounded corners of the given radius.
 */
public class ViewGuideShape implements Shape {

    public final View view;
    public final int shape;
    public final int round;
    public final int padding;
    public ShapeOptions options;

    public ViewGuideShape(View view, int shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    @Override
    public float getRadius() {
        if (shape == 3) {
            return round;
        }
        if (shape == 0 || shape == 2) {
            // Circle and oval take half the larger side plus padding: a 100×40 view with padding 8
            // gives max(50, 20) + 8 = 58.
            return Math.max(view.getWidth() / 2f, view.getHeight() / 2f) + padding;
        }
        return 0;
    }

    @Override
    public RectF getBounds(View target) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int[] origin = new int[2];
        target.getLocationOnScreen(origin);
        // Subtracting the target's screen position gives coordinates inside the target; padding
        // widens each side, so a view at x 120 over a target at x 20 with padding 8 starts at 92
        // and is 16 wider.
        float left = location[0] - origin[0] - padding;
        float top = location[1] - origin[1] - padding;
        return new RectF(left, top, left + view.getWidth() + padding * 2, top + view.getHeight() + padding * 2);
    }

    @Nullable
    @Override
    public ShapeOptions getOptions() {
        return options;
    }

    @Override
    public int getRow() {
        return shape;
    }

    @Override
    public int getColumn() {
        return round;
    }
}
