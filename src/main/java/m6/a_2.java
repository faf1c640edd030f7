/*
 * Sets four static w_2 fields once, when the class is first loaded. Three come from nested holder
 * classes, each of which creates its instance when its field is first read, and the fourth is
 * copied from o_2.c. Each holder read is null-checked, and any throwable is passed to f_2.f and
 * the result thrown.
 */
package m6;

import f6.g_2;
import f6.n_2;
import f6.o_2;

import h6.f_2;

import java.util.Objects;

import p5.w_2;

public final class a_2 {
    public static final w_2 a;
    public static final w_2 b_3;
    public static final w_2 c;
    public static final w_2 d;

    /**
     * Each holder class delays creating its instance until its field is first read, which happens
     * inside this class's static initializer.
     */
    public static final class d_2 {
        public static final w_2 a = new n_2();
    }

    public static final class a_3 {
        public static final w_2 a = new f6.b();
    }

    public static final class b {
        public static final w_2 a = new f6.f_2();
    }

    public static final class c_2 {
        public static final w_2 a = new g_2();
    }

    static {
        try {
            w_2 scheduler = d_2.a;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
            a = scheduler;
        } catch (Throwable ex) {
            throw f_2.f(ex);
        }

        try {
            w_2 scheduler = a_3.a;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
            b_3 = scheduler;
        } catch (Throwable ex) {
            throw f_2.f(ex);
        }

        try {
            w_2 scheduler = b.a;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
            c = scheduler;
        } catch (Throwable ex) {
            throw f_2.f(ex);
        }

        d = o_2.c;

        try {
            w_2 scheduler = c_2.a;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw f_2.f(ex);
        }
    }
}
