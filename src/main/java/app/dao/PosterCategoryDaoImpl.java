/*
 * Maps PosterCategory objects to rows of the poster_category table for the PosterCategoryDao
 * methods. The constructor prepares an insert-or-ignore adapter and a delete-by-id adapter on the
 * shared RoomDatabase, and insertAll and deleteAll each run one of them over a whole list inside a
 * single transaction. findAll hands a Callable to RxRoom.createSingle, so the table is read only
 * when the returned Single is subscribed. Each row becomes a new PosterCategory with SQL NULL kept
 * as null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.api.PosterCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosterCategoryDaoImpl implements PosterCategoryDao {
  // Database that the adapters and the findAll query run on; insertAll and deleteAll open and end
  // its transactions.
  public final RoomDatabase __db;

  // Insert adapter used by insertAll; it binds the five columns in the order of its column list.
  public final EntityInsertionAdapter<PosterCategory> __insertionAdapterOfPosterCategory;

  // Delete adapter used by deleteAll; it reads only each entity's id.
  public final EntityDeletionOrUpdateAdapter<PosterCategory> __deletionAdapterOfPosterCategory;

  public PosterCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosterCategory = new EntityInsertionAdapter<PosterCategory>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without an error, any row that would break a uniqueness constraint such
        // as an existing id, so insertAll leaves existing categories unchanged rather than
        // refreshing them.
        return "INSERT OR IGNORE INTO `poster_category` (`id`,`category_name`,`category_code`,`image_background`,`image_icon`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterCategory value) {
        // Null fields are bound as SQL NULL, because bindLong and bindString cannot take a null
        // value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryCode());
        }
        if (value.getImageBackground() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageBackground());
        }
        if (value.getImageIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageIcon());
        }
      }
    };
    this.__deletionAdapterOfPosterCategory = new EntityDeletionOrUpdateAdapter<PosterCategory>(__db) {
      @Override
      public String createQuery() {
        // Removes by id only; a category with a null id binds NULL, which matches no row.
        return "DELETE FROM `poster_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter is created but never kept
    new EntityDeletionOrUpdateAdapter<PosterCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `poster_category` SET `id` = ?,`category_name` = ?,`category_code` = ?,`image_background` = ?,`image_icon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryCode());
        }
        if (value.getImageBackground() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageBackground());
        }
        if (value.getImageIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageIcon());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PosterCategory> posterCategories) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: each row is either inserted or ignored, and if a
    // statement throws, none of the inserts are committed.
    __db.beginTransaction();
    try {
      // Inserts each element in list order; an empty list runs no statement and commits an empty
      // transaction.
      __insertionAdapterOfPosterCategory.insert(posterCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<PosterCategory>> findAll() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and should not be relied
    // on.
    final String _sql = "select * from poster_category ";
    // No arguments to bind; the pooled statement is released in finalize below, when the Callable
    // is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at subscription time, and again on every later subscription of the same
    // Single.
    return RxRoom.createSingle(new Callable<List<PosterCategory>>() {
      @Override
      public List<PosterCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          final int _cursorIndexOfImageBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "image_background");
          final int _cursorIndexOfImageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "image_icon");
          // Capacity comes from the row count; an empty table yields an empty list, not an error.
          final List<PosterCategory> _result = new ArrayList<PosterCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PosterCategory _item;
            _item = new PosterCategory();
            final Long _tmpId;
            // Each column is checked for NULL first, so a missing value stays null instead of
            // passing through a primitive getter.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            _item.setCategoryCode(_tmpCategoryCode);
            final String _tmpImageBackground;
            if (_cursor.isNull(_cursorIndexOfImageBackground)) {
              _tmpImageBackground = null;
            } else {
              _tmpImageBackground = _cursor.getString(_cursorIndexOfImageBackground);
            }
            _item.setImageBackground(_tmpImageBackground);
            final String _tmpImageIcon;
            if (_cursor.isNull(_cursorIndexOfImageIcon)) {
              _tmpImageIcon = null;
            } else {
              _tmpImageIcon = _cursor.getString(_cursorIndexOfImageIcon);
            }
            _item.setImageIcon(_tmpImageIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this Callable is garbage collected, keeping it
      // available for every later subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll(final List<PosterCategory> posterCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed category by id within the transaction; the count that handleMultiple
      // returns is discarded, so ids that are absent are passed over without notice.
      __deletionAdapterOfPosterCategory.handleMultiple(posterCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
