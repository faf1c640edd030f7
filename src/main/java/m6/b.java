/*
 * Immutable pairing of a non-null value with a time and a non-null TimeUnit, with equality,
 * hashing and a Timed[...] text form over all three fields.
 */
package m6;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class b<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public b(T value, long time, TimeUnit unit) {
        // A null value or unit fails here with NullPointerException, so equals and hashCode can
        // use both fields without null checks.
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof b) {
            b<?> v = (b<?>) o;
            // All three fields must match, and units are compared as given: 1 SECONDS and 1000
            // MILLISECONDS are not equal.
            return Objects.equals(value, v.value) &&
                    time == v.time &&
                    Objects.equals(unit, v.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = value.hashCode();
        h = h * 31 + (int) (time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[" +
                "time=" + time +
                ", unit=" + unit +
                ", value=" + value +
                "]";
    }

}
