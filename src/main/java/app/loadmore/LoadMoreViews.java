/*
 * Holds load-more state in two public fields and offers three helpers that each pass one fixed
 * view id and a boolean to the holder's c method.
 */
package app.loadmore;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseViewHolder;

public final class LoadMoreViews {
    public int loadMoreStatus = 1;
    public boolean loadMoreEnabled = false;

    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        final int id = R.id.load_more_load_end_view;
        // Skips the holder call when the id is 0.
        if (id != 0) {
            holder.c(id, visible);
        }
    }

    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.c(R.id.load_more_load_fail_view, visible);
    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.c(R.id.load_more_loading_view, visible);
    }
}
