/*
 * Lays out tab views in a row and paints a small triangle or rectangle indicator beneath them.
 * onFinishInflate fixes the tab area at 70% of the screen width. onSizeChanged, or setCount, then
 * builds the indicator path for the first tab from that width divided by count. dispatchDraw
 * shifts the path right by scrollOffset before drawing it, and TabPageChangeListener updates
 * scrollOffset as pages scroll, so the indicator follows the current page.
 */
package com.briroria.renrezo.view.custom.tabindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.orangemedia.renrezo.R;

public class TabIndicator extends LinearLayout
{

    /**
     * Text colours that TabPageChangeListener applies in mode 0 to unselected and selected tabs.
     */
    public int normalColor = Color.BLACK;
    public int selectedColor = Color.RED;
    /** 指示器的宽度 */
    public int indicatorWidth;
    /** 指示器的高度 */
    public int indicatorHeight;
    /** tab的个数 */
    public int count;
    /** 水平滚动偏移量 */
    public int scrollOffset = 0;
    /** 控件的高度，即指示器底部的Y坐标 */
    public int height;
    /** 所有tab所占的宽度 */
    public int tabAreaWidth;
    /** tab文字切换效果， 0 : 变色,1:渐变 */
    public int mode = 0;
    /** 指示器路径 */
    public Path indicatorPath;
    /** 指示器画笔 */
    public Paint indicatorPaint;
    public int textSize;
    /** 指示器的颜色 */
    public int indicatorColorRes;
    /** 指示器样式，0:三角形，其他:矩形 */
    public int indicatorStyle;
    /** 指示器是否可见 */
    public boolean showIndicator = false;

    public static final int DEFAULT_INDEX = 0;


    public TabIndicator(Context context)
    {
        this(context, null);
    }





    @Override
    public void dispatchDraw(Canvas canvas)
    {
        if (showIndicator)
        {
            canvas.save();
            // The path is built at the first tab's position, so this translation alone moves it
            // under the current tab.
            canvas.translate(scrollOffset, 0);
            canvas.drawPath(indicatorPath, indicatorPaint);
            canvas.restore();
        }

        // The indicator is painted before the children, so tab views cover it where they overlap.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Runs only when the view is inflated from XML; a view built in code keeps tabAreaWidth at
        // 0.
        tabAreaWidth = (int) (screenWidth * 0.7);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;

        // 根据样式创建三角形或矩形的指示器路径
        indicatorPath = new Path();
        // count must be nonzero or this division throws. Example: a 1000 px screen gives
        // tabAreaWidth 700, and with count 4 each tab is 175 px. An indicatorWidth of 30 then
        // spans x 72..102, with the triangle's apex at x 87, all in integer pixels.
        int singleTabWidth = tabAreaWidth / count;
        if (indicatorStyle == 0) {
            indicatorPath.moveTo((singleTabWidth - indicatorWidth) / 2, height);
            indicatorPath.lineTo((indicatorWidth + singleTabWidth) / 2, height);
            indicatorPath.lineTo(singleTabWidth / 2, height - indicatorHeight);
        } else {



            indicatorPath.close();

            indicatorPath.moveTo((singleTabWidth - indicatorWidth) / 2, height);
            indicatorPath.lineTo((indicatorWidth + singleTabWidth) / 2, height);
            indicatorPath.lineTo((indicatorWidth + singleTabWidth) / 2, height - indicatorHeight);
            indicatorPath.lineTo((singleTabWidth - indicatorWidth) / 2, height - indicatorHeight);
            indicatorPath.close();
        }
    }



    /**
     * 设置tab的个数
     */
    public void setCount(int count)
    {

        this.count = count;
        // Re-runs path construction with the stored height, so the indicator resizes to the new
        // tab width without waiting for a layout pass.
        onSizeChanged(0, height, 0, 0);
        this.invalidate();
    }

    public TabIndicator(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabIndicator);
        // tab个数与指示器尺寸
        count = ta.getInt(9, 4);
        indicatorWidth = ta.getDimensionPixelSize(7, 30);
        indicatorHeight = ta.getDimensionPixelSize(1, 10);
        indicatorColorRes = ta.getResourceId(0, R.color.blue);
        // 默认颜色
        normalColor = ta.getColor(4, normalColor);
        selectedColor = ta.getColor(3, selectedColor);
        textSize = ta.getDimensionPixelSize(6, 14);
        indicatorStyle = ta.getInteger(8, 1);

        mode = ta.getInteger(5, 1);
        showIndicator = ta.getBoolean(2, showIndicator);
        // 回收
        ta.recycle();

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);

        // indicatorColorRes is a resource id, so it is resolved to a colour here. The corner
        // effect rounds the path's corners with a 2 px radius.
        indicatorPaint.setColor(getResources().getColor(indicatorColorRes));
        indicatorPaint.setPathEffect(new CornerPathEffect(2));
    }

    /**
     * Empty type; TabClickListener keeps an instance of it as its click target.
     */
    public interface TabClickTarget {}
}
