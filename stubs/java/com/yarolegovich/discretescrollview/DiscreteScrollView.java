package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview, not served here): a
 * horizontal RecyclerView that snaps one item to the centre and reports the current item to its
 * listeners (b = OnItemChangedListener, a(holder, adapterPosition)).
 */
public class DiscreteScrollView extends RecyclerView {
    public interface b {
        void a(RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private final List<b> onItemChangedListeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int currentItem = NO_POSITION;
    private boolean laidOut;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library lays items out with its own layout manager, and its setLayoutManager rejects
        // any other kind. This stub uses a plain horizontal LinearLayoutManager with a
        // LinearSnapHelper instead. It does not override setLayoutManager, so a caller can replace
        // the layout manager here.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    android.view.View view = snapHelper.findSnapView(getLayoutManager());
                    if (view != null) {
                        notifyCurrentItem(getChildAdapterPosition(view));
                    }
                }
            }
        });
    }

    public void addOnItemChangedListener(b listener) {
        onItemChangedListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        notifyCurrentItem(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // As the library does, the first layout with items reports the item it shows.
        if (!laidOut && getChildCount() > 0) {
            laidOut = true;
            android.view.View view = snapHelper.findSnapView(getLayoutManager());
            notifyCurrentItem(view != null ? getChildAdapterPosition(view) : 0);
        }
    }

    private void notifyCurrentItem(int position) {
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (b listener : onItemChangedListeners) {
            listener.a(holder, position);
        }
    }
}
