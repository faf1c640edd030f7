package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseItemDraggableAdapter (not served here): rows
 * that can be reordered by dragging. Short names as this app uses them: z = toggle view id,
 * A = ItemTouchHelper, B = drag enabled, C = drag listener, D = drag on long press,
 * E = swipe listener, F = long click listener of the toggle view or row (its view's tag is the
 * row's holder).
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public int z = 0;
    public ItemTouchHelper A;
    public boolean B = false;
    public OnItemDragListener C;
    public boolean D = true;
    public OnItemSwipeListener E;
    public View.OnLongClickListener F;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        if (A != null && B && !isFixedViewType(viewType)) {
            if (z != 0) {
                View toggleView = holder.getView(z);
                if (toggleView != null) {
                    // This stub stores the holder as the view's plain tag, while the library
                    // stores it under its own tag key.
                    toggleView.setTag(holder);
                    // With D false this stub sets no listener at all, unlike the library, which
                    // then puts a touch listener on the toggle view.
                    if (D) {
                        toggleView.setOnLongClickListener(F);
                    }
                }
            } else {
                holder.itemView.setTag(holder);
                if (D) {
                    holder.itemView.setOnLongClickListener(F);
                }
            }
        }
    }

    public boolean isItemDraggable() {
        return B;
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (C != null && B) {
            C.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (from >= 0 && from < mData.size() && to >= 0 && to < mData.size()) {
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        if (C != null && B) {
            C.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (C != null && B) {
            C.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }
}
