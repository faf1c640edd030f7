/*
 * Draws a string as a sticker fitted to a fixed box. measure either lays the string out on one
 * line, scaled so its height equals maxHeight, or one character per row, scaled so the widest
 * glyph equals maxWidth. It caches the result in size, which getWidth and getHeight read. draw
 * replays that layout under the sticker matrix and drawScale using one of three routines: plain
 * fill, stroke then fill, or a fill inside an outline cut from the content beneath. Only the
 * constructor and setLetterSpacing recompute size, so other changes to text or textSize need
 * measure called again.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public class TextSticker extends Sticker {
  public TextSize size;
  public final float maxWidth;
  public final float maxHeight;

  public float letterSpacing = 0;

  public final Paint paint;

  public int alpha = 255;
  public String text;
  public boolean horizontal = true;

  public float textSize = 30;
  public int textColor = Color.BLACK;

  public float strokeWidth = 0f;
  public int strokeColor = 0;

  /**
   * This is not the layout switch, which is horizontal. When strokeWidth is positive, true picks
   * drawOutlined and false picks drawStroked.
   */
  public boolean vertical = false;

  public int shadowColor = Color.TRANSPARENT;
  public Float shadowOffset = 0f;
  public Float shadowRadius = 0f;

  public TextSticker(@NonNull final Context context, final float maxWidth, final float maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 12);
    paint.setColor(Color.BLACK);
    paint.setTypeface(Typeface.DEFAULT);
    paint.setTextAlign(Paint.Align.LEFT);
    // measure sets the paint's size to textSize (30 by default), replacing the density-based size
    // set above. text is still null at this point, so size starts as TextSize.EMPTY.
    size = measure();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    final Matrix matrix = this.matrix;
    canvas.save();
    canvas.concat(matrix); // 对图片进行变换, 如旋转, 缩放等等运算
    if (horizontal) {
      final Rect textRect = new Rect();
      // Shifting by -left and -top moves the bounds' top-left corner to the origin, so the glyphs
      // fill the box measure computed before drawScale enlarges it.
      paint.getTextBounds(text, 0, text.length(), textRect);
      canvas.scale(size.drawScale, size.drawScale);
      if (strokeWidth <= 0f) {
        drawFilled(canvas, text, -textRect.left, -textRect.top);
      } else {
        if (vertical) {
          drawOutlined(canvas, text, -textRect.left, -textRect.top);
        } else {
          drawStroked(canvas, text, -textRect.left, -textRect.top);
        }
      }
    } else {
      // This loop mirrors the vertical branch of measure. Row heights and gaps must match there,
      // or the text overruns or underfills the measured box.
      canvas.scale(size.drawScale, size.drawScale);
      float totalHeight = 0;
      final float fontSize = paint.getTextSize();
      float offsetLine = fontSize / 10;
      for (int i = 0, n = text.length(); i < n; i++) {
        final Rect charBounds = new Rect();
        paint.getTextBounds(text, i, i + 1, charBounds);
        final float widthDiff = size.textWidth - charBounds.width();
        // This centres the glyph in the column set by the widest character. With textWidth 40, a
        // glyph 20 wide with left 2 gets x = 10 - 2 = 8.
        final float x = widthDiff / 2f - charBounds.left;
        float y = totalHeight - charBounds.top;

        // 如果高度小于文字的一半（宽度），说明本字符是类似“"，·”这些竖排字符。 取高度的80%
        float charHeight = charBounds.height();
        if (charHeight < fontSize / 2.f) {
          charHeight = fontSize * 0.8f;
          float increaseHeight = charHeight -  charBounds.height();
          // Short glyphs get a row 0.8 times the font size and sit centred in it. At size 30, a
          // comma 6 high gets a 24 row and moves down by 9.
          y = y + increaseHeight/2.0f;
        }


        if (strokeWidth <= 0f) {
          drawFilled(canvas, text.substring(i, i+1), x, y);
        } else {
          if (vertical) {
            drawOutlined(canvas, text.substring(i, i+1), x, y);
          } else {
            drawStroked(canvas, text.substring(i, i+1), x, y);
          }
        }
        totalHeight += charHeight;

        if (i != n -1) {
          // Rows are separated by a tenth of the font size plus letterSpacing times that size,
          // with no gap after the last row. At size 30 and spacing 0.5 the gap is 3 + 15 = 18.
          totalHeight += offsetLine + letterSpacing * fontSize;
        }
      }
    }
    canvas.restore();
  }

  @Override public int getHeight() {
    return (int) size.drawHeight;
  }

  @Override public int getWidth() {
    return (int) size.drawWidth;
  }

  static public class TextSize {
    public static TextSize EMPTY = new TextSize(0, 0, 0, 0, 0);
    public final float textWidth;
    public final float textHeight;
    public final float drawWidth;
    public final float drawHeight;
    public final float drawScale;

    public TextSize(float textWidth, float textHeight, float drawWidth, float drawHeight, float drawScale) {
      this.textWidth = textWidth;
      this.textHeight = textHeight;
      this.drawWidth = drawWidth;
      this.drawHeight = drawHeight;
      this.drawScale = drawScale;
    }
    @NonNull @Override public String toString() {
      return "Size{" +
          "textWidth=" + textWidth +
          ", textHeight=" + textHeight +
          ", drawWidth=" + drawWidth +
          ", drawHeight=" + drawHeight +
          ", drawScale=" + drawScale +
          '}';
    }
  }

  @NonNull
  public final TextSize measure() {
    final String text = this.text;
    final boolean horizontal = this.horizontal;
    this.paint.setTextSize(textSize);
    float fontSizePoint = this.paint.getTextSize();
    // Null or empty text, or a non-positive size, returns TextSize.EMPTY, which makes width and
    // height 0.
    if (TextUtils.isEmpty(text) || fontSizePoint <= 0) {
      return TextSize.EMPTY;
    }
    int textWidth;
    float textHeight;
    float drawScale;
    if (horizontal) {
      final Rect textBound = new Rect();
      paint.getTextBounds(text, 0, text.length(), textBound);
      textWidth = textBound.width();
      textHeight = textBound.height();
      // Height is fixed to maxHeight and width follows. A maxHeight of 120 over a bounds height of
      // 40 gives drawScale 3, so text 100 wide draws 300 wide.
      drawScale = this.maxHeight / textHeight;
      return new TextSize(textWidth, textHeight, textWidth * drawScale, maxHeight, drawScale);
    } else {
      float offsetLine = fontSizePoint / 10;
      // textHeight is a float, so each += below keeps the fraction of the added amount.
      textHeight = 0;
      textWidth = 0;
      for(int i = 0, n = text.length(); i < n; i++) {
        final Rect charBounds = new Rect();
        paint.getTextBounds(text, i, i+1, charBounds);
        textWidth = Math.max(charBounds.width(), textWidth);

        // 如果高度小于文字的一半（宽度），说明本字符是类似“"，·”这些竖排字符。 取高度的80%
        float charHeight = charBounds.height();
        if (charHeight < fontSizePoint / 2.f) {
          charHeight = fontSizePoint * 0.8f;
        }
        textHeight += charHeight;

        if (i != n -1) {
          textHeight += offsetLine + letterSpacing * fontSizePoint;
        }
      }

      drawScale = this.maxWidth / textWidth;
      return new TextSize(textWidth, textHeight, maxWidth, textHeight * drawScale, drawScale);
    }
  }

  @NonNull
  public TextSticker setLetterSpacing(float letterSpacing) {
    this.letterSpacing = letterSpacing;
    // Vertical layout adds letterSpacing as a row gap in measure and draw instead. The paint's own
    // spacing is therefore zeroed so per-glyph bounds stay unaffected.
    if (horizontal) {
      this.paint.setLetterSpacing(letterSpacing);
    } else {
      this.paint.setLetterSpacing(0);
    }
    size = measure();
    return this;
  }

  public final void drawOutlined(
      @NonNull Canvas canvas,
      String text,
      float x, float y) {
    // Erase the stroked outline from the content below, then draw the fill on top
    final Paint canvasPaint = new Paint();
    canvasPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    // On restore, DST_OUT erases the content beneath wherever this layer is opaque. Only the thick
    // glyph's shape matters, so its 0xFF444444 colour is never seen.
    canvas.saveLayer(null, canvasPaint);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    // Doubling the width puts a full strokeWidth outside the glyph edge, since a stroke is centred
    // on the outline.
    paint.setStrokeWidth(strokeWidth * 2);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setColor(0xFF444444);
    paint.setAlpha(255);
    paint.clearShadowLayer();
    canvas.drawText(text, x, y, paint);
    canvas.restore();
    canvasPaint.setXfermode(null);
    canvas.saveLayer(null, canvasPaint);
    paint.setAlpha(alpha);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(textColor);
    if (shadowColor != Color.TRANSPARENT) {
      paint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
    } else {
      paint.clearShadowLayer();
    }
    canvas.drawText(text, x, y, paint);
    canvas.restore();
  }

  public final void drawStroked(
      @NonNull Canvas canvas,
      String text,
      float x, float y) {
    // Alpha is applied once to the whole layer, so the stroke does not show through a
    // semi-transparent fill. Inside the layer, the paint draws opaque.
    canvas.saveLayerAlpha(null, alpha);
    paint.setAlpha(255);
    paint.setTextSize(textSize);
    if (shadowColor != Color.TRANSPARENT) {
      paint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(textColor);
      canvas.drawText(text, x, y, paint);
      paint.clearShadowLayer();
    }
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth * 2);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setColor(strokeColor);
    canvas.drawText(text, x, y, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(textColor);
    canvas.drawText(text, x, y, paint);
    canvas.restore();
  }

  public final void drawFilled(
      @NonNull Canvas canvas,
      String text,
      float x, float y) {
    paint.setColor(textColor);
    paint.setTextSize(textSize);
    paint.setAlpha(alpha);
    paint.setStyle(Paint.Style.FILL);
    if (shadowColor != Color.TRANSPARENT) {
      paint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
    } else {
      paint.clearShadowLayer();
    }
    canvas.drawText(text, x, y, paint);
  }

  public TextSticker setShadow(String color, float offset, float blur) {
    shadowColor = Color.parseColor(color);
    shadowOffset = offset;
    // setShadowLayer removes the shadow when the radius is 0, so a tiny radius is used to keep a
    // sharp shadow.
    shadowRadius = blur <= 0 ? 0.01f : blur;
    return this;
  }
}
