/*
 * Runnable that defers one of two callbacks; the int code picks which, and the held object is its
 * target.
 */
package androidx.room;

public final class a0_2 implements Runnable {
    // selects which callback run() performs
    public final int a;
    /**
     * Target for run(): a QueryInterceptorStatement for code 0, an InvalidationTracker otherwise.
     */
    public final Object b;

    public a0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.C((QueryInterceptorStatement)this.b);
                return;
            default:
                ((InvalidationTracker)this.b).onAutoCloseCallback();
        }
    }
}
