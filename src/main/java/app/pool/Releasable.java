package app.pool;

/**
 * Exposed to a resource to allow the caller to indicate that this resource should be released.
 */
public abstract class Releasable {

    public abstract void checkNotReleased();

    public static class ReleasableImpl extends Releasable {

        /**
         * Volatile so a release on one thread is seen by checks on another.
         */
        public volatile boolean released;

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
