/*
 * Turns a fixed database or statement call into a Function, chosen by mode: mode 0 passes a
 * statement to AutoClosingSupportSqliteStatement.c, 1 returns isReadOnly, 2 returns
 * getAttachedDbs, and any other mode returns getPath.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class p_2 implements Function {
    public static final p_2 d;
    public static final p_2 c;
    public static final p_2 e;
    public static final p_2 b;
    public final int a;

    static {
        // There are four shared instances, one for each mode 0 to 3, and field letters match modes
        // only for b.
        b = new p_2(0);
        c = new p_2(1);
        d = new p_2(2);
        e = new p_2(3);
    }

    public p_2(final int mode) {
        this.a = mode;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.a) {
            default: {
                return ((SupportSQLiteDatabase)o).getPath();
            }
            case 2: {
                return ((SupportSQLiteDatabase)o).getAttachedDbs();
            }
            case 1: {
                return ((SupportSQLiteDatabase)o).isReadOnly();
            }
            case 0: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.c((SupportSQLiteStatement)o);
            }
        }
    }
}
