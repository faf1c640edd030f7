/*
 * Pool factory that returns a new, empty ArrayList each time create is called.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ArrayListFactory implements PoolFactory.Factory {

    @NonNull
    @Override
    public Object create() {
        return new ArrayList<>();
    }


}
