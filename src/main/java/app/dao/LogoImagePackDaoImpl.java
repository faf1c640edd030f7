/*
 * Maps LogoImagePack objects to rows of the logo_image_pack table and back. Three statement
 * adapters are built once in the constructor over the shared RoomDatabase. Each holds its SQL and
 * binds an object's fields to numbered placeholders. insert, updateAll, deleteAll and update each
 * wrap one adapter call in a transaction of their own. findByPackType returns a Single whose query
 * runs on subscription and reads rows in display_order order. The two list fields are stored as
 * text through Converters, so the binding and reading sides must stay paired.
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

import com.briroria.renrezo.entity.api.LogoImagePack;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogoImagePackDaoImpl implements LogoImagePackDao {
  /**
   * Database shared by all three adapters and the query callable; every write method opens its
   * transaction on this instance.
   */
  public final RoomDatabase __db;

  /**
   * Binds all thirteen columns in the order of its INSERT column list; placeholder numbers and
   * that list must change together.
   */
  public final EntityInsertionAdapter<LogoImagePack> __insertionAdapterOfLogoImagePack;

  /**
   * Keyed by id alone, so only the id of each passed pack matters for deletion.
   */
  public final EntityDeletionOrUpdateAdapter<LogoImagePack> __deletionAdapterOfLogoImagePack;

  /**
   * Binds fourteen placeholders: thirteen SET values, then the id again for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<LogoImagePack> __updateAdapterOfLogoImagePack;

  public LogoImagePackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogoImagePack = new EntityInsertionAdapter<LogoImagePack>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key constraint is deleted and
        // rewritten instead of failing the insert.
        return "INSERT OR REPLACE INTO `logo_image_pack` (`id`,`version`,`is_vip`,`is_ad_lock`,`display_order`,`image_urls`,`pack_code`,`pack_name`,`pack_download_url`,`pack_type`,`style`,`thumbnail_file_url`,`pack_save_local_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogoImagePack value) {
        // Boxed fields are checked before binding, because unboxing a null for bindLong would
        // throw; a null is stored as SQL NULL instead.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getVersion());
        }
        if (value.getIsVip() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getIsVip());
        }
        if (value.getIsAdLock() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getIsAdLock());
        }
        if (value.getDisplayOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getDisplayOrder());
        }
        // The list is turned into text by Converters; whatever that returns is stored, and a null
        // result becomes SQL NULL.
        final String _tmp = Converters.toJsonString(value.getImageUrls());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (value.getPackCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPackCode());
        }
        if (value.getPackName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPackName());
        }
        if (value.getPackDownloadUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPackDownloadUrl());
        }
        if (value.getPackType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPackType());
        }
        if (value.getStyle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStyle());
        }
        if (value.getThumbnailFileUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getThumbnailFileUrl());
        }
        // Stored as converted text like image_urls, and read back with the matching
        // Converters.toStringList call.
        final String _tmp_1 = Converters.toJsonString(value.getPackSaveLocalPath());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfLogoImagePack = new EntityDeletionOrUpdateAdapter<LogoImagePack>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `logo_image_pack` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogoImagePack value) {
        if (value.getId() == null) {
          // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting a pack without
          // an id removes nothing.
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLogoImagePack = new EntityDeletionOrUpdateAdapter<LogoImagePack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the surrounding transaction in update
        // or updateAll then rolls back.
        return "UPDATE OR ABORT `logo_image_pack` SET `id` = ?,`version` = ?,`is_vip` = ?,`is_ad_lock` = ?,`display_order` = ?,`image_urls` = ?,`pack_code` = ?,`pack_name` = ?,`pack_download_url` = ?,`pack_type` = ?,`style` = ?,`thumbnail_file_url` = ?,`pack_save_local_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogoImagePack value) {
        // Positions 1 to 13 follow the same column order as the insert adapter.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getVersion());
        }
        if (value.getIsVip() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getIsVip());
        }
        if (value.getIsAdLock() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getIsAdLock());
        }
        if (value.getDisplayOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getDisplayOrder());
        }
        final String _tmp = Converters.toJsonString(value.getImageUrls());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (value.getPackCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPackCode());
        }
        if (value.getPackName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPackName());
        }
        if (value.getPackDownloadUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPackDownloadUrl());
        }
        if (value.getPackType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPackType());
        }
        if (value.getStyle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStyle());
        }
        if (value.getThumbnailFileUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getThumbnailFileUrl());
        }
        final String _tmp_1 = Converters.toJsonString(value.getPackSaveLocalPath());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        // Position 14 is the WHERE id, taken from the same object as the SET id, so a row is found
        // by its current id and this path cannot change a pack's id; a null id updates nothing.
        if (value.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final List<LogoImagePack> packs) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list go through one transaction: if the third of five packs throws, none of
    // the five is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogoImagePack.insert(packs);
      // Only a transaction marked successful is committed by endTransaction; an exception skips
      // this line and the finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<LogoImagePack> packs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per pack; a pack whose id matches no row is passed over without
      // error.
      __updateAdapterOfLogoImagePack.handleMultiple(packs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LogoImagePack> packs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes row by row using each pack's id; ids not in the table change nothing.
      __deletionAdapterOfLogoImagePack.handleMultiple(packs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LogoImagePack pack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-row UPDATE as updateAll, inside its own transaction.
      __updateAdapterOfLogoImagePack.handle(pack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LogoImagePack>> findByPackType(final String type) {
    // SQLite sorts NULL display_order values first in ascending order, so orders 2, null, 1 come
    // back as null, 1, 2; rows whose pack_type is NULL never equal the bound type.
    final String _sql = "select * from logo_image_pack where pack_type =? order by display_order asc";
    // The pooled query is acquired and bound now, so the type passed in is fixed for every later
    // subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // The callable runs only when the Single is subscribed, and again for each subscription,
    // re-reading the table each time.
    return RxRoom.createSingle(new Callable<List<LogoImagePack>>() {
      @Override
      public List<LogoImagePack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a column missing from
          // `select *` throws here instead of mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfPackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_code");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_name");
          final int _cursorIndexOfPackDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_download_url");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfThumbnailFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_file_url");
          final int _cursorIndexOfPackSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_save_local_path");
          // With no matching rows the loop never runs and an empty list is emitted rather than an
          // error.
          final List<LogoImagePack> _result = new ArrayList<LogoImagePack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogoImagePack _item;
            _item = new LogoImagePack();
            final Long _tmpId;
            // The isNull check keeps a NULL column as null, because getLong and getInt would
            // return 0 and make it look like a real value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final Integer _tmpIsVip;
            if (_cursor.isNull(_cursorIndexOfIsVip)) {
              _tmpIsVip = null;
            } else {
              _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
            }
            _item.setIsVip(_tmpIsVip);
            final Integer _tmpIsAdLock;
            if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
              _tmpIsAdLock = null;
            } else {
              _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
            }
            _item.setIsAdLock(_tmpIsAdLock);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            final List<String> _tmpImageUrls;
            final String _tmp;
            // A NULL image_urls column reaches Converters.toStringList as null, which decides the
            // resulting list.
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = Converters.toStringList(_tmp);
            _item.setImageUrls(_tmpImageUrls);
            final String _tmpPackCode;
            if (_cursor.isNull(_cursorIndexOfPackCode)) {
              _tmpPackCode = null;
            } else {
              _tmpPackCode = _cursor.getString(_cursorIndexOfPackCode);
            }
            _item.setPackCode(_tmpPackCode);
            final String _tmpPackName;
            if (_cursor.isNull(_cursorIndexOfPackName)) {
              _tmpPackName = null;
            } else {
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            }
            _item.setPackName(_tmpPackName);
            final String _tmpPackDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfPackDownloadUrl)) {
              _tmpPackDownloadUrl = null;
            } else {
              _tmpPackDownloadUrl = _cursor.getString(_cursorIndexOfPackDownloadUrl);
            }
            _item.setPackDownloadUrl(_tmpPackDownloadUrl);
            final String _tmpPackType;
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _tmpPackType = null;
            } else {
              _tmpPackType = _cursor.getString(_cursorIndexOfPackType);
            }
            _item.setPackType(_tmpPackType);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _item.setStyle(_tmpStyle);
            final String _tmpThumbnailFileUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailFileUrl)) {
              _tmpThumbnailFileUrl = null;
            } else {
              _tmpThumbnailFileUrl = _cursor.getString(_cursorIndexOfThumbnailFileUrl);
            }
            _item.setThumbnailFileUrl(_tmpThumbnailFileUrl);
            final List<String> _tmpPackSaveLocalPath;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPackSaveLocalPath)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPackSaveLocalPath);
            }
            _tmpPackSaveLocalPath = Converters.toStringList(_tmp_1);
            _item.setPackSaveLocalPath(_tmpPackSaveLocalPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a converter or setter throws
          // mid-row.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected, so the bound statement stays
      // usable for every subscription until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
