/*
 * Implements the app's SQLite database on top of the Room library by subclassing AppDataBase.
 * createOpenHelper wraps a RoomOpenHelper delegate at schema version 8. That delegate creates,
 * drops and validates fifteen tables and forwards lifecycle events to any registered callbacks.
 * createInvalidationTracker lists the same fifteen table names so observers are told when rows
 * change, and clearAllTables empties them in one transaction. Thirteen accessor methods each build
 * one DAO implementation on first use, hand it this database, and cache it in a volatile field.
 * Adding or changing a table means keeping the create, drop, validate, tracker and clear lists in
 * step, or opening the database fails validation.
 */
package com.briroria.renrezo.repo.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AutoLogoCollectMineDao;
import app.dao.AutoLogoCollectMineDaoImpl;
import app.dao.BannerDao;
import app.dao.BannerDaoImpl;
import app.dao.CardDao;
import app.dao.CardDaoImpl;
import app.dao.HotTemplateDao;
import app.dao.HotTemplateDaoImpl;
import app.dao.LogoBuyHistoryDao;
import app.dao.LogoBuyHistoryDaoImpl;
import app.dao.LogoCollectionDao;
import app.dao.LogoCollectionDaoImpl;
import app.dao.LogoFontDao;
import app.dao.LogoFontDaoImpl;
import app.dao.LogoImagePackDao;
import app.dao.LogoImagePackDaoImpl;
import app.dao.LogoIndustryDao;
import app.dao.LogoIndustryDaoImpl;
import app.dao.LogoMineDao;
import app.dao.LogoMineDaoImpl;
import app.dao.LogoTemplateDao;
import app.dao.LogoTemplateDaoImpl;
import app.dao.PosterCategoryDao;
import app.dao.PosterCategoryDaoImpl;
import app.dao.PosterDao;
import app.dao.PosterDaoImpl;

