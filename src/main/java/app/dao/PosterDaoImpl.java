/*
 * Persists Poster objects in the poster table through a RoomDatabase. The constructor builds three
 * statement adapters once, each binding Poster getters to numbered SQL parameters:
 * insert-or-ignore over all fourteen columns, delete by id, and a full-row update keyed by id. The
 * four write methods each run one adapter call inside its own transaction on the caller's thread.
 * The two read methods return RxJava Singles whose query runs on subscription and maps each cursor
 * row to a new Poster. The font URL list crosses the table boundary as JSON through Converters in
 * both directions.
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

import com.briroria.renrezo.entity.api.Poster;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosterDaoImpl implements PosterDao {

    // Shared by the three adapters and every method, so all transactions and queries run against
    // this one database handle.
    public final RoomDatabase db;

    // Statement used by insertPosters; its bind order must match the column list written in its
    // SQL text.
    public final EntityInsertionAdapter<Poster> insertAdapter;

    // Statement used by deletePosters, matched on id alone.
    public final EntityDeletionOrUpdateAdapter<Poster> deleteAdapter;

    // Statement used by updatePosters and updatePoster; it rewrites every column of the row whose
    // id matches the entity's id.
    public final EntityDeletionOrUpdateAdapter<Poster> updateAdapter;

    // Only stores the database and builds the adapters; no SQL runs here, and statements execute
    // only when a write method hands an entity to an adapter.
    public PosterDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<Poster>(__db) {

            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a table constraint is skipped instead of
                // aborting the statement, so insertPosters never overwrites an existing row;
                // changes to stored posters have to go through the update adapter.
                return "INSERT OR IGNORE INTO `poster` (`id`,`category_id`,`resource_name`,`display_order`,`width`,`height`,`thumbnail_medium`,`version`,`is_vip`,`is_ad_lock`,`is_free`,`file_blob_url`,`zip_download_save_local_path`,`font_urls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Poster entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getCategoryId());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getDisplayOrder() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getDisplayOrder());
                }
                if (entity.getWidth() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getHeight());
                }
                if (entity.getThumbnailMedium() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getThumbnailMedium());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getVersion());
                }
                if (entity.getIsVip() == null) {
                    statement.bindNull(9);
                } else {
                    // The three flags are Bytes widened to long, so SQLite stores them as plain
                    // integers.
                    statement.bindLong(9, (long) entity.getIsVip());
                }
                if (entity.getIsAdLock() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) entity.getIsAdLock());
                }
                if (entity.getIsFree() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, (long) entity.getIsFree());
                }
                if (entity.getFileBlobUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFileBlobUrl());
                }
                if (entity.getZipDownloadSaveLocalPath() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getZipDownloadSaveLocalPath());
                }
                // The font URL list is turned into JSON text before binding; a null list gives a
                // null string from Converters and thus a NULL column.
                final String _tmp = Converters.toJsonString(entity.getFontUrls());
                if (_tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Poster>(__db) {

            @Override
            public String createQuery() {
                // Deletes only the row whose id equals the entity's id; the other fields of the
                // Poster play no part.
                return "DELETE FROM `poster` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Poster entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Poster>(__db) {

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception;
                // inside updatePosters that leaves the transaction unmarked, so the whole batch is
                // rolled back. All fourteen columns are rewritten, so a null field on the entity
                // clears the stored value rather than keeping it.
                return "UPDATE OR ABORT `poster` SET `id` = ?,`category_id` = ?,`resource_name` = ?,`display_order` = ?,`width` = ?,`height` = ?,`thumbnail_medium` = ?,`version` = ?,`is_vip` = ?,`is_ad_lock` = ?,`is_free` = ?,`file_blob_url` = ?,`zip_download_save_local_path` = ?,`font_urls` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Poster entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getCategoryId());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getDisplayOrder() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getDisplayOrder());
                }
                if (entity.getWidth() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getHeight());
                }
                if (entity.getThumbnailMedium() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getThumbnailMedium());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getVersion());
                }
                if (entity.getIsVip() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) entity.getIsVip());
                }
                if (entity.getIsAdLock() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) entity.getIsAdLock());
                }
                if (entity.getIsFree() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, (long) entity.getIsFree());
                }
                if (entity.getFileBlobUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFileBlobUrl());
                }
                if (entity.getZipDownloadSaveLocalPath() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getZipDownloadSaveLocalPath());
                }
                final String _tmp = Converters.toJsonString(entity.getFontUrls());
                if (_tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp);
                }
                // The WHERE key comes from the same getter as parameter 1, so the id value is
                // written back unchanged; a null id matches no row and the update silently changes
                // nothing.
                if (entity.getId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getId());
                }
            }
        };
    }

    @Override
    public void insertPosters(List<Poster> posters) {
        // Room check that this blocking write is not issued from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        // Standard pattern: setTransactionSuccessful is reached only if the adapter call returns
        // normally, and endTransaction in finally then commits; if the call throws, the
        // transaction is ended unmarked and every row of the batch is rolled back, making the list
        // all-or-nothing.
        db.beginTransaction();
        try {
            // Executes the insert once per element in list order; an empty list runs nothing but
            // still opens and commits a transaction.
            insertAdapter.insert(posters);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updatePosters(List<Poster> posters) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the update once per poster and returns the total of affected rows, which is
            // discarded here, so callers cannot tell whether any poster matched an existing row.
            updateAdapter.handleMultiple(posters);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deletePosters(List<Poster> posters) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Deletes each poster by id; posters that match no row are skipped without notice, and
            // the affected-row count is discarded.
            deleteAdapter.handleMultiple(posters);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updatePoster(Poster poster) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Same update statement for a single entity, with the same all-columns rewrite and
            // ignored row count.
            updateAdapter.handle(poster);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Single<List<Poster>> loadPostersByCategory(Long categoryId) {
        // Ties in display_order are broken by id descending. Example: rows (order 2, id 5), (order
        // 1, id 3), (order 1, id 7) come back as id 7, id 3, id 5. SQLite sorts NULL display_order
        // values first in ascending order.
        final String _sql = "select * from poster where category_id = ? order by display_order asc, id desc ";
        // The pooled statement is bound once here, before the Single exists, so every subscription
        // to the returned Single reruns the query with this same categoryId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null categoryId binds NULL, and category_id = NULL is never true, so the result is an
        // empty list rather than the uncategorised posters.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, categoryId);
        }
        // Nothing is queried yet; RxRoom runs the callable each time the Single is subscribed and
        // emits the built list, which is empty when no row matches.
        return RxRoom.createSingle(new Callable<List<Poster>>() {

            @Override
            public List<Poster> call() throws Exception {
                // The cursor is read directly rather than copied, and no cancellation signal is
                // passed, so the query runs to completion once started.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop; a column
                    // missing from the table makes this throw, so the schema and this mapping must
                    // change together.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(
                            _cursor, "thumbnail_medium");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(
                            _cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    // Pre-sized to the row count so the list does not grow while filling.
                    final List<Poster> _result = new ArrayList<Poster>(_cursor.getCount());
                    // Each row yields a fresh Poster. Every column is tested with isNull before
                    // reading because reading a NULL column as a number is not defined to give
                    // null, and a stray 0 would be indistinguishable from a real value.
                    while (_cursor.moveToNext()) {
                        final Poster _item;
                        _item = new Poster();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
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
                            // The flag is read as a short and narrowed to byte, so it round-trips
                            // only for values in -128 to 127; a value of 300 written to the column
                            // by other code would read back as 44.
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
                        // font_urls is read as raw text and then parsed by Converters; a NULL
                        // column yields a null list, not an empty one.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        final List<String> _tmpFontUrls;
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _item.setFontUrls(_tmpFontUrls);
                        _result.add(_item);
                    }
                    // Returned only after every row is mapped, so subscribers receive the whole
                    // list at once.
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup or the
                    // JSON parse throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Poster>> loadAllPosters() {
        // No WHERE and no ORDER BY, so every poster is returned in whatever order SQLite yields,
        // unlike the sorted category query.
        final String _sql = "select * from poster";
        // No arguments to bind; the statement is still held until the callable below is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same lazy Single as loadPostersByCategory; the query runs again on each subscription.
        return RxRoom.createSingle(new Callable<List<Poster>>() {

            @Override
            public List<Poster> call() throws Exception {
                // The row mapping below repeats the one in loadPostersByCategory field for field;
                // any column added, renamed or retyped must be changed in both copies and in both
                // binding adapters.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(
                            _cursor, "thumbnail_medium");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(
                            _cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    // Pre-sized to the full table's row count.
                    final List<Poster> _result = new ArrayList<Poster>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Poster _item;
                        _item = new Poster();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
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
                            // Same short-then-byte narrowing as in the category query, with the
                            // same -128 to 127 round-trip range.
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
                        final List<String> _tmpFontUrls;
                        // NULL font_urls gives a null list here too.
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _item.setFontUrls(_tmpFontUrls);
                        _result.add(_item);
                    }
                    // An empty table yields an empty list, never null.
                    return _result;
                } finally {
                    // Closed on both the normal and the exception path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled statement back when the callable is collected.
                _statement.release();
            }
        });
    }
}
