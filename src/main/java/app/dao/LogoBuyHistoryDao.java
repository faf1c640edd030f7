/*
 * Declares Room access to logo_buy_history: a batch insert that replaces conflicting rows, and one
 * user's rows newest first as an RxJava Single.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briroria.renrezo.entity.api.LogoBuyHistory;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface LogoBuyHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistories(List<LogoBuyHistory> logoBuyHistoryList);

    @Query("select * from logo_buy_history where user_id = :userId order by create_timestamp desc")
    Single<List<LogoBuyHistory>> findByUserId(Long userId);
}
