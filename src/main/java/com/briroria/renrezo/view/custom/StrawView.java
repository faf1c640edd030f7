/*
 * Draws a colour-picker loupe of three rings. Each down, move, up or cancel touch moves the centre
 * to the finger, redraws, and hands the integer coordinates and a type to the listener. The middle
 * ring shows the colour last given to setThreeCircleColor, which this view never works out itself.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 吸管取色View：三个同心圆，中间的圆环显示当前取到的颜色。手指拖动时跟随手指移动，
 * 按下、移动、抬起分别以类型 0、2、1 把坐标交给监听器取色。铺满画布时圆环画在触点处。
 */
public class StrawView extends View {

    public interface Listener {
        void onColorPicked(int x, int y, int type);
    }

    public interface StrawCallback {
        void onWorkspaceUpdate(int x, int y, int type);
    }

    public Listener listener;
    public int color = Color.TRANSPARENT;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A negative value means there has been no touch yet, so onDraw centres the rings in the view;
     * a drag past the left or top edge also gives a negative value and puts the rings back at the
     * centre.
     */
    public float fingerX = -1;
    public float fingerY = -1;

    public StrawView(Context context) {
        super(context);
    }

    public StrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * @param colorCode ARGB hex without "#", e.g. "FFFF0000"; null or unparsable shows no colour
     */
    public void setThreeCircleColor(String colorCode) {
        // Three attempts are made in turn: "#" plus the code through Color.parseColor, which takes
        // six or eight hex digits; then a plain hex parse; and if both fail, transparent.
        int newColor = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(colorCode)) {
            try {
                newColor = Color.parseColor("#" + colorCode);
            } catch (IllegalArgumentException e) {
                try {
                    // Only the low 32 bits are kept, so a short code such as "F00" becomes
                    // 0x00000F00, whose alpha is 0.
                    newColor = (int) Long.parseLong(colorCode, 16);
                } catch (NumberFormatException ignored) {
                    newColor = Color.TRANSPARENT;
                }
            }
        }
        color = newColor;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int type;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                type = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                type = 2;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                type = 1;
                break;
            default:
                // Other actions, such as a second finger going down, are consumed without moving
                // the rings or telling the listener.
                return true;
        }
        // 跟随手指：圆环以触点为中心
        fingerX = x;
        fingerY = y;
        invalidate();
        if (listener != null) {
            listener.onColorPicked(x, y, type);
        }
        // Returning true for the down event is what keeps the move and up events coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = fingerX < 0 ? getWidth() / 2f : fingerX;
        float cy = fingerY < 0 ? getHeight() / 2f : fingerY;
        // At density 2 the radius is 60px and the ring 15px, giving a white 7.5px stroke at 56.25,
        // the colour band 15px wide at 45, a grey 3.75px stroke at 35.625, and a 15px cross in the
        // middle.
        float radius = 30 * getResources().getDisplayMetrics().density;
        float ring = radius / 4f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring / 2f);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius - ring / 4f, paint);
        paint.setStrokeWidth(ring);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius - ring, paint);
        paint.setStrokeWidth(ring / 4f);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius - ring * 1.5f - ring / 8f, paint);
        canvas.drawLine(cx - ring / 2f, cy, cx + ring / 2f, cy, paint);
        canvas.drawLine(cx, cy - ring / 2f, cx, cy + ring / 2f, paint);
    }
}
