/*
 * Room maps each field to a column of auto_logo_collect_mine, except the @Ignore one. Lombok
 * supplies the accessors, a no-argument constructor for Room and a builder over all fields.
 */
package com.briroria.renrezo.entity.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An auto-generated logo the user kept, one row of auto_logo_collect_mine.
 */
@Entity(tableName = "auto_logo_collect_mine")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AutoLogoCollectMine {
    /**
     * A null id on insert lets SQLite assign a new key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "user_id")
    private Long userId;
    @ColumnInfo(name = "template_id")
    private String templateId;
    @ColumnInfo(name = "logo_dir")
    private String logoDir;
    @ColumnInfo(name = "logo_template_config")
    private String templateConfig;
    @ColumnInfo(name = "thumb_image")
    private String thumbImage;
    @ColumnInfo(name = "create_time")
    private Long createTime;
    @ColumnInfo(name = "logo_type")
    private String logoType;
    @ColumnInfo(name = "mine_type")
    private String mineType;
    @ColumnInfo(name = "version_type")
    private String versionType;
    private String logoTemplateJson;
    @ColumnInfo(name = "can_export")
    private Boolean canExport;
    /**
     * Not stored, so it does not survive a round trip through the table.
     */
    @Ignore
    private boolean isFirstSave;
}
