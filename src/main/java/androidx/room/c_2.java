/*
 * Room Function whose shared instances b to f hold codes 0 to 4; apply switches on the code to map
 * a database or statement to a boxed result.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class c_2 implements Function {
    public static final c_2 b;
    public static final c_2 c;
    public static final c_2 d;
    public static final c_2 e;
    public static final c_2 f;
    // selects which operation apply() performs
    public final int a;

    static {
        b = new c_2(0);
        c = new c_2(1);
        d = new c_2(2);
        e = new c_2(3);
        f = new c_2(4);
    }

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object value) {
        // Codes 0 and 1 pass the database to static helpers of AutoClosingSupportSQLiteDatabase,
        // and codes 2 and 3 read its maximum size and page size. Any other code, including 4,
        // treats the argument as a statement and returns the number of rows it changed.
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.K((SupportSQLiteDatabase)value);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.I((SupportSQLiteDatabase)value);
            case 2:
                return ((SupportSQLiteDatabase)value).getMaximumSize();
            case 3:
                return ((SupportSQLiteDatabase)value).getPageSize();
            default:
                return ((SupportSQLiteStatement)value).executeUpdateDelete();
        }
    }
}
