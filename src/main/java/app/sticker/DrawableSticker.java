/*
 * Draws a Drawable under the sticker matrix in one of two ways. Usually the drawable draws itself
 * into realBounds. When it is a BitmapDrawable and a fill is set, draw instead paints a rectangle
 * of its intrinsic size with a shader. setFill builds that shader on the lazily created shared
 * Paint by combining the drawable's scaled bitmap with a fill bitmap. draw then only applies the
 * drawable's current alpha and paints with that Paint.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class DrawableSticker extends Sticker {
  public Drawable drawable;
  public Rect realBounds;
  public FillConfig fill;

  public Paint paint;
  public Bitmap bitmap;

  public DrawableSticker(Drawable drawable) {
    this.drawable = drawable;
    // These bounds are fixed here from the intrinsic size, so assigning a different drawable later
    // keeps the old bounds.
    realBounds = new Rect(0, 0, getWidth(), getHeight());
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    canvas.save();
    canvas.concat(matrix);
    drawable.getClass();
    if (drawable instanceof BitmapDrawable && fill != null) {
      final int alpha = drawable.getAlpha();
      final int width = getWidth();
      final int height = getHeight();
      getPaint().setAlpha(alpha);
      canvas.drawRect(0, 0, width, height, getPaint());
    } else {
      drawable.setBounds(realBounds);
      drawable.draw(canvas);
    }
    canvas.restore();
  }

  @Override
  public int getWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public void release() {
    super.release();
    if (drawable != null) {
      drawable = null;
    }
  }

  public final Paint getPaint() {
    if (paint == null) {
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setFilterBitmap(true);
    }
    return paint;
  }

  public void setFill(FillConfig fill, Bitmap bitmap) {
    // FillConfig does not override equals, so this skips only the same instance or two nulls. A
    // new config with equal fields rebuilds the shader, and a new bitmap passed with the same
    // config is ignored.
    if (Objects.equals(this.fill, fill)) {
      return;
    }
    this.fill = fill;
    this.bitmap = bitmap;
    if (this.fill == null) {
        getPaint().setShader(null);
        return;
    }
    // For other drawables the fill is stored but no shader is built, and draw ignores fill for
    // them.
    if (!(drawable instanceof BitmapDrawable)) {
      return;
    }

    Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
    getPaint().setColorFilter(null);

    Bitmap target = Bitmap.createScaledBitmap(drawableBitmap, getWidth(), getHeight(), true);
    Shader sample = new BitmapShader(target, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    int destHeight = drawable.getIntrinsicHeight();
    int destWidth = drawable.getIntrinsicWidth();
    // Mode 1 shows the drawable's own bitmap, 2 tiles the fill bitmap and 3 fits and crops it.
    // Modes 2 and 3 need a non-null bitmap, and any other value keeps the paint's previous shader.
    switch (fill.mode) {
      case 1:
        Objects.requireNonNull(this.fill);
        Objects.requireNonNull(this.fill);
        Objects.requireNonNull(this.fill);
        getPaint().setShader(sample);
        break;
      case 2:
          Bitmap shader = this.bitmap;

          shader.getWidth();
          shader.getHeight();

          Shader.TileMode mode = Shader.TileMode.REPEAT;
          Shader shader1 = new BitmapShader(shader, mode, mode);
          // SRC_IN keeps the tiled fill only where the drawable's bitmap has alpha, so the
          // sticker's shape masks the pattern.
          getPaint().setShader(new ComposeShader(sample, shader1, PorterDuff.Mode.SRC_IN));
        break;
      case 3:
        int oriWidth, oriHeight;
        Bitmap newBitmap = this.bitmap;
        // Scale the fill image to cover the destination, then crop its center.
        float width = (float)destWidth / (float)newBitmap.getWidth();
        float height = (float)destHeight / (float)newBitmap.getHeight();
        width = width > height ? width : height;
        // For a 200x100 target and a 400x400 fill, the factors 0.5 and 0.25 give 0.5. The fill is
        // scaled to 200x200 and cropped at (0, 50).
        oriWidth = (int) (newBitmap.getWidth() * width);
        oriHeight = (int) (newBitmap.getHeight() * width);
        Bitmap scaleTarget = Bitmap.createScaledBitmap(newBitmap, oriWidth, oriHeight, true);

        int scaleWidth = scaleTarget.getWidth(), scaleHeight = scaleTarget.getHeight();
        int offsetX = 0, offsetY = 0;
        if (oriWidth < destWidth) {
          offsetX = 0;
        } else {
          offsetX = (oriWidth - destWidth) / 2;
        }
        if (oriHeight < destHeight) {
          offsetY = 0;
        } else {
          offsetY = (oriHeight - destHeight) / 2;
        }
        // Truncation can leave the scaled image a pixel short of the target. These clamps shrink
        // the crop and keep offsets at or above 0, so createBitmap stays inside the scaled image.
        if (destWidth > scaleTarget.getWidth()) {
          destWidth = scaleTarget.getWidth();
        }
        if (destHeight > scaleTarget.getHeight()) {
          destHeight = scaleTarget.getHeight();
        }
        if ((offsetX + destWidth) > scaleTarget.getWidth()) {
          offsetX = scaleTarget.getWidth() - destWidth;
          if (offsetX < 0) {
            offsetX = 0;
          }
        }
        if (destHeight + offsetY > scaleTarget.getHeight()) {
          offsetY = scaleTarget.getHeight() - destHeight;
          if (offsetY < 0) {
            offsetY = 0;
          }
        }
        Bitmap bStorage = Bitmap.createBitmap(scaleTarget, offsetX, offsetY, destWidth, destHeight);
        int bStorageWidth = bStorage.getWidth(), bStorageHeight = bStorage.getHeight();

        // sameAs compares size and pixels, so the intermediate is recycled only when it differs
        // from the fill bitmap. At scale 1, createScaledBitmap can return the fill bitmap itself.
        if (!scaleTarget.sameAs(newBitmap)) {
          scaleTarget.recycle();
        }
        Shader shapeShader = new BitmapShader(bStorage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        getPaint().setShader(new ComposeShader(sample, shapeShader, PorterDuff.Mode.SRC_IN));
        break;
      default:
        break;
    }
  }
}
