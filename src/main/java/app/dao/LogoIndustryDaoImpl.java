/*
 * Maps LogoIndustry objects to the logo_industry table through Room. The constructor prepares an
 * insert adapter and a reusable delete-all statement over the shared database. insertIndustries
 * and deleteAllIndustries each run inside a transaction of their own. getIndustries returns a
 * Single that reads and maps every row when subscribed. Inserts abort on a constraint conflict
 * rather than replacing, so a clash anywhere in the list rolls back the whole batch.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.api.LogoIndustry;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogoIndustryDaoImpl implements LogoIndustryDao {
  /**
   * Database used by the insert adapter, the shared delete statement and the query callable.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LogoIndustry> __insertionAdapterOfLogoIndustry;

  /**
   * Compiled once and handed out through acquire and release, so repeated clears reuse the same
   * statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllIndustries;

  public LogoIndustryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogoIndustry = new EntityInsertionAdapter<LogoIndustry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row throw; inside insertIndustries that skips the success
        // mark and undoes the rows already inserted from the list.
        return "INSERT OR ABORT INTO `logo_industry` (`id`,`industry_name`,`icon_url`,`display_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogoIndustry value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getIndustryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIndustryName());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIconUrl());
        }
        // display_order is checked for null like id, because bindLong takes a primitive.
        if (value.getDisplayOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDisplayOrder());
        }
      }
    };
    // A deletion adapter is built here but never kept or used.
    new EntityDeletionOrUpdateAdapter<LogoIndustry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `logo_industry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogoIndustry value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllIndustries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from logo_industry";
        return _query;
      }
    };
  }

  @Override
  public void insertIndustries(final List<LogoIndustry> industries) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so three industries are either all stored or
    // none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogoIndustry.insert(industries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllIndustries() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and given back in finally, so it is
    // released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIndustries.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is returned by executeUpdateDelete but dropped, since the method
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so another caller cannot reuse the statement while
      // this transaction is still open.
      __preparedStmtOfDeleteAllIndustries.release(_stmt);
    }
  }

  @Override
  public Single<List<LogoIndustry>> getIndustries() {
    final String _sql = "select * from logo_industry order by display_order asc";
    // No placeholders, so the query is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs call again, so a later subscriber sees rows inserted after the Single
    // was created.
    return RxRoom.createSingle(new Callable<List<LogoIndustry>>() {
      @Override
      public List<LogoIndustry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndustryName = CursorUtil.getColumnIndexOrThrow(_cursor, "industry_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          // An empty table yields an empty list, not an error.
          final List<LogoIndustry> _result = new ArrayList<LogoIndustry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogoIndustry _item;
            _item = new LogoIndustry();
            final Long _tmpId;
            // The null checks keep NULL columns as null instead of the 0 that getLong or getInt
            // would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpIndustryName;
            if (_cursor.isNull(_cursorIndexOfIndustryName)) {
              _tmpIndustryName = null;
            } else {
              _tmpIndustryName = _cursor.getString(_cursorIndexOfIndustryName);
            }
            _item.setIndustryName(_tmpIndustryName);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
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
        // Returns the pooled query when the callable is collected.
        _statement.release();
      }
    });
  }
}
