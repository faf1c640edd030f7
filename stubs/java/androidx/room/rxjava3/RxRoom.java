package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

/**
 * Stand-in for room-rxjava3's RxRoom (not served by the registry here): the one member the DAO
 * Impls call. The query runs on the subscribing thread when the Single is subscribed.
 */
public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
