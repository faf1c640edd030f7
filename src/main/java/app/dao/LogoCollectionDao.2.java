package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briroria.renrezo.entity.api.LogoCollection;

import java.util.List;

import rx.RxSingle;

/**
 * Room interface for the logo_collection table.
 */
@Dao
public interface LogoCollectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LogoCollection> list);

    /**
     * Newest first. A null userId matches no row, because SQL equality with NULL is never true.
     */
    @Query("select * from logo_collection where user_id = :userId order by create_timestamp desc")
    RxSingle<List<LogoCollection>> findByUserId(Long userId);

    @Query("delete from logo_collection")
    int deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(LogoCollection logoCollection);

    @Query("delete from logo_collection where template_id = :templateId and user_id = :userId")
    int deleteByTemplateAndUser(String templateId, Long userId);

    /**
     * Arguments are userId then templateId, the reverse of deleteByTemplateAndUser. If no row
     * matches, the Single fails.
     */
    @Query("select * from logo_collection where template_id = :templateId and user_id = :userId")
    RxSingle<LogoCollection> findByTemplateAndUser(Long userId, String templateId);

}