/**
 * Concrete database class whose DAO accessors and schema callbacks the rest of the app reaches
 * through the AppDataBase type.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  public static final int DEFAULT_VALUE;

  /**
   * Each DAO field stays null until its accessor's first call, then holds the one instance for the
   * life of this database. Being volatile lets the unsynchronized read in the accessor see a fully
   * constructed object that another thread published inside the lock.
   */
  public volatile LogoTemplateDao logoTemplateDao;

  public volatile HotTemplateDao hotTemplateDao;

  public volatile LogoFontDao logoFontDao;

  public volatile LogoCollectionDao logoCollectionDao;

  public volatile LogoBuyHistoryDao logoBuyHistoryDao;

  public volatile LogoMineDao logoMineDao;

  public volatile AutoLogoCollectMineDao autoLogoCollectMineDao;

  public volatile LogoImagePackDao logoImagePackDao;

  public volatile LogoIndustryDao logoIndustryDao;

  public volatile BannerDao bannerDao;

  public volatile CardDao cardDao;

  public volatile PosterCategoryDao posterCategoryDao;

  public volatile PosterDao posterDao;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Builds the helper through which every connection is opened. The RoomOpenHelper callback below
   * handles create, migrate, validate and open, and the factory taken from the configuration
   * decides which SQLite implementation backs it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 8 is compared with the version stored in the file. On a fresh file,
    // createAllTables then onCreate run. When the stored version is lower, the migrations from the
    // configuration run, or, if destructive fallback is allowed, dropAllTables then
    // createAllTables. The two strings after the delegate are the identity hash and the legacy
    // hash that RoomOpenHelper checks against room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file has no schema yet, or after dropAllTables during a destructive
        // fallback. IF NOT EXISTS makes each statement do nothing if the table is already there.
        // Every column and key written here must match onValidateSchema exactly, or the validation
        // after a migration rejects the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category_code` TEXT, `category_name` TEXT, `image_background` TEXT, `image_icon` TEXT, `logo_template` TEXT)");
        // The key is a NOT NULL text id, so inserting a row with a null id fails. version_type
        // defaults to 'old', so an insert that leaves that column out stores the text old.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_template` (`id` TEXT NOT NULL, `category_id` INTEGER, `width` INTEGER, `height` INTEGER, `is_ad_lock` INTEGER, `is_free` INTEGER, `is_vip` INTEGER, `version` INTEGER, `discount_left` INTEGER, `display_order` INTEGER, `file_blob_url` TEXT, `font_urls` TEXT, `price_discount` REAL, `price_original` REAL, `product_code` TEXT, `resource_name` TEXT, `thumbnail_medium` TEXT, `thumbnail_small` TEXT, `zip_download_save_local_path` TEXT, `logo_type` TEXT, `version_type` TEXT NOT NULL DEFAULT 'old', PRIMARY KEY(`id`))");
        // An id declared INTEGER PRIMARY KEY AUTOINCREMENT is an alias of the rowid, so inserting
        // with a null id gets the next number, and numbers from deleted rows are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hot_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `template_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_font` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `font_file_name` TEXT, `font_file_url` TEXT, `font_image_url` TEXT, `save_local_path` TEXT, `is_downloaded` INTEGER, `has_copyright` INTEGER, `is_authorized` INTEGER, `font_link` TEXT, `display_order` INTEGER)");
        // The key spans two columns, so the same user may store many template ids, but inserting a
        // second row with an identical (user_id, template_id) pair breaks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_collection` (`user_id` INTEGER NOT NULL, `template_id` TEXT NOT NULL, `create_timestamp` INTEGER, PRIMARY KEY(`user_id`, `template_id`))");
        // order_id is the only key column and its declared type is exactly INTEGER, so SQLite
        // treats it as the rowid. An insert with a null order_id therefore receives a fresh number
        // rather than a null key. The same holds for the single INTEGER keys of logo_image_pack,
        // logo_industry, banner, card, poster_category and poster.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_buy_history` (`user_id` INTEGER, `order_id` INTEGER, `template_id` TEXT, `pay_fee` REAL, `real_fee` REAL, `create_timestamp` INTEGER, `logo_type` TEXT, `logo_json` TEXT, PRIMARY KEY(`order_id`))");
        // can_export is NOT NULL with no default, so any insert must supply it. version_type falls
        // back to 'old' when omitted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_mine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `template_id` TEXT, `logo_dir` TEXT, `logo_template_config` TEXT, `thumb_image` TEXT, `create_time` INTEGER, `logo_type` TEXT, `mine_type` TEXT, `version_type` TEXT NOT NULL DEFAULT 'old', `can_export` INTEGER NOT NULL)");
        // Holds the same columns as logo_mine plus logoTemplateJson, but every column is nullable
        // and version_type has no default. Validation expects exactly these looser rules here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auto_logo_collect_mine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `template_id` TEXT, `logo_dir` TEXT, `logo_template_config` TEXT, `thumb_image` TEXT, `create_time` INTEGER, `logo_type` TEXT, `mine_type` TEXT, `version_type` TEXT, `logoTemplateJson` TEXT, `can_export` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_image_pack` (`id` INTEGER, `version` INTEGER, `is_vip` INTEGER, `is_ad_lock` INTEGER, `display_order` INTEGER, `image_urls` TEXT, `pack_code` TEXT, `pack_name` TEXT, `pack_download_url` TEXT, `pack_type` TEXT, `style` TEXT, `thumbnail_file_url` TEXT, `pack_save_local_path` TEXT, PRIMARY KEY(`id`))");
        // width and height are TEXT in this table, unlike the INTEGER width and height of the
        // template, banner, card and poster tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bing_image_value` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_name` TEXT, `web_search_url` TEXT, `name` TEXT, `thumbnail_url` TEXT, `date_published` TEXT, `isFamily_friendly` INTEGER, `creative_commons` TEXT, `content_url` TEXT, `host_page_url` TEXT, `content_size` TEXT, `encoding_format` TEXT, `host_page_display_url` TEXT, `width` TEXT, `height` TEXT, `thumbnail` TEXT, `image_insights_token` TEXT, `insights_metadata` TEXT, `image_id` TEXT, `accent_color` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_industry` (`id` INTEGER, `industry_name` TEXT, `icon_url` TEXT, `display_order` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER, `resource_name` TEXT, `display_order` INTEGER, `width` INTEGER, `height` INTEGER, `thumbnail_medium` TEXT, `version` INTEGER, `is_vip` INTEGER, `is_ad_lock` INTEGER, `is_free` INTEGER, `file_blob_url` TEXT, `zip_download_save_local_path` TEXT, `font_urls` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` INTEGER, `resource_name` TEXT, `display_order` INTEGER, `width` INTEGER, `height` INTEGER, `thumbnail_medium` TEXT, `version` INTEGER, `is_vip` INTEGER, `is_ad_lock` INTEGER, `is_free` INTEGER, `file_blob_url` TEXT, `zip_download_save_local_path` TEXT, `font_urls` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poster_category` (`id` INTEGER, `category_name` TEXT, `category_code` TEXT, `image_background` TEXT, `image_icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poster` (`id` INTEGER, `category_id` INTEGER, `resource_name` TEXT, `display_order` INTEGER, `width` INTEGER, `height` INTEGER, `thumbnail_medium` TEXT, `version` INTEGER, `is_vip` INTEGER, `is_ad_lock` INTEGER, `is_free` INTEGER, `file_blob_url` TEXT, `zip_download_save_local_path` TEXT, `font_urls` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which keeps the schema identity string for the check made on
        // each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, overwritten each time tables are
        // created. The string must equal the identity hash passed to RoomOpenHelper, or the next
        // open reports that the data integrity cannot be verified.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6445c32ecf9972cf85b78f1cb3de120b')");
      }

      // Drops the same fifteen tables that createAllTables makes, leaving room_master_table in
      // place. Registered callbacks then learn that data was lost through onDestructiveMigration.
      // RoomOpenHelper follows this with createAllTables, so the drop and create lists must name
      // the same tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `logo_category`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_template`");
        _db.execSQL("DROP TABLE IF EXISTS `hot_template`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_font`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_buy_history`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_mine`");
        _db.execSQL("DROP TABLE IF EXISTS `auto_logo_collect_mine`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_image_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `bing_image_value`");
        _db.execSQL("DROP TABLE IF EXISTS `logo_industry`");
        _db.execSQL("DROP TABLE IF EXISTS `banner`");
        _db.execSQL("DROP TABLE IF EXISTS `card`");
        _db.execSQL("DROP TABLE IF EXISTS `poster_category`");
        _db.execSQL("DROP TABLE IF EXISTS `poster`");
        // mCallbacks is null when no callback was added while building the database. The loop
        // visits callbacks by index in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once, after createAllTables, on a brand-new file. It does no schema work itself and
      // only passes the event to registered callbacks in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after any create or migration and the identity check have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and callbacks run, so work they do through
        // this database already has a connection to use.
        mDatabase = _db;
        // Prepares this connection so the invalidation tracker can record which of the fifteen
        // listed tables change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes Room's FTS content-sync triggers so that
      // migrations can alter tables; none of the tables declared here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations. For each table in turn it builds the expected TableInfo, reads
      // the real one from the file with TableInfo.read, and compares them. The first mismatch
      // returns a failed result, so tables after it are not checked in that pass. RoomOpenHelper
      // turns a failed result into an exception, which stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are the name, the declared type, whether it is NOT NULL, the position
        // in the primary key (0 for none, 1 for first), the SQL default, and where the definition
        // came from. The map size 6 matches this table's six columns.
        final HashMap<String, TableInfo.Column> _columnsLogoCategory = new HashMap<String, TableInfo.Column>(6);
        // notNull is false because the CREATE statement declares this AUTOINCREMENT id without NOT
        // NULL, even though SQLite fills it in. The primary-key position 1 marks it as the sole
        // key column.
        _columnsLogoCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCategory.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCategory.put("image_background", new TableInfo.Column("image_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCategory.put("image_icon", new TableInfo.Column("image_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCategory.put("logo_template", new TableInfo.Column("logo_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets. Adding an index or foreign key to the CREATE statement
        // without listing it here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoCategory = new TableInfo("logo_category", _columnsLogoCategory, _foreignKeysLogoCategory, _indicesLogoCategory);
        // Reads the table as it exists in the file. A missing table yields info with no columns,
        // which cannot equal the expected value.
        final TableInfo _existingLogoCategory = TableInfo.read(_db, "logo_category");
        // TableInfo equality compares the table name, the columns, the foreign keys and the
        // indices. Any differing column name, nullability, key position or default causes a
        // mismatch.
        if (!_infoLogoCategory.equals(_existingLogoCategory)) {
          // The message names the table and, in parentheses, its entity class, then prints the
          // expected and found descriptions so a failed migration can be traced to the exact
          // difference.
          return new RoomOpenHelper.ValidationResult(false, "logo_category(com.briroria.renrezo.entity.api.LogoCategory).\n"
                  + " Expected:\n" + _infoLogoCategory + "\n"
                  + " Found:\n" + _existingLogoCategory);
        }
        // Twenty-one columns. The text id is the only NOT NULL column besides version_type, which
        // matches the NOT NULL declarations in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLogoTemplate = new HashMap<String, TableInfo.Column>(21);
        _columnsLogoTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("is_ad_lock", new TableInfo.Column("is_ad_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("discount_left", new TableInfo.Column("discount_left", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("file_blob_url", new TableInfo.Column("file_blob_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("font_urls", new TableInfo.Column("font_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("price_discount", new TableInfo.Column("price_discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("price_original", new TableInfo.Column("price_original", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("product_code", new TableInfo.Column("product_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("thumbnail_medium", new TableInfo.Column("thumbnail_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("thumbnail_small", new TableInfo.Column("thumbnail_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("zip_download_save_local_path", new TableInfo.Column("zip_download_save_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoTemplate.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the SQL literal with its quotes, 'old', exactly as written in
        // the CREATE statement. Writing old without quotes here would not match.
        _columnsLogoTemplate.put("version_type", new TableInfo.Column("version_type", "TEXT", true, 0, "'old'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoTemplate = new TableInfo("logo_template", _columnsLogoTemplate, _foreignKeysLogoTemplate, _indicesLogoTemplate);
        final TableInfo _existingLogoTemplate = TableInfo.read(_db, "logo_template");
        if (!_infoLogoTemplate.equals(_existingLogoTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_template(com.briroria.renrezo.entity.api.LogoTemplate).\n"
                  + " Expected:\n" + _infoLogoTemplate + "\n"
                  + " Found:\n" + _existingLogoTemplate);
        }
        // Two columns: an AUTOINCREMENT id and the template id text.
        final HashMap<String, TableInfo.Column> _columnsHotTemplate = new HashMap<String, TableInfo.Column>(2);
        _columnsHotTemplate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotTemplate.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotTemplate = new TableInfo("hot_template", _columnsHotTemplate, _foreignKeysHotTemplate, _indicesHotTemplate);
        final TableInfo _existingHotTemplate = TableInfo.read(_db, "hot_template");
        if (!_infoHotTemplate.equals(_existingHotTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "hot_template(com.briroria.renrezo.entity.dao.HotTemplate).\n"
                  + " Expected:\n" + _infoHotTemplate + "\n"
                  + " Found:\n" + _existingHotTemplate);
        }
        // Ten columns. The is_downloaded, has_copyright and is_authorized flags are stored as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLogoFont = new HashMap<String, TableInfo.Column>(10);
        _columnsLogoFont.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("font_file_name", new TableInfo.Column("font_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("font_file_url", new TableInfo.Column("font_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("font_image_url", new TableInfo.Column("font_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("save_local_path", new TableInfo.Column("save_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("has_copyright", new TableInfo.Column("has_copyright", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("is_authorized", new TableInfo.Column("is_authorized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("font_link", new TableInfo.Column("font_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoFont.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoFont = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoFont = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoFont = new TableInfo("logo_font", _columnsLogoFont, _foreignKeysLogoFont, _indicesLogoFont);
        final TableInfo _existingLogoFont = TableInfo.read(_db, "logo_font");
        if (!_infoLogoFont.equals(_existingLogoFont)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_font(com.briroria.renrezo.entity.api.LogoFont).\n"
                  + " Expected:\n" + _infoLogoFont + "\n"
                  + " Found:\n" + _existingLogoFont);
        }
        // Composite key: user_id has position 1 and template_id position 2, matching PRIMARY
        // KEY(`user_id`, `template_id`). Swapping the positions would fail validation even though
        // the column set is the same.
        final HashMap<String, TableInfo.Column> _columnsLogoCollection = new HashMap<String, TableInfo.Column>(3);
        _columnsLogoCollection.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCollection.put("template_id", new TableInfo.Column("template_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoCollection.put("create_timestamp", new TableInfo.Column("create_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoCollection = new TableInfo("logo_collection", _columnsLogoCollection, _foreignKeysLogoCollection, _indicesLogoCollection);
        final TableInfo _existingLogoCollection = TableInfo.read(_db, "logo_collection");
        if (!_infoLogoCollection.equals(_existingLogoCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_collection(com.briroria.renrezo.entity.api.LogoCollection).\n"
                  + " Expected:\n" + _infoLogoCollection + "\n"
                  + " Found:\n" + _existingLogoCollection);
        }
        // Eight columns. The fees are REAL and the timestamp is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLogoBuyHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsLogoBuyHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order_id is key position 1 but notNull is false, mirroring the nullable INTEGER key in
        // the CREATE statement.
        _columnsLogoBuyHistory.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoBuyHistory.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoBuyHistory.put("pay_fee", new TableInfo.Column("pay_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoBuyHistory.put("real_fee", new TableInfo.Column("real_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoBuyHistory.put("create_timestamp", new TableInfo.Column("create_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoBuyHistory.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoBuyHistory.put("logo_json", new TableInfo.Column("logo_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoBuyHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoBuyHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoBuyHistory = new TableInfo("logo_buy_history", _columnsLogoBuyHistory, _foreignKeysLogoBuyHistory, _indicesLogoBuyHistory);
        final TableInfo _existingLogoBuyHistory = TableInfo.read(_db, "logo_buy_history");
        if (!_infoLogoBuyHistory.equals(_existingLogoBuyHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_buy_history(com.briroria.renrezo.entity.api.LogoBuyHistory).\n"
                  + " Expected:\n" + _infoLogoBuyHistory + "\n"
                  + " Found:\n" + _existingLogoBuyHistory);
        }
        // Eleven columns. Only version_type and can_export are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLogoMine = new HashMap<String, TableInfo.Column>(11);
        _columnsLogoMine.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("logo_dir", new TableInfo.Column("logo_dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("logo_template_config", new TableInfo.Column("logo_template_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("thumb_image", new TableInfo.Column("thumb_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoMine.put("mine_type", new TableInfo.Column("mine_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with the quoted default 'old', as in the logo_mine CREATE statement.
        _columnsLogoMine.put("version_type", new TableInfo.Column("version_type", "TEXT", true, 0, "'old'", TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL without a default, so validation expects null as the default value.
        _columnsLogoMine.put("can_export", new TableInfo.Column("can_export", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoMine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoMine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoMine = new TableInfo("logo_mine", _columnsLogoMine, _foreignKeysLogoMine, _indicesLogoMine);
        final TableInfo _existingLogoMine = TableInfo.read(_db, "logo_mine");
        if (!_infoLogoMine.equals(_existingLogoMine)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_mine(com.briroria.renrezo.entity.dao.LogoMine).\n"
                  + " Expected:\n" + _infoLogoMine + "\n"
                  + " Found:\n" + _existingLogoMine);
        }
        // Twelve columns. All are nullable, including version_type, which has no default here,
        // unlike in logo_mine.
        final HashMap<String, TableInfo.Column> _columnsAutoLogoCollectMine = new HashMap<String, TableInfo.Column>(12);
        _columnsAutoLogoCollectMine.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("logo_dir", new TableInfo.Column("logo_dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("logo_template_config", new TableInfo.Column("logo_template_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("thumb_image", new TableInfo.Column("thumb_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("mine_type", new TableInfo.Column("mine_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("version_type", new TableInfo.Column("version_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The camelCase column name must match the CREATE statement character for character,
        // because column lookup is by exact name.
        _columnsAutoLogoCollectMine.put("logoTemplateJson", new TableInfo.Column("logoTemplateJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoLogoCollectMine.put("can_export", new TableInfo.Column("can_export", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoLogoCollectMine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoLogoCollectMine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoLogoCollectMine = new TableInfo("auto_logo_collect_mine", _columnsAutoLogoCollectMine, _foreignKeysAutoLogoCollectMine, _indicesAutoLogoCollectMine);
        final TableInfo _existingAutoLogoCollectMine = TableInfo.read(_db, "auto_logo_collect_mine");
        if (!_infoAutoLogoCollectMine.equals(_existingAutoLogoCollectMine)) {
          return new RoomOpenHelper.ValidationResult(false, "auto_logo_collect_mine(com.briroria.renrezo.entity.dao.AutoLogoCollectMine).\n"
                  + " Expected:\n" + _infoAutoLogoCollectMine + "\n"
                  + " Found:\n" + _existingAutoLogoCollectMine);
        }
        // Thirteen columns keyed by an INTEGER id. The image URLs are kept as a single TEXT
        // column.
        final HashMap<String, TableInfo.Column> _columnsLogoImagePack = new HashMap<String, TableInfo.Column>(13);
        _columnsLogoImagePack.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("is_ad_lock", new TableInfo.Column("is_ad_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("image_urls", new TableInfo.Column("image_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("pack_code", new TableInfo.Column("pack_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("pack_name", new TableInfo.Column("pack_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("pack_download_url", new TableInfo.Column("pack_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("pack_type", new TableInfo.Column("pack_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("thumbnail_file_url", new TableInfo.Column("thumbnail_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoImagePack.put("pack_save_local_path", new TableInfo.Column("pack_save_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoImagePack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoImagePack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoImagePack = new TableInfo("logo_image_pack", _columnsLogoImagePack, _foreignKeysLogoImagePack, _indicesLogoImagePack);
        final TableInfo _existingLogoImagePack = TableInfo.read(_db, "logo_image_pack");
        if (!_infoLogoImagePack.equals(_existingLogoImagePack)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_image_pack(com.briroria.renrezo.entity.api.LogoImagePack).\n"
                  + " Expected:\n" + _infoLogoImagePack + "\n"
                  + " Found:\n" + _existingLogoImagePack);
        }
        // Twenty columns. Every field except the INTEGER id and the family-friendly flag is TEXT.
        final HashMap<String, TableInfo.Column> _columnsBingImageValue = new HashMap<String, TableInfo.Column>(20);
        _columnsBingImageValue.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("search_name", new TableInfo.Column("search_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("web_search_url", new TableInfo.Column("web_search_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("date_published", new TableInfo.Column("date_published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("isFamily_friendly", new TableInfo.Column("isFamily_friendly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("creative_commons", new TableInfo.Column("creative_commons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("host_page_url", new TableInfo.Column("host_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("content_size", new TableInfo.Column("content_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("encoding_format", new TableInfo.Column("encoding_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("host_page_display_url", new TableInfo.Column("host_page_display_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT type, consistent with the CREATE statement for this table. Changing only one of the
        // two definitions would fail validation.
        _columnsBingImageValue.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("image_insights_token", new TableInfo.Column("image_insights_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("insights_metadata", new TableInfo.Column("insights_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("image_id", new TableInfo.Column("image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBingImageValue.put("accent_color", new TableInfo.Column("accent_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBingImageValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBingImageValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBingImageValue = new TableInfo("bing_image_value", _columnsBingImageValue, _foreignKeysBingImageValue, _indicesBingImageValue);
        final TableInfo _existingBingImageValue = TableInfo.read(_db, "bing_image_value");
        if (!_infoBingImageValue.equals(_existingBingImageValue)) {
          return new RoomOpenHelper.ValidationResult(false, "bing_image_value(com.briroria.renrezo.entity.api.BingImageValue).\n"
                  + " Expected:\n" + _infoBingImageValue + "\n"
                  + " Found:\n" + _existingBingImageValue);
        }
        // Four columns: an INTEGER id key, name, icon and display order.
        final HashMap<String, TableInfo.Column> _columnsLogoIndustry = new HashMap<String, TableInfo.Column>(4);
        _columnsLogoIndustry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoIndustry.put("industry_name", new TableInfo.Column("industry_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoIndustry.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogoIndustry.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoIndustry = new TableInfo("logo_industry", _columnsLogoIndustry, _foreignKeysLogoIndustry, _indicesLogoIndustry);
        final TableInfo _existingLogoIndustry = TableInfo.read(_db, "logo_industry");
        if (!_infoLogoIndustry.equals(_existingLogoIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "logo_industry(com.briroria.renrezo.entity.api.LogoIndustry).\n"
                  + " Expected:\n" + _infoLogoIndustry + "\n"
                  + " Found:\n" + _existingLogoIndustry);
        }
        // Banner and card use identical column sets but are separate tables, each validated on its
        // own.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(13);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("thumbnail_medium", new TableInfo.Column("thumbnail_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_ad_lock", new TableInfo.Column("is_ad_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("file_blob_url", new TableInfo.Column("file_blob_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("zip_download_save_local_path", new TableInfo.Column("zip_download_save_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("font_urls", new TableInfo.Column("font_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "banner");
        if (!_infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "banner(com.briroria.renrezo.entity.api.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // Same thirteen columns as banner. A change to one table's shape does not carry over to
        // the other.
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(13);
        _columnsCard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("thumbnail_medium", new TableInfo.Column("thumbnail_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("is_ad_lock", new TableInfo.Column("is_ad_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("file_blob_url", new TableInfo.Column("file_blob_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("zip_download_save_local_path", new TableInfo.Column("zip_download_save_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("font_urls", new TableInfo.Column("font_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "card(com.briroria.renrezo.entity.api.Card).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Five columns keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsPosterCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsPosterCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterCategory.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterCategory.put("image_background", new TableInfo.Column("image_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterCategory.put("image_icon", new TableInfo.Column("image_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosterCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosterCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosterCategory = new TableInfo("poster_category", _columnsPosterCategory, _foreignKeysPosterCategory, _indicesPosterCategory);
        final TableInfo _existingPosterCategory = TableInfo.read(_db, "poster_category");
        if (!_infoPosterCategory.equals(_existingPosterCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "poster_category(com.briroria.renrezo.entity.api.PosterCategory).\n"
                  + " Expected:\n" + _infoPosterCategory + "\n"
                  + " Found:\n" + _existingPosterCategory);
        }
        // Fourteen columns: the thirteen shared with banner and card, plus category_id.
        final HashMap<String, TableInfo.Column> _columnsPoster = new HashMap<String, TableInfo.Column>(14);
        _columnsPoster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("thumbnail_medium", new TableInfo.Column("thumbnail_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("is_ad_lock", new TableInfo.Column("is_ad_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("file_blob_url", new TableInfo.Column("file_blob_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("zip_download_save_local_path", new TableInfo.Column("zip_download_save_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoster.put("font_urls", new TableInfo.Column("font_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoster = new TableInfo("poster", _columnsPoster, _foreignKeysPoster, _indicesPoster);
        final TableInfo _existingPoster = TableInfo.read(_db, "poster");
        if (!_infoPoster.equals(_existingPoster)) {
          return new RoomOpenHelper.ValidationResult(false, "poster(com.briroria.renrezo.entity.api.Poster).\n"
                  + " Expected:\n" + _infoPoster + "\n"
                  + " Found:\n" + _existingPoster);
        }
        // Reached only when all fifteen tables matched, so the open can proceed to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work after migration; validation has already run by this point.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6445c32ecf9972cf85b78f1cb3de120b", "8316ec7bcca962166d8da086f6dead3e");
    // Uses the context and file name from the configuration and installs the RoomOpenHelper
    // callback above, so all schema handling goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory turns the configuration into a helper. Connections are opened later, when the
    // database is first used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Neither the shadow-table map nor the view map has entries, because none of these tables is an
   * FTS table and no views are declared. The fifteen names are the tables observers may watch. A
   * table missing from this list would never report changes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logo_category","logo_template","hot_template","logo_font","logo_collection","logo_buy_history","logo_mine","auto_logo_collect_mine","logo_image_pack","bing_image_value","logo_industry","banner","card","poster_category","poster");
  }

  /**
   * Removes every row from all fifteen tables but keeps the tables themselves, the schema version
   * and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Gets the writable connection, opening the database and running the create or migrate steps
    // first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than the raw connection's, so the
      // deletes join any transaction the caller already holds.
      super.beginTransaction();
      // A DELETE with no WHERE clause empties the table. It does not reset AUTOINCREMENT counters,
      // so if logo_category last used id 57, the next insert after clearing gets 58.
      _db.execSQL("DELETE FROM `logo_category`");
      _db.execSQL("DELETE FROM `logo_template`");
      _db.execSQL("DELETE FROM `hot_template`");
      _db.execSQL("DELETE FROM `logo_font`");
      _db.execSQL("DELETE FROM `logo_collection`");
      _db.execSQL("DELETE FROM `logo_buy_history`");
      _db.execSQL("DELETE FROM `logo_mine`");
      _db.execSQL("DELETE FROM `auto_logo_collect_mine`");
      _db.execSQL("DELETE FROM `logo_image_pack`");
      _db.execSQL("DELETE FROM `bing_image_value`");
      _db.execSQL("DELETE FROM `logo_industry`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `poster_category`");
      _db.execSQL("DELETE FROM `poster`");
      // Only marked successful once all fifteen deletes have run. An exception in any of them
      // skips this line, and endTransaction then rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file, so VACUUM can then
      // shrink it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held one, endTransaction
      // above only closed the nested level, inTransaction stays true, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so the spec map is not read and an empty list is
   * returned. Version changes rely only on migrations passed in the configuration, or on
   * destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Returns an empty set, so no AutoMigrationSpec instance has to be supplied when building the
   * database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each of the thirteen DAO interfaces to the type converters it requires. Every list here
   * is empty, so no converter instance has to be supplied when building the database.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogoTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(HotTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(LogoFontDao.class, Collections.emptyList());
    _typeConvertersMap.put(LogoCollectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(LogoBuyHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(LogoMineDao.class, Collections.emptyList());
    _typeConvertersMap.put(AutoLogoCollectMineDao.class, Collections.emptyList());
    _typeConvertersMap.put(LogoImagePackDao.class, Collections.emptyList());
    _typeConvertersMap.put(LogoIndustryDao.class, Collections.emptyList());
    _typeConvertersMap.put(BannerDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardDao.class, Collections.emptyList());
    _typeConvertersMap.put(PosterCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(PosterDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: returns the cached instance without locking once it exists, and
   * otherwise creates it under the lock on this database.
   */
  @Override
  public LogoTemplateDao logoTemplateDao() {
    // Fast path. Once set, the field is never cleared in this class, so a non-null read can be
    // returned without the lock.
    if (logoTemplateDao != null) {
      return logoTemplateDao;
    } else {
      // All thirteen accessors lock on the same object, so the first calls to different DAOs from
      // different threads wait for one another.
      synchronized(this) {
        // Checked again inside the lock. Two threads that both saw null reach this line one at a
        // time, and only the first creates the instance.
        if(logoTemplateDao == null) {
          // The implementation receives this database, which it uses to reach connections and
          // transactions.
          logoTemplateDao = new LogoTemplateDaoImpl(this);
        }
        // Returned while still holding the lock, so the caller gets the instance that was just
        // published.
        return logoTemplateDao;
      }
    }
  }

  /**
   * Follows the same check, lock and re-check steps as logoTemplateDao, keeping one
   * HotTemplateDaoImpl for every caller.
   */
  @Override
  public HotTemplateDao hotTemplateDao() {
    if (hotTemplateDao != null) {
      return hotTemplateDao;
    } else {
      synchronized(this) {
        if(hotTemplateDao == null) {
          hotTemplateDao = new HotTemplateDaoImpl(this);
        }
        return hotTemplateDao;
      }
    }
  }

  @Override
  public LogoFontDao logoFontDao() {
    if (logoFontDao != null) {
      return logoFontDao;
    } else {
      synchronized(this) {
        if(logoFontDao == null) {
          logoFontDao = new LogoFontDaoImpl(this);
        }
        return logoFontDao;
      }
    }
  }

  /**
   * Declared before logoCollectionDao, although the fields are in the opposite order. Order does
   * not matter, because each accessor touches only its own field.
   */
  @Override
  public LogoBuyHistoryDao logoBuyHistoryDao() {
    if (logoBuyHistoryDao != null) {
      return logoBuyHistoryDao;
    } else {
      synchronized(this) {
        if(logoBuyHistoryDao == null) {
          logoBuyHistoryDao = new LogoBuyHistoryDaoImpl(this);
        }
        return logoBuyHistoryDao;
      }
    }
  }

  @Override
  public LogoCollectionDao logoCollectionDao() {
    if (logoCollectionDao != null) {
      return logoCollectionDao;
    } else {
      synchronized(this) {
        if(logoCollectionDao == null) {
          logoCollectionDao = new LogoCollectionDaoImpl(this);
        }
        return logoCollectionDao;
      }
    }
  }

  @Override
  public LogoMineDao logoMineDao() {
    if (logoMineDao != null) {
      return logoMineDao;
    } else {
      synchronized(this) {
        if(logoMineDao == null) {
          logoMineDao = new LogoMineDaoImpl(this);
        }
        return logoMineDao;
      }
    }
  }

  /**
   * Builds AutoLogoCollectMineDaoImpl at most once under the shared lock. Later calls read the
   * volatile field without locking.
   */
  @Override
  public AutoLogoCollectMineDao autoLogoCollectMineDao() {
    if (autoLogoCollectMineDao != null) {
      return autoLogoCollectMineDao;
    } else {
      synchronized(this) {
        if(autoLogoCollectMineDao == null) {
          autoLogoCollectMineDao = new AutoLogoCollectMineDaoImpl(this);
        }
        return autoLogoCollectMineDao;
      }
    }
  }

  @Override
  public LogoImagePackDao logoImagePackDao() {
    if (logoImagePackDao != null) {
      return logoImagePackDao;
    } else {
      synchronized(this) {
        if(logoImagePackDao == null) {
          logoImagePackDao = new LogoImagePackDaoImpl(this);
        }
        return logoImagePackDao;
      }
    }
  }

  @Override
  public LogoIndustryDao logoIndustryDao() {
    if (logoIndustryDao != null) {
      return logoIndustryDao;
    } else {
      synchronized(this) {
        if(logoIndustryDao == null) {
          logoIndustryDao = new LogoIndustryDaoImpl(this);
        }
        return logoIndustryDao;
      }
    }
  }

  /**
   * Each DAO accessor caches its own instance independently, so creating this one has no effect on
   * the other DAO fields.
   */
  @Override
  public BannerDao bannerDao() {
    if (bannerDao != null) {
      return bannerDao;
    } else {
      synchronized(this) {
        if(bannerDao == null) {
          bannerDao = new BannerDaoImpl(this);
        }
        return bannerDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new CardDaoImpl(this);
        }
        return cardDao;
      }
    }
  }

  @Override
  public PosterCategoryDao posterCategoryDao() {
    if (posterCategoryDao != null) {
      return posterCategoryDao;
    } else {
      synchronized(this) {
        if(posterCategoryDao == null) {
          posterCategoryDao = new PosterCategoryDaoImpl(this);
        }
        return posterCategoryDao;
      }
    }
  }

  /**
   * The last of the thirteen accessors. Each DAO has exactly one accessor here, and each accessor
   * fills only its own field.
   */
  @Override
  public PosterDao posterDao() {
    if (posterDao != null) {
      return posterDao;
    } else {
      synchronized(this) {
        if(posterDao == null) {
          posterDao = new PosterDaoImpl(this);
        }
        return posterDao;
      }
    }
  }
}
