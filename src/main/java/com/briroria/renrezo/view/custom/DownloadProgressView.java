/*
 * Draws a progress bar. A translucent track fills the whole view, a blue bar covers the fraction
 * value/maxValue from the left, and centred white text comes from the ProgressFormatter when one
 * is set. Each setter stores its value and calls invalidate, so the next frame shows the change.
 * setValue clamps to 0..maxValue when called. getProgressText returns "" with no formatter, and
 * onDraw skips empty text.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal download progress bar with its text drawn in the middle. The text comes from the
 * ProgressFormatter; without one, no text is drawn.
 */
public class DownloadProgressView extends View {

    /** Builds the text shown for a progress value. */
    public interface ProgressFormatter {
        String format(int progress, int maxValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue = 100;
    private int value;
    private ProgressFormatter formatter;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x33000000);
        barPaint.setColor(0xFF3D5AFE);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 is multiplied by scaledDensity, so the text size follows the user's font-size setting
        // as 10sp does.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Sets the progress, kept within 0..max; this bar draws the new value at once. */
    public void setValue(int value, boolean animate) {
        // Clamps the value. With a max of 100, 130 becomes 100 and -5 becomes 0.
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setProgressBarTextGenerator(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public String getProgressText() {
        return formatter == null ? "" : formatter.format(value, maxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        // A max of 0 or less draws only the track and avoids dividing by zero. For a width of 200,
        // a value of 25 and a max of 100, the bar's right edge is 50.
        if (maxValue > 0) {
            canvas.drawRect(0, 0, width * (float) value / maxValue, height, barPaint);
        }
        String text = getProgressText();
        if (!text.isEmpty()) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // The baseline is shifted by half of ascent plus descent, which centres the glyphs
            // vertically. With an ascent of -28, a descent of 8 and a height of 40, the baseline
            // is 20 + 10 = 30.
            canvas.drawText(text, width / 2f, height / 2f - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }
}
