/*
 * Writes LogoBuyHistory objects into logo_buy_history and reads one user's rows back. The
 * constructor builds one insertion adapter whose bind order follows its INSERT OR REPLACE column
 * list, and insertHistories runs it over a list inside a transaction. findByUserId binds the user
 * id at call time and returns an RxJava Single that runs the query on subscription. The Single
 * maps each row with NULLs kept as Java null and lists rows by newest create_timestamp first.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.api.LogoBuyHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class LogoBuyHistoryDaoImpl implements LogoBuyHistoryDao {
    /**
     * Used both for the insert transaction and for running the query inside each Single.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LogoBuyHistory> insertionAdapter;

    public LogoBuyHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds eight values; placeholder n must match the nth column named in createQuery.
        this.insertionAdapter = new EntityInsertionAdapter<LogoBuyHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LogoBuyHistory entity) {
                // A null field is bound as NULL explicitly, because bindLong and bindDouble take
                // primitives and bindString rejects null.
                if (entity.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getUserId());
                }
                if (entity.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getOrderId());
                }
                if (entity.getTemplateId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getTemplateId());
                }
                if (entity.getPayFee() == null) {
                    stmt.bindNull(4);
                } else {
                    // Fees are stored as SQLite REAL through bindDouble and read back with
                    // getDouble, so they carry floating-point rounding.
                    stmt.bindDouble(4, entity.getPayFee());
                }
                if (entity.getRealFee() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, entity.getRealFee());
                }
                if (entity.getCreateTimestamp() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getCreateTimestamp());
                }
                if (entity.getLogoType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getLogoType());
                }
                if (entity.getLogoJson() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getLogoJson());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a unique constraint before
                // inserting, so re-inserting a matching record overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `logo_buy_history` (`user_id`,`order_id`,`template_id`,`pay_fee`,`real_fee`,`create_timestamp`,`logo_type`,`logo_json`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insertHistories(final List<LogoBuyHistory> logoBuyHistoryList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in under one transaction; any exception before setTransactionSuccessful
            // makes endTransaction roll the whole list back.
            insertionAdapter.insert(logoBuyHistoryList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<LogoBuyHistory>> findByUserId(Long userId) {
        // Newest first: rows with create_timestamp 300, 100 and 200 come back as 300, 200, 100,
        // and SQLite places NULL timestamps last in descending order.
        final String _sql = "select * from logo_buy_history where user_id = ? order by create_timestamp desc";
        // Pooled query with room for one argument; it is bound here, so every subscription queries
        // the user id passed to this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and `user_id = NULL` is never true in SQL, so the Single then
        // emits an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, userId);
        }
        // The Callable runs on each subscription, not here, and any exception it throws becomes
        // the Single's error.
        return RxRoom.createSingle(new Callable<List<LogoBuyHistory>>() {
            @Override
            public List<LogoBuyHistory> call() throws Exception {
                // The false argument asks for no cursor copy and null passes no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are found by name once per run, so the column order of SELECT * does
                    // not matter; a missing column throws and fails the Single.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
                    final int _cursorIndexOfPayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_fee");
                    final int _cursorIndexOfRealFee = CursorUtil.getColumnIndexOrThrow(_cursor, "real_fee");
                    final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
                    final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
                    final int _cursorIndexOfLogoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_json");
                    // Presized to the row count; no matching rows gives an empty list, which the
                    // Single emits as a normal value.
                    final List<LogoBuyHistory> _result = new ArrayList<LogoBuyHistory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LogoBuyHistory _item;
                        _item = new LogoBuyHistory();
                        final Long _tmpUserId;
                        // isNull guards each read because getLong and getDouble return 0 for NULL,
                        // which would look the same as a stored zero.
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final Long _tmpOrderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                        }
                        _item.setOrderId(_tmpOrderId);
                        final String _tmpTemplateId;
                        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                            _tmpTemplateId = null;
                        } else {
                            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                        }
                        _item.setTemplateId(_tmpTemplateId);
                        final Double _tmpPayFee;
                        if (_cursor.isNull(_cursorIndexOfPayFee)) {
                            _tmpPayFee = null;
                        } else {
                            _tmpPayFee = _cursor.getDouble(_cursorIndexOfPayFee);
                        }
                        _item.setPayFee(_tmpPayFee);
                        final Double _tmpRealFee;
                        if (_cursor.isNull(_cursorIndexOfRealFee)) {
                            _tmpRealFee = null;
                        } else {
                            _tmpRealFee = _cursor.getDouble(_cursorIndexOfRealFee);
                        }
                        _item.setRealFee(_tmpRealFee);
                        final Long _tmpCreateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
                            _tmpCreateTimestamp = null;
                        } else {
                            _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
                        }
                        _item.setCreateTimestamp(_tmpCreateTimestamp);
                        final String _tmpLogoType;
                        if (_cursor.isNull(_cursorIndexOfLogoType)) {
                            _tmpLogoType = null;
                        } else {
                            _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                        }
                        _item.setLogoType(_tmpLogoType);
                        final String _tmpLogoJson;
                        if (_cursor.isNull(_cursorIndexOfLogoJson)) {
                            _tmpLogoJson = null;
                        } else {
                            _tmpLogoJson = _cursor.getString(_cursorIndexOfLogoJson);
                        }
                        _item.setLogoJson(_tmpLogoJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failing setter does not leak the cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is returned only when the Callable is garbage-collected, so
                // repeated subscriptions reuse the bound statement.
                _statement.release();
            }
        });
    }
}
