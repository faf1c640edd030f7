/*
 * Shows the templates in a three-column grid, backed by an adapter that the view creates and keeps
 * for its lifetime. setData passes the list to that adapter, and the adapter's item click listener
 * is a ViewEventHandler built around this view.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.rxjava3.ViewEventHandler;

import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.adapter.LogoCategoryDetailsAdapter;

import java.util.List;

/**
 * A category's template thumbnails in a grid row; a tapped template is handed on through the
 * listener's holder.
 */
public class LogoCategoryDetailsView extends RecyclerView {

    public interface OnTemplateSelectedListener {
        void onTemplateSelected(String templateId, boolean isCreate);
    }

    public final LogoCategoryDetailsAdapter adapter = new LogoCategoryDetailsAdapter();
    public OnTemplateSelectedListener listener;

    public LogoCategoryDetailsView(Context context) {
        this(context, null);
    }

    public LogoCategoryDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With three columns per row, ten templates fill four rows and the last row holds one.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        // This is set after setAdapter, on the adapter this view owns, so the click handler is in
        // place before any data arrives through setData.
        adapter.mOnItemClickListener = new ViewEventHandler(this, 8);
    }

    public void setData(List<LogoTemplate> logos) {
        adapter.setNewData(logos);
    }

    public void setListener(OnTemplateSelectedListener listener) {
        this.listener = listener;
    }
}
