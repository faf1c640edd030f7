/*
 * Implements LogoFontDao against the logo_font table, mapping each LogoFont field to and from one
 * column. The insertion adapter writes a list with INSERT OR REPLACE inside a single transaction.
 * deleteAll clears the table through a reused statement. findAllOrdered reads every row, sorted by
 * display_order, into a Single. The three Boolean flags are stored as integers (1 for true, 0 for
 * false, NULL when absent) and are read back with any nonzero value counting as true. Writes run
 * on the calling thread; the read runs only when the Single is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.api.LogoFont;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogoFontDaoImpl implements LogoFontDao {
  // Database that owns the transactions and statements used by this class.
  public final RoomDatabase __db;

  // Turns a LogoFont into the ten bound values of an INSERT OR REPLACE, so a font whose key
  // already exists overwrites the stored row.
  public final EntityInsertionAdapter<LogoFont> __insertionAdapterOfLogoFont;

  // Reusable compiled statement for clearing the table; it is acquired and released around each
  // deleteAll call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogoFontDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogoFont = new EntityInsertionAdapter<LogoFont>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in this column order. The bind indices below must follow it, so adding
        // a column means changing both this list and every later index.
        return "INSERT OR REPLACE INTO `logo_font` (`id`,`font_file_name`,`font_file_url`,`font_image_url`,`save_local_path`,`is_downloaded`,`has_copyright`,`is_authorized`,`font_link`,`display_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogoFont value) {
        // A null wrapper is bound as SQL NULL, because bindLong and bindString would otherwise
        // need a value to unbox or store.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFontFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFontFileName());
        }
        if (value.getFontFileUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFontFileUrl());
        }
        if (value.getFontImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFontImageUrl());
        }
        if (value.getSaveLocalPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSaveLocalPath());
        }
        // Boolean flags become integers first: true gives 1, false gives 0, and null stays null
        // and binds NULL. The same pattern repeats for has_copyright at 7 and is_authorized at 8.
        final Integer _tmp;
        if (value.getIsDownloaded() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDownloaded() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getHasCopyright() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasCopyright() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsAuthorized() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsAuthorized() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getFontLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFontLink());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(10);
        } else {
          // The display order is widened to a long for binding; it is read back with getInt.
          stmt.bindLong(10, value.getDisplayOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every font row is removed.
        final String _query = "DELETE FROM logo_font";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<LogoFont> list) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list; if any row fails, endTransaction runs without the
    // success mark and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogoFont.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped because this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<LogoFont>> findAllOrdered() {
    // Ascending display_order; SQLite places rows with a NULL display_order before all others, and
    // rows with equal values come back in no promised order.
    final String _sql = "select * from logo_font order by display_order asc";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LogoFont>>() {
      @Override
      public List<LogoFont> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name and the lookup throws if the column is missing, so
          // renaming a table column without updating these names breaks the read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFontFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "font_file_name");
          final int _cursorIndexOfFontFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "font_file_url");
          final int _cursorIndexOfFontImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "font_image_url");
          final int _cursorIndexOfSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_local_path");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfHasCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "has_copyright");
          final int _cursorIndexOfIsAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_authorized");
          final int _cursorIndexOfFontLink = CursorUtil.getColumnIndexOrThrow(_cursor, "font_link");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          // Sized to the row count; an empty table gives an empty list, not an error.
          final List<LogoFont> _result = new ArrayList<LogoFont>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogoFont _item;
            _item = new LogoFont();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpFontFileName;
            if (_cursor.isNull(_cursorIndexOfFontFileName)) {
              _tmpFontFileName = null;
            } else {
              _tmpFontFileName = _cursor.getString(_cursorIndexOfFontFileName);
            }
            _item.setFontFileName(_tmpFontFileName);
            final String _tmpFontFileUrl;
            if (_cursor.isNull(_cursorIndexOfFontFileUrl)) {
              _tmpFontFileUrl = null;
            } else {
              _tmpFontFileUrl = _cursor.getString(_cursorIndexOfFontFileUrl);
            }
            _item.setFontFileUrl(_tmpFontFileUrl);
            final String _tmpFontImageUrl;
            if (_cursor.isNull(_cursorIndexOfFontImageUrl)) {
              _tmpFontImageUrl = null;
            } else {
              _tmpFontImageUrl = _cursor.getString(_cursorIndexOfFontImageUrl);
            }
            _item.setFontImageUrl(_tmpFontImageUrl);
            final String _tmpSaveLocalPath;
            if (_cursor.isNull(_cursorIndexOfSaveLocalPath)) {
              _tmpSaveLocalPath = null;
            } else {
              _tmpSaveLocalPath = _cursor.getString(_cursorIndexOfSaveLocalPath);
            }
            _item.setSaveLocalPath(_tmpSaveLocalPath);
            // Read as an integer and turned back into a Boolean: NULL stays null, 0 becomes false,
            // and any other value, for example 2, becomes true.
            final Boolean _tmpIsDownloaded;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            }
            if (_tmp == null) {
              _tmpIsDownloaded = null;
            } else {
              _tmpIsDownloaded = _tmp != 0;
            }
            _item.setIsDownloaded(_tmpIsDownloaded);
            final Boolean _tmpHasCopyright;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasCopyright)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasCopyright);
            }
            if (_tmp_1 == null) {
              _tmpHasCopyright = null;
            } else {
              _tmpHasCopyright = _tmp_1 != 0;
            }
            _item.setHasCopyright(_tmpHasCopyright);
            final Boolean _tmpIsAuthorized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuthorized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorized);
            }
            if (_tmp_2 == null) {
              _tmpIsAuthorized = null;
            } else {
              _tmpIsAuthorized = _tmp_2 != 0;
            }
            _item.setIsAuthorized(_tmpIsAuthorized);
            final String _tmpFontLink;
            if (_cursor.isNull(_cursorIndexOfFontLink)) {
              _tmpFontLink = null;
            } else {
              _tmpFontLink = _cursor.getString(_cursorIndexOfFontLink);
            }
            _item.setFontLink(_tmpFontLink);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              // A NULL display_order stays null instead of defaulting to 0.
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping failure does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the pooled query back to Room when this callable is garbage collected.
        _statement.release();
      }
    });
  }
}
