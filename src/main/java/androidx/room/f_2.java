/*
 * Wraps one of two static helpers on AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase as
 * a Function over a database, passing along a stored int.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class f_2 implements Function {
    public final int a;
    public final int b;

    /**
     * The arguments are stored crosswise: the first goes into b, and the second is the mode in a.
     */
    public f_2(final int query, final int mode) {
        this.a = mode;
        this.b = query;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.a) {
            case 0: {
                // Mode 0 calls J, and any other mode calls G; both receive b and the database.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.J(this.b, (SupportSQLiteDatabase)o);
            }
            default: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.G(this.b, (SupportSQLiteDatabase)o);
            }
        }
    }
}
