/*
 * Declares Room access to logo_image_pack: inserts that replace on conflict, updates or deletes of
 * given packs, and a read of one pack type ordered by display_order.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.briroria.renrezo.entity.api.LogoImagePack;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface LogoImagePackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LogoImagePack> packList);

    @Update
    void updateAll(List<LogoImagePack> packList);

    /**
     * Deletes only the rows whose primary key matches a pack in the list, not the whole table.
     */
    @Delete
    void deleteAll(List<LogoImagePack> packList);

    @Query("select * from logo_image_pack where pack_type =:type order by display_order asc")
    Single<List<LogoImagePack>> findByPackType(String type);

    @Update
    void update(LogoImagePack pack);

}
