package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.briroria.renrezo.entity.api.LogoTemplate;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Logo 模板 Dao 类
 */
@Dao
public interface LogoTemplateDao {
    /**
     * Templates whose key already exists are skipped silently and the stored row is kept. Use
     * updateAll to refresh them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<LogoTemplate> logoTemplates);

    /**
     * 从数据库查询指定的多个 Logo 模板
     *
     * @param templateIds 模板 id 集合
     * @return Logo 模板列表
     */
    @Query("select * from logo_template where id in (:templateIds)")
    List<LogoTemplate> findByIds(List<String> templateIds);

    /**
     * Rows are matched by primary key. Templates not yet in the table are not inserted.
     */
    @Update
    void updateAll(List<LogoTemplate> logoTemplates);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LogoTemplate logoTemplate);

    @Update
    void update(LogoTemplate logoTemplate);

    /**
     * A blocking call that returns null when no row matches.
     */
    @Query("select * from logo_template where id = :templateId")
    LogoTemplate findById(String templateId);

    /**
     * Unlike findById, this fails with EmptyResultSetException when the template is absent.
     */
    @Query("select * from logo_template where id = :templateId")
    Single<LogoTemplate> observeById(String templateId);

    /**
     * 根据版本 version 查找 Logo 模板列表
     *
     * @return Logo 模板
     */
    @Query("select * from logo_template where version_type = :version order by display_order asc")
    Single<List<LogoTemplate>> findByVersionOrdered(String version);


    /**
     * 根据版本 version 查找已分类的 Logo 模板列表
     *
     * @return Logo 模板
     */
    @Query("select * from logo_template where category_id IS NOT NULL and version_type = :version")
    Single<List<LogoTemplate>> findCategorizedByVersion(String version);


    /**
     * 根据版本 version 查找热门 Logo 模板列表
     *
     * @return Logo 模板
     */
    @Query("select * from logo_template where id in (select template_id from hot_template) and version_type = :version order by display_order asc")
    Single<List<LogoTemplate>> findHotByVersion(String version);

    /**
     * 删除 Logo 模板
     *
     * @param posterTemplates Logo 模板
     */
    @Delete
    void deleteAll(List<LogoTemplate> posterTemplates);

    /**
     * 根据分类和版本查找 Logo 模板
     *
     * @return Logo 模板
     */
    @Query("select * from logo_template where category_id = :categoryId and version_type = :version order by display_order asc")
    Single<List<LogoTemplate>> findByCategoryAndVersion(Long categoryId, String version);

}
