/*
 * Declares Room queries for a user's collected logo entries: list them newest first as a deferred
 * Single, delete one user's entries for a template, and insert one entry returning its id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface AutoLogoCollectMineDao {
    @Query("select * from auto_logo_collect_mine where user_id = :userId order by create_time desc")
    Single<List<com.briroria.renrezo.entity.dao.AutoLogoCollectMine>> queryByUser(Long userId);

    @Query("delete from auto_logo_collect_mine where template_id = :template_id and user_id = :userId")
    void deleteByTemplate(String template_id, Long userId);

    @Insert
    Long insert(com.briroria.renrezo.entity.dao.AutoLogoCollectMine autoLogoCollectMineDao);
}
