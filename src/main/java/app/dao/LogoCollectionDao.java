package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briroria.renrezo.entity.api.LogoCollection;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Room interface for the logo_collection table.
 */
@Dao
public interface LogoCollectionDao {

    /**
     * REPLACE overwrites a row with the same key. The returned value is the row id of the inserted
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(LogoCollection logoCollection);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LogoCollection> logoCollectionList);

    /**
     * Newest first. A null userId matches no row, because SQL equality with NULL is never true.
     */
    @Query("select * from logo_collection where user_id = :userId order by create_timestamp desc")
    Single<List<LogoCollection>> findByUserId(Long userId);

    /**
     * If no row matches, the Single ends with an error instead of emitting a value.
     * Arguments are userId then templateId, the reverse of deleteByTemplateAndUser. If no row
     * matches, the Single fails.
     */
    @Query("select * from logo_collection where template_id = :templateId and user_id = :userId")
    Single<LogoCollection> findByTemplateAndUser(Long userId, String templateId);

    /**
     * The parameter order here (template, then user) is the reverse of findByTemplateAndUser. The
     * result is the number of rows removed.
     */
    @Query("delete from logo_collection where template_id = :logoId and user_id = :userId")
    int deleteByTemplateAndUser(String logoId, Long userId);

    /**
     * Returns the number of rows removed, which is 0 on an empty table.
     */
    @Query("delete from logo_collection")
    int deleteAll();
}
