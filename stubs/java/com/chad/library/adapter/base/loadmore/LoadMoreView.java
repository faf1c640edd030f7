package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x LoadMoreView (not served here): the load-more
 * row at the end of a list. {@link #a} is the status (1 default, 2 loading, 3 fail, 4 end); the
 * row shows a spinner while loading.
 */
public class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public int a = STATUS_DEFAULT;

    public View createView(Context context, ViewGroup parent) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    public void convert(View view) {
        ((ViewGroup) view).getChildAt(0).setVisibility(a == STATUS_LOADING ? View.VISIBLE : View.GONE);
    }
}
