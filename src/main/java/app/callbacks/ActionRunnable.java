/*
 * Runs one of two actions picked by an integer code: code 0 finishes a LaunchActivity's splash and
 * sends it to its main screen, and any other code disposes the target.
 */
package app.callbacks;

import com.briroria.renrezo.view.activity.LaunchActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runnable that dispatches on a type index.
 */
public final class ActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    /**
     * The target must suit the code, or the cast in run throws ClassCastException.
     */
    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // LaunchActivity
                LaunchActivity launchActivity = (LaunchActivity) target;
                launchActivity.splashFinished = true;
                launchActivity.jumpToMain();
                break;
            default:
                ((Disposable) target).dispose();
                break;
        }
    }
}
