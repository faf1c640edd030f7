package j3;

import g3.a0_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the delegate and writes with the adapter of the value's runtime
 * type where the declared type allows it.
 */
public final class n_2<T> extends a0_2<T> {
    public final g3.j_2 a;
    public final a0_2<T> b;
    public final Type c;

    public n_2(g3.j_2 gson, a0_2<T> delegate, Type type) {
        this.a = gson;
        this.b = delegate;
        this.c = type;
    }

    @Override
    public T a(n3.a_2 in) throws IOException {
        return b.a(in);
    }

    @Override
    public void b(n3.b out, T value) throws IOException {
        a0_2<T> chosen = b;

        Type runtimeType = c;
        // A null value, or a declared type that is not Object, a type variable or a Class (e.g. a
        // parameterized type), keeps runtimeType equal to c, so the delegate is used.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable<?> || runtimeType instanceof Class<?>)) {
            // Object, type variables and classes are replaced by the value's runtime class
            runtimeType = value.getClass();
        }

        // Identity check: when the value's class is exactly the declared class, no second adapter
        // is looked up.
        if (runtimeType != c) {
            a0_2<T> runtimeTypeAdapter = a.e(new m3.a_2<T>(runtimeType));
            if (!(runtimeTypeAdapter instanceof j_2.a_2)) {
                // A non-reflective adapter for the runtime type is used
                chosen = runtimeTypeAdapter;
            } else if (!(b instanceof j_2.a_2)) {
                // A non-reflective adapter for the declared type wins over a reflective one
                chosen = b;
            } else {
                // Both adapters are j_2.a_2, so the one for the runtime type is preferred.
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.b(out, value);
    }
}
