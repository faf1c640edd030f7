package androidx.room;

public final class t_2 implements Runnable {
    public final int a;
    public final Object b;

    public t_2(final Object target, final int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 need a QueryInterceptorDatabase target; any other mode needs a
        // QueryInterceptorStatement, or run throws ClassCastException.
        switch (this.a) {
            default: {
                QueryInterceptorStatement.v((QueryInterceptorStatement)this.b);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.J((QueryInterceptorDatabase)this.b);
                return;
            }
            case 0: {
                QueryInterceptorDatabase.I((QueryInterceptorDatabase)this.b);
                return;
            }
        }
    }
}
