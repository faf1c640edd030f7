package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

abstract public class Sticker {
  public String tag;

  /**
   * Shared scratch buffers: each call that uses them overwrites the previous contents.
   */
  final public float[] matrixValues = new float[9];
  final public float[] mappedPoints = new float[8];
  final public float[] mappedCenter = new float[2];
  final public float[] tmpPoints = new float[8];
  final public RectF mappedBounds = new RectF();

  public boolean flippedX;
  public boolean flippedY;
  public boolean locked = false;

  /**
   * Matrix used to transform this sticker
   */
  @NonNull public final Matrix matrix = new Matrix();

  /**
   * Draw this sticker on the provided canvas
   *
   * @param canvas canvas to draw to
   */
  public abstract void draw(@NonNull Canvas canvas);

  /**
   * Returns the width represented by this sticker when unmodified
   *
   * @return Intrinsic width
   */
  abstract public int getWidth();

  /**
   * Returns the height represented by this sticker when unmodified
   *
   * @return Intrinsic height
   */
  abstract public int getHeight();

  /**
   * Returns a RectF representing the bounds of this {@code Sticker}. The returned RectF will
   * reflect not only the intrinsic size of the {@code Sticker}, but will also
   * account for any scaling made by this {@code Sticker}'s matrix.
   *
   * @return Bounds of the {@code Sticker} reflecting this {@code Sticker}'s current
   * transformation matrix
   */
  @NonNull
  public RectF getMappedBounds() {
    final RectF bounds = new RectF();
    final RectF intrinsicBounds = getBounds();
    matrix.mapRect(bounds, intrinsicBounds);
    return bounds;
  }

  /**
   * Returns a rectangle representing the intrinsic bounds of this {@code Sticker}. For example,
   * a 16px x 16px sticker with a scaling matrix that makes it twice as big on screen would still
   * have an intrinsic width of 16px x 16px, although mapped bounds from {@link #getMappedBounds()}
   * would be 32px x 32px.
   * <p>
   *
   * @return The intrinsic bounds of the Sticker
   */
  @NonNull
  public RectF getBounds() {
    final RectF bounds = new RectF();
    bounds.set(0, 0, getWidth(), getHeight());
    return bounds;
  }

  public void release() { };

  /**
   * Fills the given array with the corners of this {@code Sticker}, taking flips into account.
   *
   * out parameter must be a float array of size 8. Will modify out parameter.
   *
   * @param out Array to fill with sticker corners
   */
  public void fillCorners(@NonNull final float[] out) {
    if (!this.flippedX) {
      if (!this.flippedY) {
        out[0] = 0;
        out[1] = 0;

        out[2] = getWidth();
        out[3] = 0;

        out[4] = 0;
        out[5] = getHeight();

        out[6] = getWidth();
        out[7] = getHeight();
      } else {
        out[0] = 0;
        out[1] = getHeight();

        out[2] = getWidth();
        out[3] = getHeight();

        out[4] = 0;
        out[5] = 0;

        out[6] = getWidth();
        out[7] = 0;
      }
    } else {
      if (!this.flippedY) {
        out[0] = getWidth();
        out[1] = 0;

        out[2] = 0;
        out[3] = 0;

        out[4] = getWidth();
        out[5] = getHeight();

        out[6] = 0;
        out[7] = getHeight();
      } else {
        out[0] = getWidth();
        out[1] = getHeight();

        out[2] = 0;
        out[3] = getHeight();

        out[4] = getWidth();
        out[5] = 0;

        out[6] = 0;
        out[7] = 0;
      }
    }
  }

  @NonNull
  public PointF getMappedCenter() {
    final PointF mappedCenter = new PointF();
    getCenter(mappedCenter);
    mapCenterPoint(mappedCenter, new float[2], new float[2]);
    return mappedCenter;
  }

  public void getCenter(@NonNull PointF center) {
    center.set(
        getWidth() * 1f / 2f,
        getHeight() * 1f / 2f
    );
  }

  /**
   * Returns the rotation of this sticker in degrees.
   *
   * @return Rotation of sticker in degrees
   */
  public float getRotation() {
    final Matrix matrix = this.matrix;
    matrix.getValues(matrixValues);
    final float tx = matrixValues[Matrix.MSKEW_X];
    matrix.getValues(matrixValues);
    final float ty = matrixValues[Matrix.MSCALE_X];
    // For a pure rotation θ, MSCALE_X = cosθ and MSKEW_X = −sinθ. At 90°, −atan2(−1, 0) gives 90.
    return (float) Math.toDegrees(-Math.atan2(tx, ty));
  }

