/*
 * Holds the shared default id, the boxed Long value 1.
 */
package app.logo2;

import java.util.ArrayList;

public class DefaultValues {

    static {
        new ArrayList<>();
    }

    public static final Long DEFAULT_ID = 1L;
}
