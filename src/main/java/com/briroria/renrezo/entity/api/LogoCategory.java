/*
 * Maps one logo category to a Room row in logo_category. It holds the category's code, name and
 * images along with its list of logo templates. Lombok supplies the accessors, constructors and
 * builder.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity(tableName = "logo_category")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LogoCategory {
    /**
     * With autoGenerate, Room treats a null id as unset on insert and assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "category_code")
    private String categoryCode;
    @ColumnInfo(name = "category_name")
    private String categoryName;
    @ColumnInfo(name = "image_background")
    private String imageBackground;
    @ColumnInfo(name = "image_icon")
    private String imageIcon;
    /**
     * The field is named logos, but its column is logo_template. The whole list is kept in this
     * single column.
     */
    @ColumnInfo(name = "logo_template")
    private List<LogoTemplate> logos;
}
