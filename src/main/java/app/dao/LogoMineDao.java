/*
 * Declares Room access to logo_mine rows. Reads return one user's rows, newest create_time first,
 * or one row by id. Insert returns the new row id, and update and delete return affected-row
 * counts.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.briroria.renrezo.entity.dao.LogoMine;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface LogoMineDao {
    @Query("select * from logo_mine where user_id = :userId order by create_time desc")
    Single<List<LogoMine>> getMinesByUserId(Long userId);

    @Update
    int updateMines(List<LogoMine> mines);

    @Update
    int updateMine(LogoMine mine);

    @Delete
    int deleteMine(LogoMine mine);

    @Insert
    Long insertMine(LogoMine mine);

    @Query("select * from logo_mine where id = :id")
    Single<LogoMine> getMine(Long id);
}
