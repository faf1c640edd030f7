package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 图片包
 * 对应表: logo_image_pack
 */
@Entity(tableName = "logo_image_pack")
@Data
@EqualsAndHashCode(of = "id")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogoImagePack {
    // ID
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    // 版本号
    @ColumnInfo(name = "version")
    private Integer version;

    // 是否会员内容
    @ColumnInfo(name = "is_vip")
    private Integer isVip;

    // 是否广告锁定
    @ColumnInfo(name = "is_ad_lock")
    private Integer isAdLock;

    // 展示顺序
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;

    // 图片地址列表
    @ColumnInfo(name = "image_urls")
    private List<String> imageUrls;

    // 图片包的代码
    @ColumnInfo(name = "pack_code")
    private String packCode;

    // 图片包的名称
    @ColumnInfo(name = "pack_name")
    private String packName;
    // 图片包的下载地址
    @ColumnInfo(name = "pack_download_url")
    private String packDownloadUrl;
    // 图片包的分类
    @ColumnInfo(name = "pack_type")
    private String packType;
    // 图片包的风格
    @ColumnInfo(name = "style")
    private String style;
    // 缩略图文件地址
    @ColumnInfo(name = "thumbnail_file_url")
    private String thumbnailFileUrl;
    // 下载保存文件的路径
    @ColumnInfo(name = "pack_save_local_path")
    private List<String> packSaveLocalPath;
}
