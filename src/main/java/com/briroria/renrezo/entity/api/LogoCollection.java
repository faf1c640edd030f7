/*
 * Records that a user has collected a logo template, as a Room row in logo_collection. The
 * composite key allows one row per user and template pair. Equality follows the same two fields.
 */
package com.briroria.renrezo.entity.api;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The primary key spans both columns, so both must be non-null.
 */
@Entity(tableName = "logo_collection", primaryKeys = {"user_id", "template_id"})
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LogoCollection {
    @NonNull
    @ColumnInfo(name = "user_id")
    @EqualsAndHashCode.Include
    private Long userId;
    @NonNull
    @ColumnInfo(name = "template_id")
    @EqualsAndHashCode.Include
    private String templateId;
    @ColumnInfo(name = "create_timestamp")
    private Long createTimestamp;
    // Not stored; a loaded row leaves it null until other code sets it.
    @Ignore
    private LogoTemplate logoTemplate;
}
