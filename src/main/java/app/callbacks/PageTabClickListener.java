/*
 * Switches the category detail pager to a fixed page when a tab view is clicked; the page index is
 * bound when the listener is created.
 */
package app.callbacks;

import android.view.View;

public final class PageTabClickListener implements View.OnClickListener {
    public final LogoCategoryPagerAdapter holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        holder.activity.binding.viewPagerLogoCategoryDetail.setCurrentItem(position);
    }

    public PageTabClickListener(LogoCategoryPagerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
