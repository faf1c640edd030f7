/*
 * Implements the LogoCollectionDao operations on the logo_collection table through Room, where
 * each row pairs a user id with a template id and a creation timestamp. Writes (insertAll, insert,
 * deleteAll, deleteByTemplateAndUser) run synchronously on the caller's thread. Each write is
 * wrapped in its own transaction, which commits only if the statement finishes without throwing.
 * Reads return RxJava Singles whose query runs when subscribed, using a statement bound up front
 * and handed back to Room's pool when the callable is finalized. The constructor builds one
 * insertion adapter and two reusable delete statements, and every call on the instance shares
 * them.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.api.LogoCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogoCollectionDaoImpl implements LogoCollectionDao {
  // Database handle that every statement and transaction in this class runs against.
  public final RoomDatabase __db;

  // Binds a LogoCollection to the three placeholders of an INSERT OR REPLACE, so a row that
  // clashes with an existing key replaces it instead of failing.
  public final EntityInsertionAdapter<LogoCollection> __insertionAdapterOfLogoCollection;

  // Compiled delete statements reused across calls; each caller acquires one and must release it
  // when finished.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTemplate;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogoCollectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogoCollection = new EntityInsertionAdapter<LogoCollection>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below: user_id is 1, template_id is 2 and
        // create_timestamp is 3.
        return "INSERT OR REPLACE INTO `logo_collection` (`user_id`,`template_id`,`create_timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogoCollection value) {
        // Each wrapper field is checked first because bindLong takes a primitive long and unboxing
        // a null would throw; a missing value is stored as SQL NULL instead.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateId());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreateTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteByTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the template id and placeholder 2 is the user id, so callers must bind
        // them in that order.
        final String _query = "delete from logo_collection where template_id = ? and user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "delete from logo_collection";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<LogoCollection> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any bind or insert throws, endTransaction runs
    // without the success mark and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogoCollection.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LogoCollection>> findByUserId(final Long userId) {
    // Sorted newest first by create_timestamp. A null userId binds NULL, and user_id = NULL is
    // never true in SQL, so that case yields an empty list rather than an error.
    final String _sql = "select * from logo_collection where user_id = ? order by create_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, userId);
    }
    // Nothing touches the database until the Single is subscribed; the callable then runs the
    // bound query.
    return RxRoom.createSingle(new Callable<List<LogoCollection>>() {
      @Override
      public List<LogoCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          // Sized to the row count; no matching rows gives an empty list.
          final List<LogoCollection> _result = new ArrayList<LogoCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogoCollection _item;
            _item = new LogoCollection();
            final Long _tmpUserId;
            // isNull is checked before reading, so a NULL column becomes a null field rather than
            // whatever getLong returns for it.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final Long _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            }
            _item.setCreateTimestamp(_tmpCreateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object to Room once this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after endTransaction, so it goes back even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; an already empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(LogoCollection logoCollection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfLogoCollection.insertAndReturnId(logoCollection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByTemplateAndUser(String templateId, Long userId) {
    __db.assertNotSuspendingTransaction();
    // Bind order follows the query: template id first, then user id. A null for either binds NULL,
    // which the = comparison never matches, so nothing is deleted and 0 is returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTemplate.acquire();
    if (templateId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, templateId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTemplate.release(_stmt);
    }
  }

  @Override
  public Single<LogoCollection> findByTemplateAndUser(final Long userId, final String templateId) {
    // The method takes userId first, but the query binds templateId to placeholder 1 and userId to
    // placeholder 2; keep both orders in step when editing either one.
    final String _sql = "select * from logo_collection where template_id = ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (templateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, templateId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, userId);
    }
    return RxRoom.createSingle(new Callable<LogoCollection>() {
      @Override
      public LogoCollection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final LogoCollection _result;
          // Only the first row is read; if several rows match the pair, the rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = new LogoCollection();
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _result.setTemplateId(_tmpTemplateId);
            final Long _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            }
            _result.setCreateTimestamp(_tmpCreateTimestamp);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException, which reaches subscribers as the
          // Single's error instead of a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
