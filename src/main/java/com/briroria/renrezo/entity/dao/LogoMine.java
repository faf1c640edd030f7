/*
 * Room maps the fields to logo_mine columns, while the two @Ignore fields are kept only in memory.
 * Lombok generates the accessors, a builder and the constructors used by Room and by callers.
 */
package com.briroria.renrezo.entity.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.briroria.renrezo.entity.api.LogoTemplate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A logo the user saved, one row of logo_mine. templateConfig holds the LogoTemplateConfig JSON.
 */
@Entity(tableName = "logo_mine")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogoMine {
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
    /**
     * The column is NOT NULL in the schema. The SQL default only fills rows inserted without this
     * column.
     */
    @NonNull
    @ColumnInfo(name = "version_type", defaultValue = "old")
    private String versionType;
    /**
     * Also NOT NULL but with no default, so every insert must set a value.
     */
    @NonNull
    @ColumnInfo(name = "can_export")
    private Boolean canExport;
    /**
     * An in-memory LogoTemplate that Room neither reads nor writes, so loaded rows have it null.
     */
    @Ignore
    private LogoTemplate logoTemplate;
    @Ignore
    private boolean isFirstSave;
}
