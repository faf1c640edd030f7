/*
 * Declares the poster_category operations: an insert of a list that skips conflicting rows, a
 * Single that reads every row, and deletion of listed categories by key.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briroria.renrezo.entity.api.PosterCategory;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface PosterCategoryDao {


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<PosterCategory> posterCategories);

    @Query("select * from poster_category ")
    Single<List<PosterCategory>> findAll();

    @Delete
    void deleteAll(List<PosterCategory> posterCategories);

}
