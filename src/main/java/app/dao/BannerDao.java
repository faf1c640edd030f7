/*
 * Room data-access interface for banner rows: batch insert that skips rows breaking a table
 * constraint, batch and single updates, batch delete, and one asynchronous read.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.briroria.renrezo.entity.api.Banner;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface BannerDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<Banner> banners);

    @Update
    void updateAll(List<Banner> banners);

    @Delete
    void deleteAll(List<Banner> banners);

    @Update
    void update(Banner banner);

    /**
     * Sorted by display_order ascending; rows with equal display_order put the higher id first.
     */
    @Query("select * from banner order by display_order asc, id desc")
    Single<List<Banner>> getAllBanners();
}
