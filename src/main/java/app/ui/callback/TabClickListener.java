/*
 * Click handler for pager tab titles that switches to the tab's position. Kind decides which
 * adapter target holds, and so which pager moves.
 */
package app.ui.callback;

import android.view.View;

import app.lordenex.callbacks.ColorTitleAdapter;
import pager.PagerAdapter;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public TabClickListener(PagerAdapter trigger, int position, int type) {
        this.kind = type;
        this.target = trigger;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 expects a V39TitleAdapter and moves the details dialog's pager. Any other
                // kind expects a ColorTitleAdapter and moves its fragment's pager.
                V39TitleAdapter trigger = (V39TitleAdapter) this.target;
                int idx = this.position;
                trigger.dialog.binding.viewPager.setCurrentItem(idx);
                break;
            default:
                ColorTitleAdapter trigger1 = (ColorTitleAdapter) this.target;
                int idx1 = this.position;
                trigger1.fragment.binding.viewPage.setCurrentItem(idx1);
                break;
        }
    }
}
