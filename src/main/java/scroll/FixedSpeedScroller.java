package scroll;

import android.content.Context;
import android.widget.Scroller;

/**
 * A pager scroller whose page changes always take the same time (duration in ms).
 */
public class FixedSpeedScroller extends Scroller {
    private final int duration;

    public FixedSpeedScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
