/*
 * Matches a whole type hierarchy. For any requested raw type that is assignable to the base class
 * a, it returns a wrapper around adapter b; every other type gets null. Writes go straight to b,
 * while each value that b reads is checked to be an instance of the requested raw type.
 */
package j3;

import g3.a0_2;
import g3.b0_2;
import g3.x_2;

import java.io.IOException;

public class s_2 implements b0_2 {
    public final Class a;
    public final a0_2 b;

    public s_2(Class baseType, a0_2 adapter) {
        this.a = baseType;
        this.b = adapter;
    }

    @Override
    public <T> a0_2<T> a(g3.j_2 gson, m3.a_2<T> typeToken) {
        final Class<? super T> rawType = typeToken.a;
        // Example: with a base class of Number, a request for Integer matches, but b may still
        // read a Double, which then fails the check in the wrapper's read method.
        if (a.isAssignableFrom(rawType)) {
            // Values read by the adapter are checked against the requested type
            return (a0_2<T>) new a0_2<Object>() {
                @Override
                public void b(n3.b out, Object value) throws IOException {
                    s_2.this.b.b(out, value);
                }
                @Override
                public Object a(n3.a_2 in) throws IOException {
                    Object value = s_2.this.b.a(in);
                    // Null passes unchecked. A value of the wrong class throws x_2, with the
                    // expected and actual class names in the message.
                    if (value != null
                            && !rawType.isInstance(value)) {
                        throw new x_2("Expected a "
                                + rawType.getName()
                                + " but was "
                                + value.getClass().getName());
                    }
                    return value;
                }
            };
        }
        return null;
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + a.getName()
                + ",adapter=" + b + "]";
    }
}
