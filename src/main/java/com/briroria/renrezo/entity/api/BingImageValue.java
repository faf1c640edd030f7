/*
 * Room entity whose rows each hold one Bing image search result, including the text it was
 * searched under. Lombok generates its accessors, builder and constructors. The two nested holder
 * objects are each stored in a single column through the Converters type converters.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.dao.Converters;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The image value of BingApi
 * <p>
 * The search result of BingImageApi
 */
@Entity(tableName = "bing_image_value")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BingImageValue {

    /**
     * Boxed Long so a new object can leave it null and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;
    /**
     * Column names form the stored table schema, so renaming any of them changes the table Room
     * expects.
     */
    @ColumnInfo(name = "search_name")
    private String searchName;

    @ColumnInfo(name = "web_search_url")
    private String webSearchUrl;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "thumbnail_url")
    private String thumbnailUrl;
    @ColumnInfo(name = "date_published")
    private String datePublished;
    @ColumnInfo(name = "isFamily_friendly")
    private Boolean isFamilyFriendly;
    @ColumnInfo(name = "creative_commons")
    private String creativeCommons;
    @ColumnInfo(name = "content_url")
    private String contentUrl;
    @ColumnInfo(name = "host_page_url")
    private String hostPageUrl;
    @ColumnInfo(name = "content_size")
    private String contentSize;
    @ColumnInfo(name = "encoding_format")
    private String encodingFormat;
    @ColumnInfo(name = "host_page_display_url")
    private String hostPageDisplayUrl;
    /**
     * Width and height are kept as text, so numeric comparison or arithmetic needs parsing first.
     */
    @ColumnInfo(name = "width")
    private String width;
    @ColumnInfo(name = "height")
    private String height;
    /**
     * Thumbnail has no table of its own; Converters turns it into one column value and back.
     */
    @ColumnInfo(name = "thumbnail")
    @TypeConverters(Converters.class)
    private Thumbnail thumbnail;

    @ColumnInfo(name = "image_insights_token")
    private String imageInsightsToken;

    @ColumnInfo(name = "insights_metadata")
    @TypeConverters(Converters.class)
    private InsightsMetadata insightsMetadata;
    @ColumnInfo(name = "image_id")
    private String imageId;
    @ColumnInfo(name = "accent_color")
    private String accentColor;

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Thumbnail {
        private String width;
        private String height;
    }

    /**
     * Boxed Integer counts let a missing value stay null instead of becoming zero.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class InsightsMetadata {
        private Integer pagesIncludingCount;
        private Integer availableSizesCount;
    }

}
