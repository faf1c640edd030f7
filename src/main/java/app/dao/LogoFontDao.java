/*
 * Declares Room access to the logo_font table: bulk inserts that replace on conflict, clearing
 * every row, and reading all fonts by display_order ascending as a Single.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briroria.renrezo.entity.api.LogoFont;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface LogoFontDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LogoFont> list);

    @Query("DELETE FROM logo_font")
    void deleteAll();

    @Query("select * from logo_font order by display_order asc")
    Single<List<LogoFont>> findAllOrdered();

}
