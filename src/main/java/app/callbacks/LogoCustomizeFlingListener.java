package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.activity.LogoCustomizeActivity;

/**
 * A fling through the logo list hides the inform hint; the fling itself goes on as usual.
 */
public class LogoCustomizeFlingListener extends RecyclerView.OnFlingListener {
    public final LogoCustomizeActivity activity;

    public LogoCustomizeFlingListener(LogoCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        activity.binding.tvInform.post(new LogoCustomizeHideRunnable(activity));
        return false;
    }
}
