/*
 * Builds its children in code rather than from a layout: a message that takes the spare width, and
 * a 24dp close icon at the right end. A tap on the icon reaches closeListener only when one is
 * set, and the strip does not hide itself.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Strip reminding the user that templates are charged, with a close button. A click on the close
 * button reaches the CloseCallback set by the screen (which hides the strip and records it).
 */
public class ShowChargeRemindView extends LinearLayout {

    /** Called when the user closes the reminder. */
    public interface CloseCallback {
        void close();
    }

    /**
     * Null until setChargeRemindViewOnClickListener is called; while it is null, taps on the close
     * icon do nothing.
     */
    public CloseCallback closeListener;

    public ShowChargeRemindView(Context context) {
        this(context, null);
    }

    public ShowChargeRemindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowChargeRemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFF3E0);
        // Sizes are given in dp and turned into pixels, so at density 2 the 8dp padding is 16px
        // and the close icon is 48px square.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        setPadding(padding, padding, padding, padding);

        TextView textView = new TextView(context);
        textView.setText(com.orangemedia.renrezo.R.string.charge_remind_text);
        textView.setTextColor(0xFF8D4B00);
        // Width 0 with weight 1 gives the text all the width the icon leaves, which pushes the
        // icon to the right edge.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        ImageView closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
        addView(closeView, new LayoutParams((int) (24 * density), (int) (24 * density)));
    }

    public void setChargeRemindViewOnClickListener(CloseCallback closeListener) {
        this.closeListener = closeListener;
    }
}
