package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.briroria.renrezo.entity.api.Card;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Room generates the implementation. insertAll ignores conflicting cards, so stored cards are
 * never overwritten; changes go through update or updateAll.
 */
@Dao
public interface CardDao {

    /**
     * 查询所有 卡片 数据，按照 displayOrder 升序、Id 降序排列
     *
     * SELECT
     *     *
     * FROM
     *     card
     * ORDER BY
     *     display_order ASC,
     *     id DESC
     */
    @Query("select * from card order by display_order asc, id desc")
    Single<List<Card>> getAll();

    /**
     * 插入卡片数据，当插入时有冲突就忽略(IGNORE)
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<Card> cards);

    /**
     * 更新多个卡片数据
     */
    @Update
    void updateAll(List<Card> categories);

    /**
     * 删除多个卡片数据
     */
    @Delete
    void deleteAll(List<Card> categories);

    /**
     * 更新单个卡片数据
     */
    @Update
    void update(Card card);

}
