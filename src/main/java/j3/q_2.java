/*
 * Returns adapter c when the token's raw class is exactly one of the two stored classes, compared
 * by identity, and null otherwise, so subclasses of either class are not matched.
 */
package j3;

import g3.a0_2;
import g3.b0_2;

public class q_2 implements b0_2 {
    public final Class a;
    public final Class b;
    public final a0_2 c;

    public q_2(Class firstType, Class secondType, a0_2 adapter) {
        this.a = firstType;
        this.b = secondType;
        this.c = adapter;
    }

    @Override
    public <T> a0_2<T> a(g3.j_2 gson, m3.a_2<T> typeToken) {
        Class<? super T> rawType = typeToken.a;
        if (rawType == a || rawType == b) {
            return c;
        }
        return null;
    }

    @Override
    public String toString() {
        // The description lists the second class first, then the first class, joined by a plus
        // sign.
        return "Factory[type=" + b.getName() + "+" + a.getName()
                + ",adapter=" + c + "]";
    }
}
