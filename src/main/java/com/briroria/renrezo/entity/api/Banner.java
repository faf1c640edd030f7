/*
 * Describes one banner resource as a row of the Room table banner: size, display order, version,
 * flag bytes, a blob URL, a local zip path and font URLs. The template configuration lives only in
 * memory, and equality rests on the id alone, so two copies of one row with different contents
 * still match.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.briroria.renrezo.entity.TemplateConfig;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok compares ids null-safely, so two banners that both have a null id count as equal and
 * share a hash code.
 */
@Entity(tableName = "banner")
@Data
@Builder
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class Banner {

    // equality and hash code depend on the id only
    @EqualsAndHashCode.Include
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "resource_name")
    private String resourceName;

    @ColumnInfo(name = "display_order")
    private Integer displayOrder;

    @ColumnInfo(name = "width")
    private Integer width;

    @ColumnInfo(name = "height")
    private Integer height;

    @ColumnInfo(name = "thumbnail_medium")
    private String thumbnailMedium;

    @ColumnInfo(name = "version")
    private Integer version;

    @ColumnInfo(name = "is_vip")
    private Byte isVip;

    @ColumnInfo(name = "is_ad_lock")
    private Byte isAdLock;

    @ColumnInfo(name = "is_free")
    private Byte isFree;

    @ColumnInfo(name = "file_blob_url")
    private String fileBlobUrl;

    @ColumnInfo(name = "zip_download_save_local_path")
    private String zipDownloadSaveLocalPath;

    @ColumnInfo(name = "font_urls")
    private List<String> fontUrls;

    /**
     * Room keeps no column for this field, so a banner read back from the table has a null
     * templateConfig until a caller sets it.
     */
    @Ignore
    private TemplateConfig templateConfig;

    public Banner() {
    }

    public Banner(Long id, String resourceName, Integer displayOrder, Integer width, Integer height, String thumbnailMedium, Integer version, Byte isVip, Byte isAdLock, Byte isFree, String fileBlobUrl, String zipDownloadSaveLocalPath, List<String> fontUrls, TemplateConfig templateConfig) {
        this.id = id;
        this.resourceName = resourceName;
        this.displayOrder = displayOrder;
        this.width = width;
        this.height = height;
        this.thumbnailMedium = thumbnailMedium;
        this.version = version;
        this.isVip = isVip;
        this.isAdLock = isAdLock;
        this.isFree = isFree;
        this.fileBlobUrl = fileBlobUrl;
        this.zipDownloadSaveLocalPath = zipDownloadSaveLocalPath;
        this.fontUrls = fontUrls;
        this.templateConfig = templateConfig;
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so a subclass can override
     * this to refuse equality with plain banners.
     */
    public boolean canEqual(Object o) {
        return o instanceof Banner;
    }
}
