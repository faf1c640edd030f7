/*
 * Implements the logo-collection DAO against a RoomDatabase passed in at construction. The
 * constructor builds a reusable insertion adapter and a shared delete statement. Insert and
 * deleteByTemplate run synchronously, each inside its own transaction. queryByUser binds its
 * argument at once but reads rows only when the returned Single is subscribed. Every entity field
 * maps to one column of auto_logo_collect_mine, with nulls bound as SQL NULL and canExport stored
 * as 0 or 1, so the column order in each SQL string and the bind index order must stay in step.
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

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoLogoCollectMineDaoImpl implements AutoLogoCollectMineDao {
  // Database that every statement, transaction and query here runs against.
  public final RoomDatabase __db;

  // Compiles the INSERT once and binds an entity's twelve fields into it on each insert call.
  public final EntityInsertionAdapter<com.briroria.renrezo.entity.dao.AutoLogoCollectMine> __insertionAdapterOfAutoLogoCollectMine;

  // Pooled delete-by-template statement, acquired and released around each deleteByTemplate call
  // so its compiled form is reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTemplate;

  public AutoLogoCollectMineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoLogoCollectMine = new EntityInsertionAdapter<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on a key or unique constraint fail the statement with an
        // exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `auto_logo_collect_mine` (`id`,`user_id`,`template_id`,`logo_dir`,`logo_template_config`,`thumb_image`,`create_time`,`logo_type`,`mine_type`,`version_type`,`logoTemplateJson`,`can_export`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.briroria.renrezo.entity.dao.AutoLogoCollectMine value) {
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
        if (value.getLogoTemplateJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoTemplateJson());
        }
        // SQLite has no boolean type, so canExport is stored as an integer: true binds 1, false
        // binds 0, and null stays NULL so an unknown value is not saved as false.
        final Integer _tmp;
        if (value.getCanExport() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanExport() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    // Delete-by-id adapter binds only the entity's id into the WHERE clause, so a null id matches
    // no row.
    new EntityDeletionOrUpdateAdapter<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `auto_logo_collect_mine` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.briroria.renrezo.entity.dao.AutoLogoCollectMine value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update-by-id adapter: placeholders 1 to 12 carry the new column values in insert order, and
    // placeholder 13 repeats the id for the WHERE clause, so the row whose id equals the entity's
    // id is overwritten.
    new EntityDeletionOrUpdateAdapter<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `auto_logo_collect_mine` SET `id` = ?,`user_id` = ?,`template_id` = ?,`logo_dir` = ?,`logo_template_config` = ?,`thumb_image` = ?,`create_time` = ?,`logo_type` = ?,`mine_type` = ?,`version_type` = ?,`logoTemplateJson` = ?,`can_export` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.briroria.renrezo.entity.dao.AutoLogoCollectMine value) {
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
        if (value.getLogoTemplateJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoTemplateJson());
        }
        final Integer _tmp;
        if (value.getCanExport() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanExport() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // Thirteenth placeholder is the WHERE id; a null id binds NULL, and since NULL = NULL is
        // not true in SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    // Query text matches the @Query on deleteByTemplate, with argument 1 as template_id and
    // argument 2 as user_id.
    this.__preparedStmtOfDeleteByTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from auto_logo_collect_mine where template_id = ? and user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>> queryByUser(final Long userId) {
    final String _sql = "select * from auto_logo_collect_mine where user_id = ? order by create_time desc";
    // Takes a query object from Room's shared pool sized for one argument; it is bound now and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and user_id = NULL is never true in SQL, so the Single then emits
    // an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>>() {
      @Override
      public List<com.briroria.renrezo.entity.dao.AutoLogoCollectMine> call() throws Exception {
        // Each subscription runs this callable again and opens a new cursor, so resubscribing
        // re-reads the current table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the order in which
          // select * returns columns does not matter, and a missing column throws instead of
          // reading the wrong field.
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
          final int _cursorIndexOfLogoTemplateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "logoTemplateJson");
          final int _cursorIndexOfCanExport = CursorUtil.getColumnIndexOrThrow(_cursor, "can_export");
          // Sizing the list by the row count avoids regrowth; with 0 rows the loop never runs and
          // the empty list is returned.
          final List<com.briroria.renrezo.entity.dao.AutoLogoCollectMine> _result = new ArrayList<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>(_cursor.getCount());
          // Each row becomes a new entity, with every column checked for NULL first because
          // getLong, getString and getInt cannot report NULL themselves.
          while(_cursor.moveToNext()) {
            final com.briroria.renrezo.entity.dao.AutoLogoCollectMine _item;
            _item = new com.briroria.renrezo.entity.dao.AutoLogoCollectMine();
            final Long _tmpId;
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
            final String _tmpLogoTemplateJson;
            if (_cursor.isNull(_cursorIndexOfLogoTemplateJson)) {
              _tmpLogoTemplateJson = null;
            } else {
              _tmpLogoTemplateJson = _cursor.getString(_cursorIndexOfLogoTemplateJson);
            }
            _item.setLogoTemplateJson(_tmpLogoTemplateJson);
            final Boolean _tmpCanExport;
            final Integer _tmp;
            // Reverses the insert mapping: NULL stays null, 0 becomes false and any other integer
            // becomes true, so a stored 2 also reads as true.
            if (_cursor.isNull(_cursorIndexOfCanExport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanExport);
            }
            if (_tmp == null) {
              _tmpCanExport = null;
            } else {
              _tmpCanExport = _tmp != 0;
            }
            _item.setCanExport(_tmpCanExport);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected, since the Single may be
      // subscribed any number of times and the statement must stay bound until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Removes this user's rows for one template synchronously on the calling thread; as in
  // queryByUser, a null argument binds NULL and matches nothing.
  @Override
  public void deleteByTemplate(final String template_id, final Long userId) {
    // Room's check that this blocking call is not made from inside a suspending transaction, run
    // before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement, which must be handed back through release below;
    // that happens in finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTemplate.acquire();
    int _argIndex = 1;
    if (template_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_id);
    }
    // Second placeholder is user_id, matching the order in the SQL text.
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    // Without setTransactionSuccessful, endTransaction rolls back, so a failed delete leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back to the pool only once this
      // call is done with it.
      __preparedStmtOfDeleteByTemplate.release(_stmt);
    }
  }

  // Inserts one entity synchronously in its own transaction and returns the new row's id as
  // reported by insertAndReturnId.
  @Override
  public Long insert(final com.briroria.renrezo.entity.dao.AutoLogoCollectMine autoLogoCollectMineDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts on a constraint, the exception skips setTransactionSuccessful,
      // endTransaction rolls back and no id is returned.
      final Long _result = __insertionAdapterOfAutoLogoCollectMine.insertAndReturnId(autoLogoCollectMineDao);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
