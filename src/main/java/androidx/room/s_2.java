/*
 * A Runnable whose mode decides how the target is cast: mode 0 calls QueryInterceptorDatabase.c,
 * and any other mode calls QueryInterceptorStatement.c. A target of the wrong type throws
 * ClassCastException in run.
 */
package androidx.room;

public final class s_2 implements Runnable {
    public final int a;
    public final Object b;

    public s_2(final Object target, final int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                QueryInterceptorDatabase.c((QueryInterceptorDatabase)this.b);
                return;
            }
            default: {
                QueryInterceptorStatement.c((QueryInterceptorStatement)this.b);
                return;
            }
        }
    }
}