  /**
   * Get the width of this sticker reflecting scale on the X axis. This will be the unrotated
   * view-space horizontal width, and not the view-space width of the sticker itself; think of using
   * this width for intersection with other non-rotated rectangles, but not for actually drawing the
   * sticker, or for intersection with rotated rectangles.
   *
   * @return Non-rotated scaled width of sticker
   */
  public float getScaledWidth() {
    return getMatrixScale(matrix) * getWidth();
  }

  /**
   * Get the scale factor for the sticker.
   *
   * @return scale factor
   */
  public float getScale() {
    return getMatrixScale(matrix);
  }

  public void mapCenterPoint(@NonNull PointF centerOutput,
                             @NonNull float[] centerPointF,
                             @NonNull float[] outputPoint) {
    getCenter(centerOutput);
    centerPointF[0] = centerOutput.x;
    centerPointF[1] = centerOutput.y;
    matrix.mapPoints(outputPoint, centerPointF);
    centerOutput.set(outputPoint[0], outputPoint[1]);
  }

  /**
   * Length of the mapped x unit vector, so rotation doesn't change it. Scale 2 rotated 90° gives
   * √(0² + 2²) = 2. The y scale is not read.
   */
  public float getMatrixScale(@NonNull final Matrix matrix) {
    matrix.getValues(matrixValues);
    final double scaleXSquared = Math.pow(matrixValues[Matrix.MSCALE_X], 2);
    matrix.getValues(matrixValues);
    return (float) Math.sqrt(
        Math.pow(matrixValues[Matrix.MSKEW_Y], 2) + scaleXSquared);
  }

  /**
   * Returns the height of this sticker reflecting scale on the Y axis. This will be the unrotated
   * view-space vertical height, and not the view-space height of the sticker itself; think of using
   * this height for intersection with other non-rotated rectangles, but not for actually drawing
   * the sticker, or for intersection with rotated rectangles.
   *
   * @return Non-rotated scaled height of sticker
   */
  public float getScaledHeight() {
    return getMatrixScale(matrix) * getHeight();
  }

  /**
   * Only the first point of polyVertices is tested, so it needs at least two values. Padding is in
   * view pixels and is divided by scale into sticker units.
   */
  public boolean contains(@NonNull float[] polyVertices, float _widthPadding) {
    final Matrix inverseMatrix = new Matrix();
    inverseMatrix.setRotate(-getRotation());
    float _mappedBounds[] = new float[8];
    fillCorners(_mappedBounds);
    float widthPadding = _widthPadding / getScale();
    float padX = flippedX ? -widthPadding : widthPadding;
    float padY = flippedY ? -widthPadding : widthPadding;
    _mappedBounds[0] -= padX;
    _mappedBounds[1] -= padY;
    _mappedBounds[2] += padX;
    _mappedBounds[3] -= padY;
    _mappedBounds[4] -= padX;
    _mappedBounds[5] += padY;
    _mappedBounds[6] += padX;
    _mappedBounds[7] += padY;

    matrix.mapPoints(tmpPoints, _mappedBounds);

    // Both box and point are rotated back by −rotation, so an axis-aligned test works for a
    // rotated sticker.
    inverseMatrix.mapPoints(mappedPoints, tmpPoints);
    inverseMatrix.mapPoints(mappedCenter, polyVertices);

    // 保持一位小数

    mappedBounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    // Rounding to one decimal lets corners that land almost on one line after rotation compare
    // equal.
    for (int i = 1; i < mappedPoints.length; i+=2) {
      float x = (float) Math.round(mappedPoints[i-1] * 10) / 10;
      float y = (float) Math.round(mappedPoints[i] * 10) / 10;
      mappedBounds.left = x < mappedBounds.left ? x : mappedBounds.left;
      mappedBounds.top = y < mappedBounds.top ? y : mappedBounds.top;
      mappedBounds.right = x > mappedBounds.right ? x : mappedBounds.right;
      mappedBounds.bottom = y > mappedBounds.bottom ? y  : mappedBounds.bottom;
    }
    mappedBounds.sort();

    // RectF.contains excludes the right and bottom edges.
    return mappedBounds.contains(mappedCenter[0], mappedCenter[1]);
  }
}
