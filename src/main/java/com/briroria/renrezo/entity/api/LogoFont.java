package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 字体
 * 对应表: logo_font
 */
@Entity(tableName = "logo_font")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogoFont {
    // 数据库主键
    @PrimaryKey(autoGenerate = true)    // 自增主键
    @ColumnInfo(name = "id")
    private Long id;
    // 字体文件名
    @ColumnInfo(name = "font_file_name")
    private String fontFileName;
    // 字体文件源地址
    @ColumnInfo(name = "font_file_url")
    private String fontFileUrl;
    // 字体预览图地址
    @ColumnInfo(name = "font_image_url")
    private String fontImageUrl;
    // 本地保存路径
    @ColumnInfo(name = "save_local_path")
    private String saveLocalPath;

    // 是否已下载
    @ColumnInfo(name = "is_downloaded")
    private Boolean isDownloaded;
    // 是否有版权
    @ColumnInfo(name = "has_copyright")
    private Boolean hasCopyright;
    // 是否已授权
    @ColumnInfo(name = "is_authorized")
    private Boolean isAuthorized;

    // 字体链接
    @ColumnInfo(name = "font_link")
    private String fontLink;

    // 展示顺序
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;

    /**
     * Boolean.TRUE.equals gives false for both null and false. Room reads private fields through
     * their getters, so a null flag is also saved as false.
     */
    public Boolean getHasCopyright() {
        return Boolean.TRUE.equals(this.hasCopyright);
    }

    /**
     * This is null-safe in the same way as getHasCopyright.
     */
    public Boolean getIsAuthorized() {
        return Boolean.TRUE.equals(this.isAuthorized);
    }
}
