package com.briroria.renrezo.entity.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A template id of the "hot" category, one row of hot_template.
 */
@Entity(tableName = "hot_template")
@Data
@NoArgsConstructor
public class HotTemplate {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "template_id")
    private String templateId;
}
