/*
 * Declares Room access to logo_industry: bulk insert, clearing the whole table, and a Single of
 * every row sorted by ascending display_order.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.briroria.renrezo.entity.api.LogoIndustry;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface LogoIndustryDao {
    @Insert
    void insertIndustries(List<LogoIndustry> industries);

    @Query("delete from logo_industry")
    void deleteAllIndustries();

    @Query("select * from logo_industry order by display_order asc")
    Single<List<LogoIndustry>> getIndustries();
}
