/*
 * The background, outline and clipping all follow cornerRadius. The outline provider reads the
 * field each time the outline is rebuilt, and setRadius sets it, rounds the background to match
 * and calls invalidateOutline.
 */
package com.briroria.renrezo.view.custom.cardview;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Card container: a white rounded background with a shadow, clipping its children to the rounded
 * corners.
 */
public class YcCardView extends FrameLayout {
    private float cornerRadius;

    public YcCardView(Context context) {
        this(context, null);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YcCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        // This must come before setRadius, which casts the background to GradientDrawable.
        setBackground(background);
        setElevation(4 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), YcCardView.this.cornerRadius);
            }
        });
        // Clips the children to the rounded outline, so their corners are cut too.
        setClipToOutline(true);
        setRadius(8 * density);
    }

    public void setRadius(float radius) {
        // setRadius and setCardBackgroundColor both assume the background is still the
        // GradientDrawable made in the constructor; calling setBackground with another drawable
        // makes them throw ClassCastException.
        cornerRadius = radius;
        ((GradientDrawable) getBackground()).setCornerRadius(radius);
        invalidateOutline();
    }

    public float getRadius() {
        return cornerRadius;
    }

    public void setCardBackgroundColor(int color) {
        ((GradientDrawable) getBackground()).setColor(color);
    }
}
