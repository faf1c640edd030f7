/*
 * Maps LogoMine objects to and from rows of the logo_mine table for the LogoMineDao methods. The
 * constructor builds three statement adapters on the shared RoomDatabase: insert, delete by id,
 * and update by id. Each write method runs one adapter inside its own transaction and returns
 * either a row count or the new row id. The two reads bind their argument up front, then hand a
 * Callable to RxRoom.createSingle, so the query runs only when the returned Single is subscribed.
 * Each column is copied into a fresh LogoMine with SQL NULL kept as Java null, and canExport is
 * stored as 1 or 0 and read back as true for any non-zero value.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.dao.LogoMine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogoMineDaoImpl implements LogoMineDao {
  // Database that every adapter and query in this class runs against; the write methods open and
  // end its transactions.
  public final RoomDatabase __db;

  // Insert adapter used by insertMine; it binds all eleven columns in the order of its column
  // list.
  public final EntityInsertionAdapter<LogoMine> __insertionAdapterOfLogoMine;

  // Delete adapter used by deleteMine; it reads only the entity's id, so the other fields of the
  // passed LogoMine have no effect.
  public final EntityDeletionOrUpdateAdapter<LogoMine> __deletionAdapterOfLogoMine;

  // Update adapter shared by updateMine and updateMines; it rewrites every column of the row whose
  // id matches the entity's id.
  public final EntityDeletionOrUpdateAdapter<LogoMine> __updateAdapterOfLogoMine;

  // Only builds the adapters; no SQL runs until a DAO method is called.
  public LogoMineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogoMine = new EntityInsertionAdapter<LogoMine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose key already exists fail with a constraint exception
        // instead of replacing or skipping the row, so insertMine ends its transaction without
        // committing.
        return "INSERT OR ABORT INTO `logo_mine` (`id`,`user_id`,`template_id`,`logo_dir`,`logo_template_config`,`thumb_image`,`create_time`,`logo_type`,`mine_type`,`version_type`,`can_export`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogoMine value) {
        // Each nullable getter is checked first because bindLong and bindString cannot take a null
        // value; a null field is stored as SQL NULL in the same position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplateId());
        }
        if (value.getLogoDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoDir());
        }
        if (value.getTemplateConfig() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemplateConfig());
        }
        if (value.getThumbImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbImage());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateTime());
        }
        if (value.getLogoType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoType());
        }
        if (value.getMineType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMineType());
        }
        if (value.getVersionType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersionType());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so the column holds three distinct states.
        _tmp = value.getCanExport() == null ? null : (value.getCanExport() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLogoMine = new EntityDeletionOrUpdateAdapter<LogoMine>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; a LogoMine with a null id binds NULL, and since `id =
        // NULL` is never true in SQL, nothing is deleted and the count is 0.
        return "DELETE FROM `logo_mine` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogoMine value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLogoMine = new EntityDeletionOrUpdateAdapter<LogoMine>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET where it is written back unchanged and once in WHERE
        // to pick the row, so this adapter cannot move a row to a different id.
        return "UPDATE OR ABORT `logo_mine` SET `id` = ?,`user_id` = ?,`template_id` = ?,`logo_dir` = ?,`logo_template_config` = ?,`thumb_image` = ?,`create_time` = ?,`logo_type` = ?,`mine_type` = ?,`version_type` = ?,`can_export` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogoMine value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplateId());
        }
        if (value.getLogoDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoDir());
        }
        if (value.getTemplateConfig() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemplateConfig());
        }
        if (value.getThumbImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbImage());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateTime());
        }
        if (value.getLogoType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoType());
        }
        if (value.getMineType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMineType());
        }
        if (value.getVersionType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersionType());
        }
        final Integer _tmp;
        _tmp = value.getCanExport() == null ? null : (value.getCanExport() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // Position 12 is the WHERE id and carries the same value bound at position 1, so the row
        // is found by its current id; a null id matches no row and the update counts 0.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
  }

  @Override
  public Single<List<LogoMine>> getMinesByUserId(final Long userId) {
    // Newest rows come first by create_time; SQLite sorts NULL below every other value, so rows
    // with no create_time come last in descending order.
    final String _sql = "select * from logo_mine where user_id = ? order by create_time desc";
    // Takes a statement with one argument slot from Room's shared pool; it is returned to the pool
    // in the Callable's finalize, not after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `user_id = NULL` matches no row, so the Single then emits an
    // empty list rather than failing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // The argument is bound now, but the query runs only when the Single is subscribed, and each
    // subscription reruns it with the same bound userId.
    return RxRoom.createSingle(new Callable<List<LogoMine>>() {
      @Override
      public List<LogoMine> call() throws Exception {
        // The finally block closes the cursor even when a column lookup or a getter throws partway
        // through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the row loop; a missing column
          // throws here instead of letting rows be read from wrong positions.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfLogoDir = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_dir");
          final int _cursorIndexOfTemplateConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_template_config");
          final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
          final int _cursorIndexOfMineType = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_type");
          final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
          final int _cursorIndexOfCanExport = CursorUtil.getColumnIndexOrThrow(_cursor, "can_export");
          // Capacity is sized from the cursor's row count; with no matching rows the loop never
          // runs and an empty list is returned.
          final List<LogoMine> _result = new ArrayList<LogoMine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogoMine _item;
            _item = new LogoMine();
            final Long _tmpId;
            // Each column is checked for NULL before reading, because the primitive getters cannot
            // return null and the entity fields must keep a stored NULL as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpUserId;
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
            final String _tmpLogoDir;
            if (_cursor.isNull(_cursorIndexOfLogoDir)) {
              _tmpLogoDir = null;
            } else {
              _tmpLogoDir = _cursor.getString(_cursorIndexOfLogoDir);
            }
            _item.setLogoDir(_tmpLogoDir);
            final String _tmpTemplateConfig;
            if (_cursor.isNull(_cursorIndexOfTemplateConfig)) {
              _tmpTemplateConfig = null;
            } else {
              _tmpTemplateConfig = _cursor.getString(_cursorIndexOfTemplateConfig);
            }
            _item.setTemplateConfig(_tmpTemplateConfig);
            final String _tmpThumbImage;
            if (_cursor.isNull(_cursorIndexOfThumbImage)) {
              _tmpThumbImage = null;
            } else {
              _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            }
            _item.setThumbImage(_tmpThumbImage);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpLogoType;
            if (_cursor.isNull(_cursorIndexOfLogoType)) {
              _tmpLogoType = null;
            } else {
              _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
            }
            _item.setLogoType(_tmpLogoType);
            final String _tmpMineType;
            if (_cursor.isNull(_cursorIndexOfMineType)) {
              _tmpMineType = null;
            } else {
              _tmpMineType = _cursor.getString(_cursorIndexOfMineType);
            }
            _item.setMineType(_tmpMineType);
            final String _tmpVersionType;
            if (_cursor.isNull(_cursorIndexOfVersionType)) {
              _tmpVersionType = null;
            } else {
              _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
            }
            _item.setVersionType(_tmpVersionType);
            final Boolean _tmpCanExport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanExport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanExport);
            }
            // Any non-zero integer reads as true: 1 or 2 give true, 0 gives false, and NULL gives
            // null, matching the 1, 0 or NULL written by the adapters.
            _tmpCanExport = _tmp == null ? null : _tmp != 0;
            _item.setCanExport(_tmpCanExport);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this Callable is garbage collected, so the
      // statement stays bound for every later subscription of the same Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int updateMines(final List<LogoMine> logoMines) {
    // Room's guard against running this blocking call inside a suspending transaction; it is
    // checked before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    // One transaction for the batch: if any row's update throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed across the list; entities whose id
      // matches no row add 0, so the result can be smaller than the list size.
      _total +=__updateAdapterOfLogoMine.handleMultiple(logoMines);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Runs on every path, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public int updateMine(final LogoMine logoMine) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when a row with the entity's id exists and 0 when none does; a missing row
      // raises no error, so callers must check the count.
      _total +=__updateAdapterOfLogoMine.handle(logoMine);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMine(final LogoMine logoMine) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Count of deleted rows: 1 if the id was present, otherwise 0, including for a null id.
      _total +=__deletionAdapterOfLogoMine.handle(logoMine);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertMine(final LogoMine logoMine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id SQLite reports for the new row; an id clash aborts the insert and throws, so no
      // id is returned and the transaction rolls back.
      final Long _result = __insertionAdapterOfLogoMine.insertAndReturnId(logoMine);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<LogoMine> getMine(final Long id) {
    // Same column mapping as getMinesByUserId, but only the first matching row is read.
    final String _sql = "select * from logo_mine where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches no row, which leads to the empty-result error below.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<LogoMine>() {
      @Override
      public LogoMine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfLogoDir = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_dir");
          final int _cursorIndexOfTemplateConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_template_config");
          final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
          final int _cursorIndexOfMineType = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_type");
          final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
          final int _cursorIndexOfCanExport = CursorUtil.getColumnIndexOrThrow(_cursor, "can_export");
          final LogoMine _result;
          // With no row the result stays null; if several rows matched, only the first would be
          // used.
          if(_cursor.moveToFirst()) {
            _result = new LogoMine();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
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
            final String _tmpLogoDir;
            if (_cursor.isNull(_cursorIndexOfLogoDir)) {
              _tmpLogoDir = null;
            } else {
              _tmpLogoDir = _cursor.getString(_cursorIndexOfLogoDir);
            }
            _result.setLogoDir(_tmpLogoDir);
            final String _tmpTemplateConfig;
            if (_cursor.isNull(_cursorIndexOfTemplateConfig)) {
              _tmpTemplateConfig = null;
            } else {
              _tmpTemplateConfig = _cursor.getString(_cursorIndexOfTemplateConfig);
            }
            _result.setTemplateConfig(_tmpTemplateConfig);
            final String _tmpThumbImage;
            if (_cursor.isNull(_cursorIndexOfThumbImage)) {
              _tmpThumbImage = null;
            } else {
              _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            }
            _result.setThumbImage(_tmpThumbImage);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpLogoType;
            if (_cursor.isNull(_cursorIndexOfLogoType)) {
              _tmpLogoType = null;
            } else {
              _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
            }
            _result.setLogoType(_tmpLogoType);
            final String _tmpMineType;
            if (_cursor.isNull(_cursorIndexOfMineType)) {
              _tmpMineType = null;
            } else {
              _tmpMineType = _cursor.getString(_cursorIndexOfMineType);
            }
            _result.setMineType(_tmpMineType);
            final String _tmpVersionType;
            if (_cursor.isNull(_cursorIndexOfVersionType)) {
              _tmpVersionType = null;
            } else {
              _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
            }
            _result.setVersionType(_tmpVersionType);
            final Boolean _tmpCanExport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanExport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanExport);
            }
            _tmpCanExport = _tmp == null ? null : _tmp != 0;
            _result.setCanExport(_tmpCanExport);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, so the Single signals an error
          // carrying the SQL text instead of emitting null, and callers must handle that error for
          // a missing id.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as in getMinesByUserId: the statement is released only when this
      // Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
