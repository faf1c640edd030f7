/*
 * Runnable that runs one of three deferred callbacks chosen by the code. Codes 0 and 1 pass the
 * held QueryInterceptorStatement to two of its static methods, and any other code passes the held
 * object as a QueryInterceptorDatabase.
 */
package androidx.room;

public final class b0_2 implements Runnable {
    // selects which callback run() performs
    public final int a;
    public final Object b;

    public b0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.w((QueryInterceptorStatement)this.b);
                return;
            case 1:
                QueryInterceptorStatement.B((QueryInterceptorStatement)this.b);
                return;
            default:
                QueryInterceptorDatabase.w((QueryInterceptorDatabase)this.b);
        }
    }
}
