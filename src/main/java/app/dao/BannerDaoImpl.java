/*
 * Implements BannerDao on top of a Room database. The constructor builds three statement adapters
 * once, and these turn a Banner's thirteen fields into bound parameters for insert, update and
 * delete on the banner table. A read method turns cursor rows back into Banner objects. Each write
 * method wraps its adapter call in a transaction on the shared __db, so a batch either commits
 * fully or rolls back when a statement throws. The font URL list is the only field that passes
 * through Converters, and it is stored as a single string column. Reads are deferred into an
 * RxJava Single and run only when it is subscribed.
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

import com.briroria.renrezo.entity.api.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings("unchecked")
public final class BannerDaoImpl implements BannerDao {
  /**
   * Shared by the three adapters and by every method, and each write opens its transaction on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  public final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  public final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  public BannerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 13 follow the column order written in the INSERT text. Because of
    // OR IGNORE, a Banner whose id already exists, or that breaks another constraint, is skipped
    // silently instead of throwing and rolling back the batch.
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `banner` (`id`,`resource_name`,`display_order`,`width`,`height`,`thumbnail_medium`,`version`,`is_vip`,`is_ad_lock`,`is_free`,`file_blob_url`,`zip_download_save_local_path`,`font_urls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Each boxed getter is checked before binding because passing a null Long to bindLong
        // would throw on unboxing. A null field is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResourceName());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDisplayOrder());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHeight());
        }
        if (value.getThumbnailMedium() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailMedium());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersion());
        }
        if (value.getIsVip() == null) {
          stmt.bindNull(8);
        } else {
          // The byte flag is widened to a long for binding, so a value of 1 is stored as the
          // integer 1.
          stmt.bindLong(8, value.getIsVip());
        }
        if (value.getIsAdLock() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsAdLock());
        }
        if (value.getIsFree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsFree());
        }
        if (value.getFileBlobUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileBlobUrl());
        }
        if (value.getZipDownloadSaveLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipDownloadSaveLocalPath());
        }
        final String _tmp;
        // The font URL list is serialized into one string. If the converter returns null, the
        // column is bound as NULL rather than as text.
        _tmp = Converters.toJsonString(value.getFontUrls());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
      }
    };
    // Only the id is bound, so the other fields of the passed Banner have no effect on which row
    // is removed. A null id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `banner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // With OR ABORT, a constraint violation throws out of the statement. The calling method then
    // never marks its transaction successful, so the whole list rolls back.
    this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `banner` SET `id` = ?,`resource_name` = ?,`display_order` = ?,`width` = ?,`height` = ?,`thumbnail_medium` = ?,`version` = ?,`is_vip` = ?,`is_ad_lock` = ?,`is_free` = ?,`file_blob_url` = ?,`zip_download_save_local_path` = ?,`font_urls` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResourceName());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDisplayOrder());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHeight());
        }
        if (value.getThumbnailMedium() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailMedium());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersion());
        }
        if (value.getIsVip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsVip());
        }
        if (value.getIsAdLock() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsAdLock());
        }
        if (value.getIsFree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsFree());
        }
        if (value.getFileBlobUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileBlobUrl());
        }
        if (value.getZipDownloadSaveLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipDownloadSaveLocalPath());
        }
        final String _tmp;
        _tmp = Converters.toJsonString(value.getFontUrls());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // Position 14 is the WHERE key. The id is bound twice, so SET rewrites id to its current
        // value, and a Banner whose id has no row updates nothing without raising an error.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
  }

  /**
   * All rows are inserted inside one transaction, in list order. An empty list opens and commits
   * an empty transaction.
   */
  @Override
  public void insertAll(List<Banner> banners) {
    // Throws if called while a Room suspending transaction is active, which keeps this blocking
    // transaction from being nested inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(banners);
      // Success is marked only after every row is written. An exception from any row therefore
      // reaches endTransaction unmarked and undoes the rows written before it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Banner> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per Banner and discards the count of affected rows that is returned.
      __updateAdapterOfBanner.handleMultiple(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Banner> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per Banner inside the same transaction, so a failure midway keeps
      // every row.
      __deletionAdapterOfBanner.handleMultiple(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Banner banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as updateAll, applied to a single Banner.
      __updateAdapterOfBanner.handle(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Banner>> getAllBanners() {
    // Sorts by display_order first and breaks ties by newest id. For example, rows (id 1, order
    // 2), (id 5, order 1) and (id 3, order 1) come back as 5, 3, 1. SQLite places NULL
    // display_order values first in ascending order.
    final String _sql = "select * from banner order by display_order asc, id desc";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs in call() only when the Single is subscribed, on whichever thread performs
    // the subscription. A query that returns no rows yields an empty list.
    return RxRoom.createSingle(new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop. If any expected column is absent
          // from the result, this throws before any Banner is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
          final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
          final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
          // Sized to the row count up front so that adding items never grows the list.
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Banner _item;
            _item = new Banner();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpResourceName;
            if (_cursor.isNull(_cursorIndexOfResourceName)) {
              _tmpResourceName = null;
            } else {
              _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
            }
            _item.setResourceName(_tmpResourceName);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            _item.setWidth(_tmpWidth);
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final String _tmpThumbnailMedium;
            if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
              _tmpThumbnailMedium = null;
            } else {
              _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
            }
            _item.setThumbnailMedium(_tmpThumbnailMedium);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final Byte _tmpIsVip;
            if (_cursor.isNull(_cursorIndexOfIsVip)) {
              _tmpIsVip = null;
            } else {
              // The stored integer is read as a short and narrowed to a byte, which keeps only the
              // low 8 bits. For example, a stored 1 becomes 1 and a stored 256 becomes 0.
              _tmpIsVip = (byte) _cursor.getShort(_cursorIndexOfIsVip);
            }
            _item.setIsVip(_tmpIsVip);
            final Byte _tmpIsAdLock;
            if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
              _tmpIsAdLock = null;
            } else {
              _tmpIsAdLock = (byte) _cursor.getShort(_cursorIndexOfIsAdLock);
            }
            _item.setIsAdLock(_tmpIsAdLock);
            final Byte _tmpIsFree;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIsFree = null;
            } else {
              _tmpIsFree = (byte) _cursor.getShort(_cursorIndexOfIsFree);
            }
            _item.setIsFree(_tmpIsFree);
            final String _tmpFileBlobUrl;
            if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
              _tmpFileBlobUrl = null;
            } else {
              _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
            }
            _item.setFileBlobUrl(_tmpFileBlobUrl);
            final String _tmpZipDownloadSaveLocalPath;
            if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
              _tmpZipDownloadSaveLocalPath = null;
            } else {
              _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
            }
            _item.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
            final List<String> _tmpFontUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFontUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFontUrls);
            }
            // The raw column text, or null when the column is NULL, is handed to the converter to
            // rebuild the list.
            _tmpFontUrls = Converters.toStringList(_tmp);
            _item.setFontUrls(_tmpFontUrls);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the pooled query object back once the callable is garbage collected. Until then,
        // repeated subscriptions reuse the same statement.
        _statement.release();
      }
    });
  }
}
