/*
 * Shape contract: bounds for a view, a radius, nullable options, and row and column indices.
 */
package app.shape;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

public interface Shape {

    float getRadius();

    RectF getBounds(View view);

    @Nullable
    ShapeOptions getOptions();

    int getRow();

    int getColumn();

}
