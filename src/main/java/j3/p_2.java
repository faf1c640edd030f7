/*
 * Returns the stored adapter b only when the token's field a is exactly class a, and null for any
 * other token. Subclasses do not match, because the test is by identity.
 */
package j3;

import g3.a0_2;
import g3.b0_2;

public class p_2 implements b0_2 {
    public final Class a;
    public final a0_2 b;

    public p_2(Class type, a0_2 adapter) {
        this.a = type;
        this.b = adapter;
    }

    @Override
    public <T> a0_2<T> a(g3.j_2 gson, m3.a_2<T> typeToken) {
        if (typeToken.a == a) {
            return b;
        }
        return null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + a.getName()
                + ",adapter=" + b + "]";
    }
}
