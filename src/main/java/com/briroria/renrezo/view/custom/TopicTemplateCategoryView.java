/*
 * Lays out three equal entries side by side, each a coloured text tile made by addEntry and given
 * its own click listener object built around this view with a distinct number. The listener field
 * holds a TopicTemplateCallback, an interface that declares no methods.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.ViewClickDispatcher;

/**
 * Row of the home page with the three lite template kinds: banner, card and poster. Each entry
 * opens its category screen through the listener set by the home page.
 */
public class TopicTemplateCategoryView extends LinearLayout {

    /** Receives the home page that opens the chosen category. */
    public interface TopicTemplateCallback {
    }

    /**
     * Null until setListener is called.
     */
    public TopicTemplateCallback listener;

    public TopicTemplateCategoryView(Context context) {
        this(context, null);
    }

    public TopicTemplateCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicTemplateCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Entries are added left to right in the order banner, card, poster.
        addEntry(context, com.orangemedia.renrezo.R.string.topic_template_banner, 0xFFE3F2FD, new ActionClickListener(this, 13));
        addEntry(context, com.orangemedia.renrezo.R.string.topic_template_card, 0xFFE8F5E9, new ViewClickDispatcher(this, 10));
        addEntry(context, com.orangemedia.renrezo.R.string.topic_template_poster, 0xFFFFF8E1, new SwitchOnClickListener(this, 11));
    }

    private void addEntry(Context context, int textId, int color, View.OnClickListener clickListener) {
        float density = getResources().getDisplayMetrics().density;
        TextView entry = new TextView(context);
        entry.setText(textId);
        entry.setTextColor(0xFF222222);
        entry.setGravity(Gravity.CENTER);
        entry.setBackgroundColor(color);
        // Each tile gets the listener object passed in for it, so no listener is shared between
        // tiles.
        entry.setOnClickListener(clickListener);
        // Width 0 with weight 1 splits the row into thirds; at density 3 each tile is 216px tall
        // with 12px margins on every side.
        LayoutParams params = new LayoutParams(0, (int) (72 * density), 1);
        int margin = (int) (4 * density);
        params.setMargins(margin, margin, margin, margin);
        addView(entry, params);
    }

    public void setListener(TopicTemplateCallback listener) {
        this.listener = listener;
    }
}
