package com.xiaopo.flying.sticker.EditGuides;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Stand-in for the sticker view library's guide-line view (com.xiaopo.flying.sticker, not served):
 * draws the centre guides of the canvas, dashed, or solid while a sticker snaps to an angle.
 */
public class EditGuidesView extends View {
    public boolean fullLine;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EditGuidesView(Context context) {
        this(context, null);
    }

    public EditGuidesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#5dbfc1"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setIsFullLine(boolean fullLine) {
        if (this.fullLine != fullLine) {
            this.fullLine = fullLine;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setPathEffect(fullLine ? null : new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(cx, 0, cx, getHeight(), paint);
        canvas.drawLine(0, cy, getWidth(), cy, paint);
    }
}
