/*
 * Draws the text twice so a colour boundary can sweep across it. The first pass draws the whole
 * text in unselectedColor. The second draws it in selectedColor, clipped to the share of the width
 * set by progress, growing from the left or, when fillDirection is 2, from the right. onMeasure
 * stores the size in viewWidth2 and viewHeight, and drawSegment uses them to centre the text, so
 * drawing depends on an earlier measure. Callers set progress and fillDirection, then call
 * invalidate.
 */
package com.briroria.renrezo.view.custom.tabindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.orangemedia.renrezo.R;

/**
 * 可渐变的TextView
 */
public class ColorTextView extends AppCompatTextView
{


    /** 画笔   */
    public Paint viewWidth;

    /** 实心的颜色和空心的颜色 */
    public int        unselectedColor = 0xFF000000;
    public int        selectedColor    = 0xFFFF0000;
    /** 进度条的填充方向  1:左到右，2:右到左 默认为1 */
    public int        fillDirection   = 1;
    /** 进度条的进度 0不显示，1全部显示 */
    public float   progress = 0;

    /**  view的宽和高  */
    public int viewHeight, viewWidth2;


    public ColorTextView(Context context) {
        this(context, null);

    }


    /**
     * 绘制文本
     * @param canvas 画板
     * @param start  起始的位置
     * @param end    结束的位置
     * @param color  文字颜色
     */
    public final void drawSegment(Canvas canvas, int start, int end, int color)
    {
        viewWidth.setColor(color);
        canvas.save();
        canvas.clipRect(start, 0, end, getHeight());  // 只在start到end的范围内绘制
        String text = getText().toString();  // 居中绘制
        float textLengthOnCompute = viewWidth.measureText(text);
        // Centring example: a viewWidth2 of 200 and a text width of 80 start the text at x 60.
        float currentTextWidth = (viewWidth2 - textLengthOnCompute) / 2;
        Paint.FontMetrics fontMetrics = viewWidth.getFontMetrics();
        // ascent is negative and descent positive. With -40 and 10 this gives -15, so on a 100 px
        // tall view the baseline sits at 50 + 15 = 65.
        float baseline = (fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.drawText(text, currentTextWidth, viewHeight / 2 - baseline, viewWidth); // 文字的高度落在 View的中心线
        canvas.restore();
    }

    /**
     * super.onDraw is not called, so the text appears only through these two passes, and the
     * second overwrites the first inside its clip. With viewWidth2 200 and progress 0.25,
     * direction 2 repaints x 150..200 and any other value repaints x 0..50.
     */
    @Override
    public void onDraw(Canvas canvas )
    {
        if (fillDirection == 2)
        {
            //绘制空心部分
            drawSegment(canvas, 0, viewWidth2, unselectedColor);
            //绘制实心部分
            drawSegment(canvas, (int) ((1 - progress) * viewWidth2), viewWidth2, selectedColor);
        }
        else
        {
            //绘制空心部分
            drawSegment(canvas, 0, viewWidth2, unselectedColor);
            //绘制实心部分
            drawSegment(canvas, 0, (int) (progress * viewWidth2), selectedColor);
        }
    }

    // 1 计算尺寸
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // Used as-is under UNSPECIFIED and as a cap under AT_MOST. An AT_MOST width of 80 gives
        // 80, and one of 300 gives 100.
        int width = 100;
        int height = 100;
        // 1、确定宽度
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthModel)
        {
            case MeasureSpec.EXACTLY://精确模式 所有关于宽高的设置都是精确的数值或者是MATCH_PARENT都走该方法
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST://最大值模式 大部分时候是WRAP_CONTENT自适应走这个方法
                width = Math.min(width, widthSize);
                break;
        }

        // 2、确定高度
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightModel)
        {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
                break;
        }
        // 3、 最终确定view的大小
        viewWidth2 = width;
        viewHeight = height;
        setMeasuredDimension(viewWidth2, viewHeight);
    }



    public ColorTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorTextView);
        //空心颜色
        unselectedColor = ta.getColor(1, unselectedColor);
        //实心颜色
        selectedColor = ta.getColor(0, selectedColor);
        //文字大小
        int textSize = ta.getDimensionPixelSize(2, 20);
        // 回收
        ta.recycle();

        viewWidth = new Paint();
        viewWidth.setAntiAlias(true);
        viewWidth.setDither(true);
        // The text size goes to this paint only, not to the TextView's own size setting, and falls
        // back to 20 px.
        viewWidth.setTextSize(textSize);
    }

}
