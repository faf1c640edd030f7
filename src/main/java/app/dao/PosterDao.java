/*
 * Declares Room access to stored posters: read all posters, or one category's posters sorted by
 * display_order ascending with ties broken by id descending (equal orders with ids 5 and 9 give 9
 * then 5), as deferred Singles, plus batch insert, update and delete.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface PosterDao {
    /**
     * 根据分类id获取海报列表
     * @param categoryId categoryId
     * @return Single
     */
    @Query("select * from poster where category_id = :categoryId order by display_order asc, id desc ")
    Single<List<com.briroria.renrezo.entity.api.Poster>> loadPostersByCategory(Long categoryId);

    @Query("select * from poster")
    Single<List<com.briroria.renrezo.entity.api.Poster>> loadAllPosters();

    /**
     * Posters whose key already exists are skipped without error, leaving the stored row unchanged
     * instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertPosters(List<com.briroria.renrezo.entity.api.Poster> posters);

    @Update
    void updatePosters(List<com.briroria.renrezo.entity.api.Poster> posters);

    @Update
    void updatePoster(com.briroria.renrezo.entity.api.Poster poster);

    @Delete
    void deletePosters(List<com.briroria.renrezo.entity.api.Poster> posters);
}
