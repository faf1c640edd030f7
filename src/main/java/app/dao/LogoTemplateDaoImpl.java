/*
 * Stores LogoTemplate objects in the logo_template SQLite table through Room and reads them back.
 * The constructor builds three statement adapters over one shared RoomDatabase: an insert that
 * skips rows breaking a table constraint, a delete keyed on id, and an update that rewrites all 21
 * columns of the row with the entity's id. Each write method runs its adapter inside a
 * transaction, so a batch commits whole or not at all. Reads bind their arguments at once, then
 * either query on the calling thread or defer the query into an RxJava Single that runs on
 * subscription, rebuilding each row field by field.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.api.LogoTemplate;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * An instance keeps only the database handle and the three adapters below, all fixed at
 * construction, and each read builds its own pooled RoomSQLiteQuery. The 21 column names in the
 * insert and update SQL must match the names looked up with getColumnIndexOrThrow in the readers;
 * if a reader asks for a column the result does not have, that lookup throws and the read fails.
 */
public final class LogoTemplateDaoImpl implements LogoTemplateDao {
    /**
     * Shared by the three adapters, by the transaction calls in each write method and by every
     * query. The blocking methods use it on the calling thread, while the Single-returning methods
     * use it on whichever thread subscribes.
     */
    public final RoomDatabase database;

    /**
     * Shared by insert and insertAll, so both follow the same conflict rule. The adapter binds
     * each entity into one prepared INSERT statement and executes it once per entity.
     */
    public final EntityInsertionAdapter<LogoTemplate> insertAdapter;

    /**
     * Used only by deleteAll; its bind reads nothing from the entity except the id.
     */
    public final EntityDeletionOrUpdateAdapter<LogoTemplate> deleteAdapter;

    /**
     * Used by update and updateAll. It finds the stored row by id and overwrites every column with
     * the entity's current values, so a field that is null on the entity becomes NULL in the row
     * even if the row held a value before.
     */
    public final EntityDeletionOrUpdateAdapter<LogoTemplate> updateAdapter;

