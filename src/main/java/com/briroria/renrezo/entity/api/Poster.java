/*
 * Room maps each template to one row of the poster table, keyed by id, while Lombok supplies a
 * builder, all-args and no-args constructors, accessors and toString. Equality and hashCode use
 * only id, so two instances with the same id but different version or URLs compare equal and
 * collapse in a HashSet. The fontUrls list can be stored only through a Room type converter
 * registered on the database. The two @Ignore fields are not persisted, so rows read back leave
 * them null until the caller sets them.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.TemplateConfig;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * description：对应云端模版实体类
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString
@Entity(tableName = "poster")
public class Poster {

    /**
     * 模板id
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    /**
     * 所属分类id
     */
    @ColumnInfo(name = "category_id")
    private Long categoryId;

    /**
     * 模板名称
     */
    @ColumnInfo(name = "resource_name")
    private String resourceName;

    /**
     * 模板排序字段
     */
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;

    /**
     * 宽
     */
    @ColumnInfo(name = "width")
    private Integer width;

    /**
     * 高
     */
    @ColumnInfo(name = "height")
    private Integer height;

    /**
     * 模板缩略图
     */
    @ColumnInfo(name = "thumbnail_medium")
    private String thumbnailMedium;

    /**
     * 版本号
     */
    @ColumnInfo(name = "version")
    private Integer version;

    /**
     * 付费标识
     */
    @ColumnInfo(name = "is_vip")
    private Byte isVip;

    /**
     * 激励广告锁标志
     */
    @ColumnInfo(name = "is_ad_lock")
    private Byte isAdLock;

    /**
     * Stored in column is_free as a nullable Byte, like the other flag fields; no default is set
     * here, so an unset flag stays null rather than zero.
     */
    @ColumnInfo(name = "is_free")
    private Byte isFree;

    /**
     * 模板压缩包下载地址
     */
    @ColumnInfo(name = "file_blob_url")
    private String fileBlobUrl;

    /**
     * 模板本地压缩包保存路径
     */
    @ColumnInfo(name = "zip_download_save_local_path")
    private String zipDownloadSaveLocalPath;

    /**
     * 字体链接
     */
    @ColumnInfo(name = "font_urls")
    private List<String> fontUrls;

    /**
     * 模版配置
     */
    @Ignore
    private TemplateConfig templateConfig;

    /**
     * 模板所属分类
     */
    @Ignore
    private CategoryInfo categoryInfo;
}
