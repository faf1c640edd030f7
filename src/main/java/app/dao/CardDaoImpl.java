/*
 * Maps Card objects to rows of the card table and back through Room. The constructor builds three
 * statement adapters: one inserts, one deletes by id and one updates by id. Each adapter binds
 * Card getters to numbered placeholders in the same order as the column list of its SQL. The list
 * and single-card write methods run their adapter inside a transaction, so a batch commits as a
 * whole or rolls back if any statement throws. getAll instead returns an RxJava Single that defers
 * its query until subscription and rebuilds each Card column by column, keeping SQL NULL as Java
 * null.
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

import com.briroria.renrezo.entity.api.Card;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class CardDaoImpl implements CardDao {
    /**
     * Source for every transaction and query below; all three adapters are bound to this same
     * database.
     */
    public final RoomDatabase database;

    /**
     * Writes Cards with INSERT OR IGNORE; used by insertAll.
     */
    public final EntityInsertionAdapter<Card> insertionAdapter;

    /**
     * Matches rows by id alone; no other Card field takes part in the delete.
     */
    public final EntityDeletionOrUpdateAdapter<Card> deleteAdapter;

    /**
     * Rewrites all thirteen columns of the row whose id matches; shared by updateAll and update.
     */
    public final EntityDeletionOrUpdateAdapter<Card> updateAdapter;

    public CardDaoImpl(RoomDatabase database) {
        this.database = database;
        // Placeholder n in bind must be the nth column named in createQuery; reordering one
        // without the other writes values into the wrong columns.
        insertionAdapter = new EntityInsertionAdapter<Card>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Card entity) {
                // Each nullable field is bound with bindNull explicitly because bindLong takes a
                // primitive and bindString rejects null; unboxing a null Long would throw instead
                // of storing NULL.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                if (entity.getResourceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getResourceName());
                }
                if (entity.getDisplayOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getDisplayOrder());
                }
                if (entity.getWidth() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getHeight());
                }
                if (entity.getThumbnailMedium() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getThumbnailMedium());
                }
                if (entity.getVersion() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, entity.getVersion());
                }
                if (entity.getIsVip() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getIsVip());
                }
                if (entity.getIsAdLock() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity.getIsAdLock());
                }
                if (entity.getIsFree() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getIsFree());
                }
                if (entity.getFileBlobUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFileBlobUrl());
                }
                if (entity.getZipDownloadSaveLocalPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getZipDownloadSaveLocalPath());
                }
                // The font URL list is flattened into one text column by Converters.toJsonString,
                // and getAll reverses it with Converters.toStringList, so the two conversions must
                // stay in step.
                final String _tmp = Converters.toJsonString(entity.getFontUrls());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes a row that breaks a table constraint be skipped silently while
                // the rest of the list is still inserted, so insertAll does not fail on such rows.
                return "INSERT OR IGNORE INTO `card` (`id`,`resource_name`,`display_order`,`width`,`height`,`thumbnail_medium`,`version`,`is_vip`,`is_ad_lock`,`is_free`,`file_blob_url`,`zip_download_save_local_path`,`font_urls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Card>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Card entity) {
                // With a null id this binds NULL, and `id = NULL` is never true in SQL, so the
                // delete then touches no row.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `card` WHERE `id` = ?";
            }
        };
        // Binds fourteen values: the thirteen columns in createQuery order, then the id again for
        // the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Card>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Card entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                if (entity.getResourceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getResourceName());
                }
                if (entity.getDisplayOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getDisplayOrder());
                }
                if (entity.getWidth() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getHeight());
                }
                if (entity.getThumbnailMedium() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getThumbnailMedium());
                }
                if (entity.getVersion() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, entity.getVersion());
                }
                if (entity.getIsVip() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getIsVip());
                }
                if (entity.getIsAdLock() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity.getIsAdLock());
                }
                if (entity.getIsFree() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getIsFree());
                }
                if (entity.getFileBlobUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFileBlobUrl());
                }
                if (entity.getZipDownloadSaveLocalPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getZipDownloadSaveLocalPath());
                }
                final String _tmp = Converters.toJsonString(entity.getFontUrls());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                // Placeholder 14 is the WHERE id; a null id matches no row, so the update changes
                // nothing and raises no error.
                if (entity.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement; the exception then
                // skips setTransactionSuccessful in the caller, rolling back the whole batch.
                return "UPDATE OR ABORT `card` SET `id` = ?,`resource_name` = ?,`display_order` = ?,`width` = ?,`height` = ?,`thumbnail_medium` = ?,`version` = ?,`is_vip` = ?,`is_ad_lock` = ?,`is_free` = ?,`file_blob_url` = ?,`zip_download_save_local_path` = ?,`font_urls` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insertAll(final List<Card> people) {
        // Room check that fails when this is called inside a suspending transaction, because this
        // method blocks on the caller's thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Inserts the list in its order within one transaction; an empty list opens and
            // commits a transaction with no writes.
            insertionAdapter.insert(people);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction; it commits only if
            // setTransactionSuccessful ran, so an exception from the adapter rolls back every row
            // of the batch.
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<Card> people) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per Card and returns the affected row count,
            // which this method drops; Cards whose id matches no row are passed over.
            updateAdapter.handleMultiple(people);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<Card> people) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes each Card's row by id under one transaction; a Card with no matching row
            // simply affects zero rows.
            deleteAdapter.handleMultiple(people);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a cold Single: nothing touches the database until subscription, and each
     * subscription reruns the query with the same pooled statement.
     */
    @Override
    public Single<List<Card>> getAll() {
        // Sorts by display_order ascending, then id descending, and SQLite puts NULL display_order
        // first. Example: cards (id 5, order 1), (id 9, order 1) and (id 2, order 0) come back as
        // 2, 9, 5.
        final String _sql = "select * from card order by display_order asc, id desc";
        // Takes a query object from Room's pool sized for zero bound arguments; it is handed back
        // in finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<Card>>() {
            @Override
            public List<Card> call() throws Exception {
                // The false argument asks for no cursor copy and null passes no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the column
                    // order of SELECT * does not matter; a missing column makes the lookup throw
                    // and the Single fail.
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
                    // Presized to the row count; an empty table yields an empty list, emitted as a
                    // normal value rather than an error.
                    final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Card _item;
                        _item = new Card();
                        final Long _tmpId;
                        // isNull is checked first because getLong and getInt return 0 for NULL,
                        // which would turn an absent value into a real zero.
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
                            // The flag columns are read as short and narrowed to byte, so only
                            // values in -128..127 come back unchanged; a stored 300 would come
                            // back as 44.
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        // Converters.toStringList receives the raw text, or null when the column
                        // is NULL, and rebuilds the list the adapters stored with toJsonString.
                        _item.setFontUrls(Converters.toStringList(_tmp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failing setter or conversion does not leak the
                    // cursor; the pooled statement itself stays acquired.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query only when this Callable is garbage-collected, so the
                // statement lives as long as the Single does.
                _statement.release();
            }
        });
    }

    @Override
    public void update(final Card card) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transactional wrapping as updateAll, for one Card; a null id or an id with no
            // row leaves the table unchanged.
            updateAdapter.handle(card);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
