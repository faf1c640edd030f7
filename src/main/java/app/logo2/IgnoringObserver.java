/*
 * Errors stop here, so subscriptions using it never forward failures to RxJava's global error
 * handler.
 */
package app.logo2;

import androidx.annotation.NonNull;

/**
 * Observer that ignores completion and errors.
 */
public class IgnoringObserver extends io.reactivex.rxjava3.observers.DisposableCompletableObserver {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }
}
