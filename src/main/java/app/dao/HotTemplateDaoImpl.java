/*
 * Writes and clears hot_template rows through Room. An insertion adapter binds id and template_id
 * and reports the new row ids, and a shared delete statement empties the table. Both operations
 * run inside a transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroria.renrezo.entity.dao.HotTemplate;

import java.util.List;

public final class HotTemplateDaoImpl implements HotTemplateDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<HotTemplate> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public HotTemplateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HotTemplate>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, HotTemplate entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTemplateId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT fails on a constraint clash; the exception skips setTransactionSuccessful, so
        // no row of the batch is kept.
        return "INSERT OR ABORT INTO `hot_template` (`id`,`template_id`) VALUES (?,?)";
      }
    };
    // Compiled once and reused across calls; the acquire and release in deleteAll must stay
    // paired.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from hot_template";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertHotTemplates(final List<HotTemplate> hotTemplates) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per input, in list order.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(hotTemplates);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction in finally, so the statement goes back for reuse even when
      // the delete throws.
      deleteAllStatement.release(_stmt);
    }
  }
}
