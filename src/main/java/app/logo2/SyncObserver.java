/*
 * Observer for reporting stored user actions. Success marks the report state and clears the stored
 * actions, while failure sets reportDone to false and leaves the actions in place.
 */
package app.logo2;

import app.beldania.util.UserActionStore;

import androidx.annotation.NonNull;

public class SyncObserver extends io.reactivex.rxjava3.observers.DisposableCompletableObserver {
    @Override
    public void onComplete() {
        UserActionStore.setReportState(true);
        UserActionStore.clearActions();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        UserActionStore.reportDone = false;
    }
}
