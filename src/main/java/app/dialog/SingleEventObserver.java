/*
 * Forwards a value to the wrapped observer only while the event's shared pending flag is set, and
 * clears the flag on delivery.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.briroria.renrezo.base.SingleLiveEvent;

public final class SingleEventObserver implements Observer {
    private final SingleLiveEvent event;
    private final Observer observer;

    @Override
    public final void onChanged(Object data) {
        SingleLiveEvent event = this.event;
        Observer observer = this.observer;
        // The atomic swap means that when several wrappers share one event, only one of them
        // delivers.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(data);
        }
    }

    public SingleEventObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }
}
