/*
 * Collects shapes into a list alongside public fields for a layer, offsets, count, visibility, a
 * layout resource and click view ids.
 */
package app.shape;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.layer.Layer;

public class ShapeBuilder {

    public Layer layer;

    public List<Shape> shapes = new ArrayList<>();

    public int[] offsets;

    public int count;

    public boolean visible = true;

    public int layoutResId;

    public int[] clickViewIds;

    public ShapeBuilder addShape(RectF bounds, int color, int borderWidth) {
        // The two ints become the new RectShape's row and column; returns this for chaining.
        Shape shape = new RectShape(bounds, color, borderWidth);
        shapes.add(shape);
        return this;
    }


}
