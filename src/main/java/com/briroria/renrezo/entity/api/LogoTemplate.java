/*
 * Describes a logo template both as a Room row in the logo_template table and as an in-memory
 * object carrying extra non-persisted fields; Lombok generates accessors, a builder and both
 * constructors.
 */
package com.briroria.renrezo.entity.api;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.dao.AutoLogoCollectMine;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because equals and hashCode cover only the id, sets and maps of templates keep one entry per id
 * even when the other fields differ.
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Entity(tableName = "logo_template")
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LogoTemplate {
    // Templates are equal when their ids match
    @EqualsAndHashCode.Include
    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey
    private String id;
    /**
     * Boxed wrapper types throughout let each column be NULL in the table, so callers must
     * null-check before unboxing.
     */
    @ColumnInfo(name = "category_id")
    private Long categoryId;
    @ColumnInfo(name = "width")
    private Integer width;
    @ColumnInfo(name = "height")
    private Integer height;
    // 是否广告解锁
    @ColumnInfo(name = "is_ad_lock")
    private Integer isAdLock;
    // 是否免费
    @ColumnInfo(name = "is_free")
    private Integer isFree;
    // 是否VIP
    @ColumnInfo(name = "is_vip")
    private Integer isVip;
    // 版本号
    @ColumnInfo(name = "version")
    private Integer version;
    @ColumnInfo(name = "discount_left")
    private Integer discountLeft;
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;
    @ColumnInfo(name = "file_blob_url")
    private String fileBlobUrl;
    /**
     * Room has no built-in mapping for a List, so storing this column requires a type converter
     * registered with the database.
     */
    @ColumnInfo(name = "font_urls")
    private List<String> fontUrls;
    // 折扣价格
    @ColumnInfo(name = "price_discount")
    private Double priceDiscount;
    // 原价
    @ColumnInfo(name = "price_original")
    private Double priceOriginal;
    // 产品代码
    @ColumnInfo(name = "product_code")
    private String productCode;
    // 资源名称
    @ColumnInfo(name = "resource_name")
    private String resourceName;
    // 预览中图
    @ColumnInfo(name = "thumbnail_medium")
    private String thumbnailMedium;
    // 预览小图
    @ColumnInfo(name = "thumbnail_small")
    private String thumbnailSmall;
    // 本地下载地址
    @ColumnInfo(name = "zip_download_save_local_path")
    private String zipDownloadSaveLocalPath;
    @ColumnInfo(name = "logo_type")
    private String logoType;
    // 模板资源版本类型，默认 old
    @ColumnInfo(name = "version_type", defaultValue = "old")
    @NonNull
    private String versionType;
    // 模板配置
    @Ignore
    private TemplateConfig templateConfig;
    // 是否购买
    @Ignore
    private Boolean isBuy;
    @Ignore
    // 关联分类
    private CategoryInfo categoryInfo;
    /**
     * Likewise absent from the table.
     */
    @Ignore
    private AutoLogoCollectMine autoLogoCollectMine;

}
