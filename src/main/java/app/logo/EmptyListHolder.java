/*
 * One shared instance in a static field; the class keeps no state.
 */
package app.logo;

import java.util.ArrayList;

public class EmptyListHolder {

    public static EmptyListHolder instance = new EmptyListHolder();

    public EmptyListHolder() {
        new ArrayList<>();
    }
}
