/*
 * A Runnable that calls one of two static helpers on a QueryInterceptorDatabase: v for mode 0, and
 * C for any other mode.
 */
package androidx.room;

public final class q_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public q_2(final QueryInterceptorDatabase database, final int mode) {
        this.a = mode;
        this.b = database;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                QueryInterceptorDatabase.v(this.b);
                return;
            }
            default: {
                QueryInterceptorDatabase.C(this.b);
                return;
            }
        }
    }
}
