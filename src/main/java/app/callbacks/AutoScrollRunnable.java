/*
 * Advances the subscription screen's pager by one page, then reposts itself on the activity's
 * handler 3000 ms later, so paging repeats until the handler callback is removed.
 */
package app.callbacks;

import com.briroria.renrezo.view.activity.VipSubscribeActivity;

public class AutoScrollRunnable implements Runnable {
    public final VipSubscribeActivity activity;

    public AutoScrollRunnable(VipSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.getCurrentItem() + 1);
        activity.autoScrollHandler.postDelayed(this, 3000);
    }
}
