package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Factory methods for creating thread safe pools.
 *
 */
public final class PoolFactory {

    /**
     * Produces instances of type {@link T}.
     *
     * @param <T> The type of instance to be produced by the factory.
     */
    public interface Factory<T> {
        /**
         * Creates and returns a new instance.
         */
        T create();
    }

    /**
     * Resets state before an instance is re-used.
     *
     * @param <T> The type of instance to be resetted by the resetter.
     */
    public interface Resetter<T> {
        /**
         * Resets internal state and stages the object to be re-used.
         */
        void reset(@NonNull T object);
    }

    /**
     * An interface that a resource can implement to participate in a automatically reset and pooled.
     */
    public interface Poolable {

        /**
         * Returns the {@link Releasable} for this instance.
         */
        @NonNull
        Releasable getReleasable();
    }

    /**
     * Creates a thread safe pool of the given size that creates new instances on demand using the provided
     * {@link Factory}.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
        // SynchronizedPool locks acquire and release, so the pool can be shared across threads;
        // size caps how many released instances are kept.
        Pools.Pool<T> pool =
                new Pools.SynchronizedPool<T>(size);

        // The raw cast lets the single Object resetter serve any T; it leaves the instance
        // unchanged.
        return new ResetPool<T>(pool, factory, (Resetter) noOpResetter);
    }

    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // do nothing.
                }
            };

    public static final class ResetPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResetPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, so a fresh instance is made on demand.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // Clears the released flag so checkNotReleased passes again; getReleasable must return
            // a ReleasableImpl or this cast throws ClassCastException.
            if (result instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Marked released before reset and return to the pool, so use through a stale
            // reference fails checkNotReleased.
            if (instance instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) instance).getReleasable()).released = true;
            }

            resetter.reset(instance);
            // False when the pool is already full; the instance is then dropped but stays marked
            // released.
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";

}
