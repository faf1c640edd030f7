/*
 * Room entity for the card table: one row per card, holding its layout size, order, flags,
 * download locations and font URL list. Equality and hashing use only the id, and the template
 * configuration is kept in memory but never stored.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.briroria.renrezo.entity.TemplateConfig;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Only id takes part in equals and hashCode, so two cards with the same id count as equal even
 * when their other columns differ.
 */
@EqualsAndHashCode(of = {"id"})
@Data
@ToString
@Entity(tableName = "card")
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Card {
    @ColumnInfo(name = "id")
    @PrimaryKey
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
    // Excluded from the table, so a card loaded from the database has a null templateConfig until
    // it is set again.
    @Ignore
    private TemplateConfig templateConfig;

    // Used by the id-based equals so that a subclass can refuse equality symmetrically.
    public boolean canEqual(Object o) {
        return o instanceof Card;
    }
}
