/*
 * Declares Room operations on hot_template: a batch insert returning row ids, and clearing the
 * table.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.briroria.renrezo.entity.dao.HotTemplate;

import java.util.List;

@Dao
public interface HotTemplateDao {

    @Insert
    List<Long> insertHotTemplates(List<HotTemplate> hotTemplates);

    @Query("delete from hot_template")
    void deleteAll();
}
