/*
 * Builds its whole overlay in code. It has a translucent dark background, and a white box centred
 * in the frame holds a close icon at the top end, a 48dp spinner and the loading text. The close
 * icon forwards clicks to closeListener. That listener is set through
 * setLoadingViewOnClickListener and may be null.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Full-screen loading overlay: a spinner with a "loading" text and a close button. A click on the
 * close button reaches the LoadingCloseCallback set by the screen.
 */
public class LoadingView extends FrameLayout {

    /** Called when the user closes the loading overlay. */
    public interface LoadingCloseCallback {
        void close();
    }

    public LoadingCloseCallback closeListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Alpha 0x66 is 102/255, about 40% black over the screen below.
        setBackgroundColor(0x66000000);
        // A clickable overlay consumes touches, so views under it get no taps while it is visible.
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setBackgroundColor(Color.WHITE);
        // Sizes are in dp converted to pixels. At a density of 2.0, the 16dp padding is 32 px.
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);

        ImageView closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no close listener the click has no effect.
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
        // A 24dp icon; END gravity in the vertical box puts it at the box's end edge.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density));
        closeParams.gravity = Gravity.END;
        box.addView(closeView, closeParams);

        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));

        TextView textView = new TextView(context);
        textView.setText(com.orangemedia.renrezo.R.string.loading_view_text);
        textView.setTextColor(0xFF222222);
        box.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The box wraps its content and is centred in the full-size frame.
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Replaces any earlier listener. Null makes close clicks do nothing.
     */
    public void setLoadingViewOnClickListener(LoadingCloseCallback closeListener) {
        this.closeListener = closeListener;
    }
}