    /**
     * Only stores the database and creates the three adapter objects; none of their SQL is
     * executed until a write method first uses an adapter.
     */
    public LogoTemplateDaoImpl(RoomDatabase _db) {
        this.database = _db;
        // Insertion adapter: createQuery supplies the SQL text once, and bind fills its 21
        // placeholders from one entity before each execution.
        this.insertAdapter = new EntityInsertionAdapter<LogoTemplate>(_db) {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that would break a constraint on the table, such as a key
                // that is already stored, is skipped without an exception, the stored row stays as
                // it was and the rest of a batch carries on. Because of this, insert never
                // refreshes an existing template, so changed data has to go through update. The
                // column list here fixes the placeholder numbers used in bind below.
                return "INSERT OR IGNORE INTO `logo_template` (`id`,`category_id`,`width`,`height`,`is_ad_lock`,`is_free`,`is_vip`,`version`,`discount_left`,`display_order`,`file_blob_url`,`font_urls`,`price_discount`,`price_original`,`product_code`,`resource_name`,`thumbnail_medium`,`thumbnail_small`,`zip_download_save_local_path`,`logo_type`,`version_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder n takes the n-th column of the list above, so position 1 is id and
            // position 21 is version_type. For a template with width 300 and no height, position 3
            // receives 300 and position 4 receives NULL. Reordering the columns in the SQL without
            // renumbering these calls would put values into the wrong columns, and SQLite's loose
            // typing may accept them without complaint.
            @Override
            protected void bind(SupportSQLiteStatement statement, LogoTemplate entity) {
                // Each nullable field is checked before binding because the typed bind calls take
                // a value and cannot express SQL NULL. A null id is bound as NULL rather than
                // skipped, so every execution of the statement has all 21 arguments set.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    // categoryId is a Long and is bound as a 64-bit integer. The readers filter on
                    // this column, so a template stored with a NULL category never appears in
                    // findCategorizedByVersion or findByCategoryAndVersion.
                    statement.bindLong(2, entity.getCategoryId());
                }
                if (entity.getWidth() == null) {
                    statement.bindNull(3);
                } else {
                    // Integer fields such as width are widened to long by bindLong; the readers
                    // narrow them back with getInt, so a stored width of 300 comes back as the
                    // Integer 300.
                    statement.bindLong(3, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getHeight());
                }
                // The three flag fields is_ad_lock, is_free and is_vip are stored as plain
                // integers, with NULL for a missing value; nothing at this layer restricts them to
                // particular numbers.
                if (entity.getIsAdLock() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getIsAdLock());
                }
                if (entity.getIsFree() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getIsFree());
                }
                if (entity.getIsVip() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getIsVip());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getVersion());
                }
                if (entity.getDiscountLeft() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getDiscountLeft());
                }
                // display_order is the sort key of findByVersionOrdered, findHotByVersion and
                // findByCategoryAndVersion. Since SQLite sorts NULL ahead of numbers in ascending
                // order, a template stored with a null display order is listed before all numbered
                // ones in those results.
                if (entity.getDisplayOrder() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDisplayOrder());
                }
                if (entity.getFileBlobUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFileBlobUrl());
                }
                // fontUrls is the only non-scalar field. It is flattened into one string by
                // Converters.toJsonString and turned back by Converters.toStringList in every
                // reader, so the two must stay inverse. A null result from the converter is stored
                // as SQL NULL.
                final String _tmp = Converters.toJsonString(entity.getFontUrls());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp);
                }
                // Prices are Double fields bound with bindDouble and read back with getDouble, so
                // they live as floating-point REAL values; 2.5 round-trips exactly, while a
                // decimal amount such as 0.1 keeps the usual binary rounding of a double.
                if (entity.getPriceDiscount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.getPriceDiscount());
                }
                if (entity.getPriceOriginal() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, entity.getPriceOriginal());
                }
                // The text fields from position 15 on are bound unchanged as strings; no trimming,
                // length check or validation happens here, so whatever the entity holds is what
                // the row stores.
                if (entity.getProductCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getProductCode());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getResourceName());
                }
                if (entity.getThumbnailMedium() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getThumbnailMedium());
                }
                if (entity.getThumbnailSmall() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getThumbnailSmall());
                }
                if (entity.getZipDownloadSaveLocalPath() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getZipDownloadSaveLocalPath());
                }
                // logo_type sits at position 20 and version_type at 21. version_type is the value
                // all four list queries filter on with `version_type = ?`, and that comparison is
                // never true for NULL, so a template inserted with a null version_type is returned
                // only by findByIds, findById and observeById.
                if (entity.getLogoType() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getLogoType());
                }
                if (entity.getVersionType() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getVersionType());
                }
            }
        };
        // Deletion adapter: handleMultiple runs its DELETE once for each entity in the list,
        // binding that entity's id each time.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<LogoTemplate>(_db) {
            @Override
            protected String createQuery() {
                // Rows are matched on id alone, so the other fields of the passed template need
                // not agree with what is stored; a template whose id is not in the table deletes
                // nothing and raises no error.
                return "DELETE FROM `logo_template` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LogoTemplate entity) {
                // A null id binds NULL, and since `id = NULL` is never true in SQL, an entity
                // without an id deletes no row.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        // Update adapter: bind fills 22 placeholders, the 21 SET values followed by the id a
        // second time for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LogoTemplate>(_db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception. The
                // exception skips setTransactionSuccessful in update and updateAll, so
                // endTransaction rolls back every change made in that call, including earlier
                // entries of the same list. A template whose id matches no row changes nothing and
                // raises nothing.
                return "UPDATE OR ABORT `logo_template` SET `id` = ?,`category_id` = ?,`width` = ?,`height` = ?,`is_ad_lock` = ?,`is_free` = ?,`is_vip` = ?,`version` = ?,`discount_left` = ?,`display_order` = ?,`file_blob_url` = ?,`font_urls` = ?,`price_discount` = ?,`price_original` = ?,`product_code` = ?,`resource_name` = ?,`thumbnail_medium` = ?,`thumbnail_small` = ?,`zip_download_save_local_path` = ?,`logo_type` = ?,`version_type` = ? WHERE `id` = ?";
            }

            // Positions 1 to 21 are bound exactly as in the insertion adapter, so each column gets
            // the same representation whichever path wrote it; only position 22 is added here.
            @Override
            protected void bind(SupportSQLiteStatement statement, LogoTemplate entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getCategoryId());
                }
                if (entity.getWidth() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getHeight());
                }
                if (entity.getIsAdLock() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getIsAdLock());
                }
                if (entity.getIsFree() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getIsFree());
                }
                if (entity.getIsVip() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getIsVip());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getVersion());
                }
                if (entity.getDiscountLeft() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getDiscountLeft());
                }
                if (entity.getDisplayOrder() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDisplayOrder());
                }
                if (entity.getFileBlobUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFileBlobUrl());
                }
                // Uses the same conversion as the insert path, so the font_urls column holds one
                // format whether the row was last written by an insert or an update.
                final String _tmp = Converters.toJsonString(entity.getFontUrls());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp);
                }
                if (entity.getPriceDiscount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.getPriceDiscount());
                }
                if (entity.getPriceOriginal() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, entity.getPriceOriginal());
                }
                if (entity.getProductCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getProductCode());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getResourceName());
                }
                if (entity.getThumbnailMedium() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getThumbnailMedium());
                }
                if (entity.getThumbnailSmall() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getThumbnailSmall());
                }
                if (entity.getZipDownloadSaveLocalPath() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getZipDownloadSaveLocalPath());
                }
                if (entity.getLogoType() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getLogoType());
                }
                if (entity.getVersionType() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getVersionType());
                }
                // The id is bound twice, at position 1 for `SET id = ?` and at position 22 for
                // `WHERE id = ?`. Both come from the same getter, so an entity with id "a1"
                // updates only the row whose id is "a1" and writes "a1" back into it. A template's
                // id therefore cannot be changed through this adapter; that takes a delete
                // followed by an insert.
                if (entity.getId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getId());
                }
            }
        };
    }

    /**
     * Inserts the whole list in one transaction. Entries skipped by OR IGNORE do not fail the
     * batch, but any exception thrown while inserting rolls back every row inserted so far in this
     * call.
     */
    @Override
    public void insertAll(final List<LogoTemplate> templates) {
        // Room's check that the caller is not inside one of its suspending (coroutine)
        // transactions; it throws if it is, before anything is written.
        database.assertNotSuspendingTransaction();
        // Grouping the rows in one transaction makes the batch atomic and lets SQLite commit them
        // together once, instead of committing after each single-row statement.
        database.beginTransaction();
        try {
            // insert(list) walks the list in order, binding and executing the shared statement for
            // each entity. An empty list executes nothing, yet the transaction is still opened and
            // committed.
            insertAdapter.insert(templates);
            // Reached only when every entry was handled without an exception; without this mark,
            // endTransaction in the finally block would roll back the whole batch.
            database.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws, so the transaction is never left open on this
            // thread; the exception then continues to the caller.
            database.endTransaction();
        }
    }

    /**
     * Updates each template by id inside one transaction, so a failure on any entry also undoes
     * the updates already applied for earlier entries of the list.
     */
    @Override
    public void updateAll(final List<LogoTemplate> templates) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple executes the UPDATE once per entity and adds up the changed-row
            // counts; that total is dropped here, so entries with no stored row pass without
            // notice.
            updateAdapter.handleMultiple(templates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes each listed template by id in one transaction. Ids that are not stored are ignored,
     * and an id listed twice just runs the same delete again, the second time matching nothing.
     */
    @Override
    public void deleteAll(final List<LogoTemplate> template) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each entity goes through the deletion adapter's bind, which reads only getId, so
            // partially filled templates holding just an id are enough to delete rows.
            deleteAdapter.handleMultiple(template);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a Single that, on each subscription, emits every template of the given version that
     * has a category.
     */
    @Override
    public Single<List<LogoTemplate>> findCategorizedByVersion(final String versionType) {
        // IS NOT NULL is used because `category_id != NULL` would never be true. The query has no
        // ORDER BY, so the list comes back in whatever order SQLite scans the table and callers
        // must not depend on it.
        final String _sql = "select * from logo_template where category_id IS NOT NULL and version_type = ?";
        // Borrows a query object from Room's shared pool sized for one argument; it goes back to
        // the pool through release, which for this Single happens only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound now, when the method is called, not when the Single is subscribed,
        // so every later subscription searches for this same version string.
        _statement.bindString(_argIndex, versionType);
        // RxRoom.createSingle calls this Callable each time the Single is subscribed and emits its
        // return value, or its exception as the error. No scheduler is chosen here, so the query
        // runs on the subscribing thread and the caller picks it with subscribeOn.
        return RxRoom.createSingle(new Callable<List<LogoTemplate>>() {
            @Override
            public List<LogoTemplate> call() throws Exception {
                // DBUtil.query runs the bound statement; false asks for the cursor as it comes,
                // without copying it, and null passes no cancellation signal, so the query cannot
                // be cancelled midway.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, so each row is
                    // then read by integer index. getColumnIndexOrThrow throws if a column is
                    // missing from the result, which reaches the subscriber as the Single's error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
                    final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
                    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
                    final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
                    final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
                    // Pre-sizing with getCount avoids growing the list while rows are added. With
                    // no matching rows the list is empty and the Single still succeeds with it
                    // rather than failing.
                    final List<LogoTemplate> _result = new ArrayList<LogoTemplate>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and returns false past the last; each pass builds a fresh
                    // LogoTemplate shared with no other row.
                    while (_cursor.moveToNext()) {
                        final LogoTemplate _item;
                        _item = new LogoTemplate();
                        final String _tmpId;
                        // Every column is checked with isNull first because getString, getInt,
                        // getLong and getDouble cannot report SQL NULL as null; this keeps, for
                        // instance, an unknown width as null instead of turning it into a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Long _tmpCategoryId;
                        // The WHERE clause already demands a non-null category_id, so in this
                        // query this check never takes the null branch; it is kept identical to
                        // the other readers.
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            // category_id is read with getLong into a Long, matching the bindLong
                            // used when writing, so the full 64-bit value comes back.
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final Integer _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            // The INTEGER columns from width to display_order are read with getInt
                            // into Integer fields, the reverse of the widening done by bindLong on
                            // the write side.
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
                        final Integer _tmpIsAdLock;
                        if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                            _tmpIsAdLock = null;
                        } else {
                            _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                        }
                        _item.setIsAdLock(_tmpIsAdLock);
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        _item.setIsFree(_tmpIsFree);
                        final Integer _tmpIsVip;
                        if (_cursor.isNull(_cursorIndexOfIsVip)) {
                            _tmpIsVip = null;
                        } else {
                            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                        }
                        _item.setIsVip(_tmpIsVip);
                        final Integer _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        }
                        _item.setVersion(_tmpVersion);
                        final Integer _tmpDiscountLeft;
                        if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                            _tmpDiscountLeft = null;
                        } else {
                            _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                        }
                        _item.setDiscountLeft(_tmpDiscountLeft);
                        final Integer _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _item.setDisplayOrder(_tmpDisplayOrder);
                        final String _tmpFileBlobUrl;
                        if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                            _tmpFileBlobUrl = null;
                        } else {
                            _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                        }
                        _item.setFileBlobUrl(_tmpFileBlobUrl);
                        // font_urls is read as raw text, or as null when the column is NULL, and
                        // handed to Converters.toStringList, which alone decides what list a NULL
                        // or empty column turns into.
                        final List<String> _tmpFontUrls;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _item.setFontUrls(_tmpFontUrls);
                        final Double _tmpPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                            _tmpPriceDiscount = null;
                        } else {
                            // Prices come back as Double from the REAL column, and the isNull
                            // check keeps a NULL price distinct from 0.0.
                            _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                        }
                        _item.setPriceDiscount(_tmpPriceDiscount);
                        final Double _tmpPriceOriginal;
                        if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                            _tmpPriceOriginal = null;
                        } else {
                            _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                        }
                        _item.setPriceOriginal(_tmpPriceOriginal);
                        final String _tmpProductCode;
                        if (_cursor.isNull(_cursorIndexOfProductCode)) {
                            _tmpProductCode = null;
                        } else {
                            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                        }
                        _item.setProductCode(_tmpProductCode);
                        final String _tmpResourceName;
                        if (_cursor.isNull(_cursorIndexOfResourceName)) {
                            _tmpResourceName = null;
                        } else {
                            _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                        }
                        _item.setResourceName(_tmpResourceName);
                        final String _tmpThumbnailMedium;
                        if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                            _tmpThumbnailMedium = null;
                        } else {
                            _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                        }
                        _item.setThumbnailMedium(_tmpThumbnailMedium);
                        final String _tmpThumbnailSmall;
                        if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                            _tmpThumbnailSmall = null;
                        } else {
                            _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                        }
                        _item.setThumbnailSmall(_tmpThumbnailSmall);
                        final String _tmpZipDownloadSaveLocalPath;
                        if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                            _tmpZipDownloadSaveLocalPath = null;
                        } else {
                            _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                        }
                        _item.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                        final String _tmpLogoType;
                        if (_cursor.isNull(_cursorIndexOfLogoType)) {
                            _tmpLogoType = null;
                        } else {
                            _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                        }
                        _item.setLogoType(_tmpLogoType);
                        final String _tmpVersionType;
                        // version_type was compared equal to the bound argument in the WHERE
                        // clause, so in this query the column is never NULL.
                        if (_cursor.isNull(_cursorIndexOfVersionType)) {
                            _tmpVersionType = null;
                        } else {
                            _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                        }
                        _item.setVersionType(_tmpVersionType);
                        // Rows are appended in cursor order, which here is unspecified because the
                        // SQL has no ORDER BY.
                        _result.add(_item);
                    }
                    // The returned list becomes the Single's success value; it is never null, so
                    // this Single has no empty-result error and an empty list stands for no match.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a
                    // conversion throws partway through the rows.
                    _cursor.close();
                }
            }

            // The statement must stay alive as long as this Callable so that each subscription can
            // run it again; it returns to Room's pool only when the Callable is garbage-collected,
            // which is why release is not in the finally block above.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same deferred pattern as findCategorizedByVersion, but returns every template of the
     * version, with or without a category, sorted by display_order.
     */
    @Override
    public Single<List<LogoTemplate>> findByVersionOrdered(final String versionType) {
        // SQLite sorts NULL before any number in ascending order, so display orders 3, NULL and 1
        // come back as NULL, 1, 3. Rows with equal display_order have no fixed order among
        // themselves.
        final String _sql = "select * from logo_template where version_type = ? order by display_order asc";
        // One-argument pooled query, bound right away and released only in finalize, because the
        // Single may be subscribed several times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, versionType);
        return RxRoom.createSingle(new Callable<List<LogoTemplate>>() {
            @Override
            public List<LogoTemplate> call() throws Exception {
                // SQLite applies the ORDER BY, so the cursor already yields rows in display order
                // and the loop below keeps that order.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // These names must match the table's columns, the same names listed in the
                    // adapters' SQL; renaming a column means changing these strings in every
                    // reader as well as in the insert and update statements.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
                    final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
                    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
                    final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
                    final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
                    // Sized from the cursor's row count; a version with no templates yields an
                    // empty list, not an error.
                    final List<LogoTemplate> _result = new ArrayList<LogoTemplate>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LogoTemplate _item;
                        _item = new LogoTemplate();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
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
                        final Integer _tmpIsAdLock;
                        if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                            _tmpIsAdLock = null;
                        } else {
                            _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                        }
                        _item.setIsAdLock(_tmpIsAdLock);
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        _item.setIsFree(_tmpIsFree);
                        final Integer _tmpIsVip;
                        if (_cursor.isNull(_cursorIndexOfIsVip)) {
                            _tmpIsVip = null;
                        } else {
                            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                        }
                        _item.setIsVip(_tmpIsVip);
                        final Integer _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        }
                        _item.setVersion(_tmpVersion);
                        final Integer _tmpDiscountLeft;
                        if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                            _tmpDiscountLeft = null;
                        } else {
                            _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                        }
                        _item.setDiscountLeft(_tmpDiscountLeft);
                        final Integer _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _item.setDisplayOrder(_tmpDisplayOrder);
                        final String _tmpFileBlobUrl;
                        if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                            _tmpFileBlobUrl = null;
                        } else {
                            _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                        }
                        _item.setFileBlobUrl(_tmpFileBlobUrl);
                        final List<String> _tmpFontUrls;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _item.setFontUrls(_tmpFontUrls);
                        final Double _tmpPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                            _tmpPriceDiscount = null;
                        } else {
                            _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                        }
                        _item.setPriceDiscount(_tmpPriceDiscount);
                        final Double _tmpPriceOriginal;
                        if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                            _tmpPriceOriginal = null;
                        } else {
                            _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                        }
                        _item.setPriceOriginal(_tmpPriceOriginal);
                        final String _tmpProductCode;
                        if (_cursor.isNull(_cursorIndexOfProductCode)) {
                            _tmpProductCode = null;
                        } else {
                            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                        }
                        _item.setProductCode(_tmpProductCode);
                        final String _tmpResourceName;
                        if (_cursor.isNull(_cursorIndexOfResourceName)) {
                            _tmpResourceName = null;
                        } else {
                            _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                        }
                        _item.setResourceName(_tmpResourceName);
                        final String _tmpThumbnailMedium;
                        if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                            _tmpThumbnailMedium = null;
                        } else {
                            _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                        }
                        _item.setThumbnailMedium(_tmpThumbnailMedium);
                        final String _tmpThumbnailSmall;
                        if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                            _tmpThumbnailSmall = null;
                        } else {
                            _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                        }
                        _item.setThumbnailSmall(_tmpThumbnailSmall);
                        final String _tmpZipDownloadSaveLocalPath;
                        if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                            _tmpZipDownloadSaveLocalPath = null;
                        } else {
                            _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                        }
                        _item.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                        final String _tmpLogoType;
                        if (_cursor.isNull(_cursorIndexOfLogoType)) {
                            _tmpLogoType = null;
                        } else {
                            _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                        }
                        _item.setLogoType(_tmpLogoType);
                        final String _tmpVersionType;
                        if (_cursor.isNull(_cursorIndexOfVersionType)) {
                            _tmpVersionType = null;
                        } else {
                            _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                        }
                        _item.setVersionType(_tmpVersionType);
                        // Appending in cursor order preserves the display_order sort from the SQL
                        // in the emitted list.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on each subscription, while the bound statement itself
                    // survives for later subscriptions.
                    _cursor.close();
                }
            }

            // Returns the pooled query only once the Callable is garbage-collected, since every
            // subscription reuses the same bound statement until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup run on the calling thread. The IN list gets one placeholder per id, so the
     * SQL text itself depends on how many ids are passed.
     */
    @Override
    public List<LogoTemplate> findByIds(final List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from logo_template where id in (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes n comma-separated question marks; for ids ["a", "b", "c"] the
        // finished SQL is `select * from logo_template where id in (?,?,?)`. For an empty list no
        // placeholders are written and the statement takes no arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The 0 counts the method's fixed arguments, of which there are none, and one argument is
        // added per id; with three ids the pooled query is acquired for three arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order starting at position 1. A null id binds NULL, which never
        // equals a stored id under IN, so it adds no row.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Room's check against blocking calls from inside its suspending transactions, made just
        // before the query runs synchronously on this thread.
        database.assertNotSuspendingTransaction();
        // The query executes immediately, so this method blocks the calling thread until all
        // matching rows are read.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
            final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
            final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
            final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
            final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
            final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
            final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
            final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
            final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
            // The result follows the table's scan order, not the order of ids. An id that is not
            // stored yields nothing, and an id repeated in the list still yields its row once,
            // because IN only tests membership.
            final List<LogoTemplate> _result = new ArrayList<LogoTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogoTemplate _item_1;
                _item_1 = new LogoTemplate();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                final Long _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                _item_1.setCategoryId(_tmpCategoryId);
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                }
                _item_1.setWidth(_tmpWidth);
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                _item_1.setHeight(_tmpHeight);
                final Integer _tmpIsAdLock;
                if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                    _tmpIsAdLock = null;
                } else {
                    _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                }
                _item_1.setIsAdLock(_tmpIsAdLock);
                final Integer _tmpIsFree;
                if (_cursor.isNull(_cursorIndexOfIsFree)) {
                    _tmpIsFree = null;
                } else {
                    _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                }
                _item_1.setIsFree(_tmpIsFree);
                final Integer _tmpIsVip;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmpIsVip = null;
                } else {
                    _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                }
                _item_1.setIsVip(_tmpIsVip);
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                _item_1.setVersion(_tmpVersion);
                final Integer _tmpDiscountLeft;
                if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                    _tmpDiscountLeft = null;
                } else {
                    _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                }
                _item_1.setDiscountLeft(_tmpDiscountLeft);
                final Integer _tmpDisplayOrder;
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null;
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
                _item_1.setDisplayOrder(_tmpDisplayOrder);
                final String _tmpFileBlobUrl;
                if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                    _tmpFileBlobUrl = null;
                } else {
                    _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                }
                _item_1.setFileBlobUrl(_tmpFileBlobUrl);
                final List<String> _tmpFontUrls;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFontUrls);
                }
                _tmpFontUrls = Converters.toStringList(_tmp_1);
                _item_1.setFontUrls(_tmpFontUrls);
                final Double _tmpPriceDiscount;
                if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                    _tmpPriceDiscount = null;
                } else {
                    _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                }
                _item_1.setPriceDiscount(_tmpPriceDiscount);
                final Double _tmpPriceOriginal;
                if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                    _tmpPriceOriginal = null;
                } else {
                    _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                }
                _item_1.setPriceOriginal(_tmpPriceOriginal);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _item_1.setProductCode(_tmpProductCode);
                final String _tmpResourceName;
                if (_cursor.isNull(_cursorIndexOfResourceName)) {
                    _tmpResourceName = null;
                } else {
                    _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                }
                _item_1.setResourceName(_tmpResourceName);
                final String _tmpThumbnailMedium;
                if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                    _tmpThumbnailMedium = null;
                } else {
                    _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                }
                _item_1.setThumbnailMedium(_tmpThumbnailMedium);
                final String _tmpThumbnailSmall;
                if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                    _tmpThumbnailSmall = null;
                } else {
                    _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                }
                _item_1.setThumbnailSmall(_tmpThumbnailSmall);
                final String _tmpZipDownloadSaveLocalPath;
                if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                    _tmpZipDownloadSaveLocalPath = null;
                } else {
                    _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                }
                _item_1.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                final String _tmpLogoType;
                if (_cursor.isNull(_cursorIndexOfLogoType)) {
                    _tmpLogoType = null;
                } else {
                    _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                }
                _item_1.setLogoType(_tmpLogoType);
                final String _tmpVersionType;
                if (_cursor.isNull(_cursorIndexOfVersionType)) {
                    _tmpVersionType = null;
                } else {
                    _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                }
                _item_1.setVersionType(_tmpVersionType);
                _result.add(_item_1);
            }
            // Handed straight to the caller; an empty list means none of the given ids is stored.
            return _result;
        } finally {
            // Both the cursor close and the release run in finally, so they happen even if reading
            // a row throws; unlike the Single readers, this method owns the query only for its own
            // call and can return it to the pool at once.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deferred query for the templates of one version whose ids also appear in hot_template,
     * sorted by display_order.
     */
    @Override
    public Single<List<LogoTemplate>> findHotByVersion(final String versionType) {
        // The subquery reads template_id from hot_template. If hot_template holds "a" twice and
        // "b" once, and only "a" has the requested version, one row for "a" comes back, because IN
        // ignores duplicates and the version filter still applies. The order follows
        // display_order, not any order kept in hot_template.
        final String _sql = "select * from logo_template where id in (select template_id from hot_template) and version_type = ? order by display_order asc";
        // Two tables are read, but only version_type is a parameter, hence one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, versionType);
        // hot_template is read when the Callable runs, so subscribing again after hot_template
        // changes picks up the new set, while the bound version stays the one given here.
        return RxRoom.createSingle(new Callable<List<LogoTemplate>>() {
            @Override
            public List<LogoTemplate> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
                    final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
                    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
                    final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
                    final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
                    final List<LogoTemplate> _result = new ArrayList<LogoTemplate>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LogoTemplate _item;
                        _item = new LogoTemplate();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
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
                        final Integer _tmpIsAdLock;
                        if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                            _tmpIsAdLock = null;
                        } else {
                            _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                        }
                        _item.setIsAdLock(_tmpIsAdLock);
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        _item.setIsFree(_tmpIsFree);
                        final Integer _tmpIsVip;
                        if (_cursor.isNull(_cursorIndexOfIsVip)) {
                            _tmpIsVip = null;
                        } else {
                            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                        }
                        _item.setIsVip(_tmpIsVip);
                        final Integer _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        }
                        _item.setVersion(_tmpVersion);
                        final Integer _tmpDiscountLeft;
                        if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                            _tmpDiscountLeft = null;
                        } else {
                            _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                        }
                        _item.setDiscountLeft(_tmpDiscountLeft);
                        final Integer _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _item.setDisplayOrder(_tmpDisplayOrder);
                        final String _tmpFileBlobUrl;
                        if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                            _tmpFileBlobUrl = null;
                        } else {
                            _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                        }
                        _item.setFileBlobUrl(_tmpFileBlobUrl);
                        final List<String> _tmpFontUrls;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _item.setFontUrls(_tmpFontUrls);
                        final Double _tmpPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                            _tmpPriceDiscount = null;
                        } else {
                            _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                        }
                        _item.setPriceDiscount(_tmpPriceDiscount);
                        final Double _tmpPriceOriginal;
                        if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                            _tmpPriceOriginal = null;
                        } else {
                            _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                        }
                        _item.setPriceOriginal(_tmpPriceOriginal);
                        final String _tmpProductCode;
                        if (_cursor.isNull(_cursorIndexOfProductCode)) {
                            _tmpProductCode = null;
                        } else {
                            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                        }
                        _item.setProductCode(_tmpProductCode);
                        final String _tmpResourceName;
                        if (_cursor.isNull(_cursorIndexOfResourceName)) {
                            _tmpResourceName = null;
                        } else {
                            _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                        }
                        _item.setResourceName(_tmpResourceName);
                        final String _tmpThumbnailMedium;
                        if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                            _tmpThumbnailMedium = null;
                        } else {
                            _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                        }
                        _item.setThumbnailMedium(_tmpThumbnailMedium);
                        final String _tmpThumbnailSmall;
                        if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                            _tmpThumbnailSmall = null;
                        } else {
                            _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                        }
                        _item.setThumbnailSmall(_tmpThumbnailSmall);
                        final String _tmpZipDownloadSaveLocalPath;
                        if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                            _tmpZipDownloadSaveLocalPath = null;
                        } else {
                            _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                        }
                        _item.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                        final String _tmpLogoType;
                        if (_cursor.isNull(_cursorIndexOfLogoType)) {
                            _tmpLogoType = null;
                        } else {
                            _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                        }
                        _item.setLogoType(_tmpLogoType);
                        final String _tmpVersionType;
                        if (_cursor.isNull(_cursorIndexOfVersionType)) {
                            _tmpVersionType = null;
                        } else {
                            _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                        }
                        _item.setVersionType(_tmpVersionType);
                        _result.add(_item);
                    }
                    // An empty hot_template, or one that lists no template of this version,
                    // produces an empty list and a successful Single.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement once the Callable is garbage-collected, as in the
            // other deferred readers.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deferred query for the templates of one category within one version, sorted by display_order
     * ascending.
     */
    @Override
    public Single<List<LogoTemplate>> findByCategoryAndVersion(final Long categoryId,
            final String versionType) {
        // Both conditions must hold, so a template in the requested category but with another
        // version_type is left out.
        final String _sql = "select * from logo_template where category_id = ? and version_type = ? order by display_order asc";
        // Two arguments, category at position 1 and version at position 2, in the order the ?
        // marks appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null categoryId is bound as NULL, and `category_id = NULL` is never true, so the
        // result is an empty list rather than the templates that have no category.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 2;
        _statement.bindString(_argIndex, versionType);
        // The query runs on each subscription with the two values already bound above.
        return RxRoom.createSingle(new Callable<List<LogoTemplate>>() {
            @Override
            public List<LogoTemplate> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
                    final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
                    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
                    final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
                    final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
                    // A category with no templates of this version gives an empty list and a
                    // successful Single.
                    final List<LogoTemplate> _result = new ArrayList<LogoTemplate>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LogoTemplate _item;
                        _item = new LogoTemplate();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        // The WHERE clause compared category_id with a bound value, so in rows
                        // returned here it is never NULL.
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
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
                        final Integer _tmpIsAdLock;
                        if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                            _tmpIsAdLock = null;
                        } else {
                            _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                        }
                        _item.setIsAdLock(_tmpIsAdLock);
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        _item.setIsFree(_tmpIsFree);
                        final Integer _tmpIsVip;
                        if (_cursor.isNull(_cursorIndexOfIsVip)) {
                            _tmpIsVip = null;
                        } else {
                            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                        }
                        _item.setIsVip(_tmpIsVip);
                        final Integer _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        }
                        _item.setVersion(_tmpVersion);
                        final Integer _tmpDiscountLeft;
                        if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                            _tmpDiscountLeft = null;
                        } else {
                            _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                        }
                        _item.setDiscountLeft(_tmpDiscountLeft);
                        final Integer _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _item.setDisplayOrder(_tmpDisplayOrder);
                        final String _tmpFileBlobUrl;
                        if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                            _tmpFileBlobUrl = null;
                        } else {
                            _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                        }
                        _item.setFileBlobUrl(_tmpFileBlobUrl);
                        final List<String> _tmpFontUrls;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _item.setFontUrls(_tmpFontUrls);
                        final Double _tmpPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                            _tmpPriceDiscount = null;
                        } else {
                            _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                        }
                        _item.setPriceDiscount(_tmpPriceDiscount);
                        final Double _tmpPriceOriginal;
                        if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                            _tmpPriceOriginal = null;
                        } else {
                            _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                        }
                        _item.setPriceOriginal(_tmpPriceOriginal);
                        final String _tmpProductCode;
                        if (_cursor.isNull(_cursorIndexOfProductCode)) {
                            _tmpProductCode = null;
                        } else {
                            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                        }
                        _item.setProductCode(_tmpProductCode);
                        final String _tmpResourceName;
                        if (_cursor.isNull(_cursorIndexOfResourceName)) {
                            _tmpResourceName = null;
                        } else {
                            _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                        }
                        _item.setResourceName(_tmpResourceName);
                        final String _tmpThumbnailMedium;
                        if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                            _tmpThumbnailMedium = null;
                        } else {
                            _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                        }
                        _item.setThumbnailMedium(_tmpThumbnailMedium);
                        final String _tmpThumbnailSmall;
                        if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                            _tmpThumbnailSmall = null;
                        } else {
                            _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                        }
                        _item.setThumbnailSmall(_tmpThumbnailSmall);
                        final String _tmpZipDownloadSaveLocalPath;
                        if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                            _tmpZipDownloadSaveLocalPath = null;
                        } else {
                            _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                        }
                        _item.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                        final String _tmpLogoType;
                        if (_cursor.isNull(_cursorIndexOfLogoType)) {
                            _tmpLogoType = null;
                        } else {
                            _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                        }
                        _item.setLogoType(_tmpLogoType);
                        final String _tmpVersionType;
                        if (_cursor.isNull(_cursorIndexOfVersionType)) {
                            _tmpVersionType = null;
                        } else {
                            _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                        }
                        _item.setVersionType(_tmpVersionType);
                        _result.add(_item);
                    }
                    // Returned in display_order, with rows whose display_order is NULL first.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the two-argument query to Room's pool once the Callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of one template by id, returning null when no row matches.
     */
    @Override
    public LogoTemplate findById(final String id) {
        // There is no LIMIT; only the first row is read below, so any further rows with the same
        // id would be ignored.
        final String _sql = "select * from logo_template where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row under `id = ?`, so findById(null) returns
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room's guard against blocking calls from inside its suspending transactions; the query
        // below runs synchronously on this thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
            final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
            final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
            final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
            final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
            final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
            final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
            final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
            final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
            final LogoTemplate _result;
            // moveToFirst returns false on an empty cursor, which selects the null branch below;
            // otherwise the first row is mapped field by field as in the list readers.
            if (_cursor.moveToFirst()) {
                _result = new LogoTemplate();
                final String _tmpId;
                // The row matched `id = ?` with a bound value, so the id read here is never NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                _result.setCategoryId(_tmpCategoryId);
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                }
                _result.setWidth(_tmpWidth);
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final Integer _tmpIsAdLock;
                if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                    _tmpIsAdLock = null;
                } else {
                    _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                }
                _result.setIsAdLock(_tmpIsAdLock);
                final Integer _tmpIsFree;
                if (_cursor.isNull(_cursorIndexOfIsFree)) {
                    _tmpIsFree = null;
                } else {
                    _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                }
                _result.setIsFree(_tmpIsFree);
                final Integer _tmpIsVip;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmpIsVip = null;
                } else {
                    _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                }
                _result.setIsVip(_tmpIsVip);
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                _result.setVersion(_tmpVersion);
                final Integer _tmpDiscountLeft;
                if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                    _tmpDiscountLeft = null;
                } else {
                    _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                }
                _result.setDiscountLeft(_tmpDiscountLeft);
                final Integer _tmpDisplayOrder;
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null;
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
                _result.setDisplayOrder(_tmpDisplayOrder);
                final String _tmpFileBlobUrl;
                if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                    _tmpFileBlobUrl = null;
                } else {
                    _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                }
                _result.setFileBlobUrl(_tmpFileBlobUrl);
                final List<String> _tmpFontUrls;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                }
                _tmpFontUrls = Converters.toStringList(_tmp);
                _result.setFontUrls(_tmpFontUrls);
                final Double _tmpPriceDiscount;
                if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                    _tmpPriceDiscount = null;
                } else {
                    _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                }
                _result.setPriceDiscount(_tmpPriceDiscount);
                final Double _tmpPriceOriginal;
                if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                    _tmpPriceOriginal = null;
                } else {
                    _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                }
                _result.setPriceOriginal(_tmpPriceOriginal);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _result.setProductCode(_tmpProductCode);
                final String _tmpResourceName;
                if (_cursor.isNull(_cursorIndexOfResourceName)) {
                    _tmpResourceName = null;
                } else {
                    _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                }
                _result.setResourceName(_tmpResourceName);
                final String _tmpThumbnailMedium;
                if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                    _tmpThumbnailMedium = null;
                } else {
                    _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                }
                _result.setThumbnailMedium(_tmpThumbnailMedium);
                final String _tmpThumbnailSmall;
                if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                    _tmpThumbnailSmall = null;
                } else {
                    _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                }
                _result.setThumbnailSmall(_tmpThumbnailSmall);
                final String _tmpZipDownloadSaveLocalPath;
                if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                    _tmpZipDownloadSaveLocalPath = null;
                } else {
                    _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                }
                _result.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                final String _tmpLogoType;
                if (_cursor.isNull(_cursorIndexOfLogoType)) {
                    _tmpLogoType = null;
                } else {
                    _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                }
                _result.setLogoType(_tmpLogoType);
                final String _tmpVersionType;
                if (_cursor.isNull(_cursorIndexOfVersionType)) {
                    _tmpVersionType = null;
                } else {
                    _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                }
                _result.setVersionType(_tmpVersionType);
            } else {
                // No row found: the method returns null, so callers have to check the result
                // before using it.
                _result = null;
            }
            return _result;
        } finally {
            // Closed and released in finally, on both the found and the not-found paths, and also
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts one template inside its own transaction; if the row conflicts with a stored one, OR
     * IGNORE skips it and the method returns normally without changing anything.
     */
    @Override
    public void insert(final LogoTemplate logoTemplates) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert binds this entity's 21 values into the shared statement and executes it once.
            insertAdapter.insert(logoTemplates);
            database.setTransactionSuccessful();
        } finally {
            // Commits when the insert returned normally and rolls back when it threw, because the
            // success mark is set only on the normal path.
            database.endTransaction();
        }
    }

    /**
     * Overwrites the stored row that has this template's id; a template that is not stored changes
     * nothing and raises nothing.
     */
    @Override
    public void update(final LogoTemplate logoTemplates) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows the UPDATE changed, and that count is dropped, so
            // the caller cannot tell whether a row was found.
            updateAdapter.handle(logoTemplates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deferred lookup by id: the Single succeeds with the template when a row matches and fails
     * with EmptyResultSetException when none does, where findById would return null.
     */
    @Override
    public Single<LogoTemplate> observeById(final String id) {
        final String _sql = "select * from logo_template where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so for a null id the Single ends in
        // EmptyResultSetException.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The lookup runs on each subscription, so a template inserted after this method is called
        // but before the Single is subscribed is found.
        return RxRoom.createSingle(new Callable<LogoTemplate>() {
            @Override
            public LogoTemplate call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsAdLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_lock");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfDiscountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_left");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
                    final int _cursorIndexOfFileBlobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_blob_url");
                    final int _cursorIndexOfFontUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "font_urls");
                    final int _cursorIndexOfPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
                    final int _cursorIndexOfPriceOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
                    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
                    final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_medium");
                    final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_small");
                    final int _cursorIndexOfZipDownloadSaveLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_download_save_local_path");
                    final int _cursorIndexOfLogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_type");
                    final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(_cursor, "version_type");
                    final LogoTemplate _result;
                    // Only the first row is used; an empty cursor leaves _result null, which leads
                    // to the check below.
                    if (_cursor.moveToFirst()) {
                        _result = new LogoTemplate();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        _result.setCategoryId(_tmpCategoryId);
                        final Integer _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        }
                        _result.setWidth(_tmpWidth);
                        final Integer _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        }
                        _result.setHeight(_tmpHeight);
                        final Integer _tmpIsAdLock;
                        if (_cursor.isNull(_cursorIndexOfIsAdLock)) {
                            _tmpIsAdLock = null;
                        } else {
                            _tmpIsAdLock = _cursor.getInt(_cursorIndexOfIsAdLock);
                        }
                        _result.setIsAdLock(_tmpIsAdLock);
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        _result.setIsFree(_tmpIsFree);
                        final Integer _tmpIsVip;
                        if (_cursor.isNull(_cursorIndexOfIsVip)) {
                            _tmpIsVip = null;
                        } else {
                            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
                        }
                        _result.setIsVip(_tmpIsVip);
                        final Integer _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        }
                        _result.setVersion(_tmpVersion);
                        final Integer _tmpDiscountLeft;
                        if (_cursor.isNull(_cursorIndexOfDiscountLeft)) {
                            _tmpDiscountLeft = null;
                        } else {
                            _tmpDiscountLeft = _cursor.getInt(_cursorIndexOfDiscountLeft);
                        }
                        _result.setDiscountLeft(_tmpDiscountLeft);
                        final Integer _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _result.setDisplayOrder(_tmpDisplayOrder);
                        final String _tmpFileBlobUrl;
                        if (_cursor.isNull(_cursorIndexOfFileBlobUrl)) {
                            _tmpFileBlobUrl = null;
                        } else {
                            _tmpFileBlobUrl = _cursor.getString(_cursorIndexOfFileBlobUrl);
                        }
                        _result.setFileBlobUrl(_tmpFileBlobUrl);
                        final List<String> _tmpFontUrls;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFontUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFontUrls);
                        }
                        _tmpFontUrls = Converters.toStringList(_tmp);
                        _result.setFontUrls(_tmpFontUrls);
                        final Double _tmpPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfPriceDiscount)) {
                            _tmpPriceDiscount = null;
                        } else {
                            _tmpPriceDiscount = _cursor.getDouble(_cursorIndexOfPriceDiscount);
                        }
                        _result.setPriceDiscount(_tmpPriceDiscount);
                        final Double _tmpPriceOriginal;
                        if (_cursor.isNull(_cursorIndexOfPriceOriginal)) {
                            _tmpPriceOriginal = null;
                        } else {
                            _tmpPriceOriginal = _cursor.getDouble(_cursorIndexOfPriceOriginal);
                        }
                        _result.setPriceOriginal(_tmpPriceOriginal);
                        final String _tmpProductCode;
                        if (_cursor.isNull(_cursorIndexOfProductCode)) {
                            _tmpProductCode = null;
                        } else {
                            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                        }
                        _result.setProductCode(_tmpProductCode);
                        final String _tmpResourceName;
                        if (_cursor.isNull(_cursorIndexOfResourceName)) {
                            _tmpResourceName = null;
                        } else {
                            _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                        }
                        _result.setResourceName(_tmpResourceName);
                        final String _tmpThumbnailMedium;
                        if (_cursor.isNull(_cursorIndexOfThumbnailMedium)) {
                            _tmpThumbnailMedium = null;
                        } else {
                            _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
                        }
                        _result.setThumbnailMedium(_tmpThumbnailMedium);
                        final String _tmpThumbnailSmall;
                        if (_cursor.isNull(_cursorIndexOfThumbnailSmall)) {
                            _tmpThumbnailSmall = null;
                        } else {
                            _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
                        }
                        _result.setThumbnailSmall(_tmpThumbnailSmall);
                        final String _tmpZipDownloadSaveLocalPath;
                        if (_cursor.isNull(_cursorIndexOfZipDownloadSaveLocalPath)) {
                            _tmpZipDownloadSaveLocalPath = null;
                        } else {
                            _tmpZipDownloadSaveLocalPath = _cursor.getString(_cursorIndexOfZipDownloadSaveLocalPath);
                        }
                        _result.setZipDownloadSaveLocalPath(_tmpZipDownloadSaveLocalPath);
                        final String _tmpLogoType;
                        if (_cursor.isNull(_cursorIndexOfLogoType)) {
                            _tmpLogoType = null;
                        } else {
                            _tmpLogoType = _cursor.getString(_cursorIndexOfLogoType);
                        }
                        _result.setLogoType(_tmpLogoType);
                        final String _tmpVersionType;
                        if (_cursor.isNull(_cursorIndexOfVersionType)) {
                            _tmpVersionType = null;
                        } else {
                            _tmpVersionType = _cursor.getString(_cursorIndexOfVersionType);
                        }
                        _result.setVersionType(_tmpVersionType);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an empty result is reported as an error
                    if(_result == null) {
                        // getSql returns the SQL text with its ? placeholder, so the message shows
                        // the query but not the id that was searched for.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // A non-null template becomes the Single's success value.
                    return _result;
                } finally {
                    // The cursor is closed on each subscription, whether the row was found,
                    // missing, or failed to map.
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool once the Callable is garbage-collected, so repeated
            // subscriptions can reuse the bound id until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
