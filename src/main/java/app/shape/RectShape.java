/*
 * Rectangle shape holding fixed bounds plus a row and column index; the view passed to getBounds
 * is ignored.
 */
package app.shape;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

public class RectShape implements Shape {

    /**
     * Never set here, so getOptions returns null until a caller assigns it.
     */
    public ShapeOptions options;

    public int row;

    public int column;

    public RectF bounds;

    public RectShape(@NonNull RectF bounds, @NonNull int row, int column) {
        this.bounds = bounds;
        this.row = row;
        this.column = column;
    }

    @Override
    public RectF getBounds(View view) {
        return bounds;
    }

    @Override
    public int getRow() {
        return row;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public ShapeOptions getOptions() {
        return options;
    }

    @Override
    public float getRadius() {
        // Half the shorter side: 100 by 60 bounds give min(50, 30) = 30.
        return Math.min(bounds.width() / 2, bounds.height() / 2);
    }

}
