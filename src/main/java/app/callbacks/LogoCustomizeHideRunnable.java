/*
 * Runnable that, when run, hides the activity's tvInform text by setting its visibility to 8.
 */
package app.callbacks;

import com.briroria.renrezo.view.activity.LogoCustomizeActivity;

public class LogoCustomizeHideRunnable implements Runnable {
    public final LogoCustomizeActivity activity;

    public LogoCustomizeHideRunnable(LogoCustomizeActivity logoCustomizeActivity) {
        this.activity = logoCustomizeActivity;
    }

    @Override
    public void run() {
        this.activity.binding.tvInform.setVisibility(8);
    }
}
