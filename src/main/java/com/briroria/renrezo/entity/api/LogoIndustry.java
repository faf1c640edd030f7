package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

// Logo 行业
@Entity(tableName = "logo_industry")
@Data
@EqualsAndHashCode(of = "id")
public class LogoIndustry {
    // 数据库主键
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    // 行业名称
    @ColumnInfo(name = "industry_name")
    private String industryName;
    // 图标地址
    @ColumnInfo(name = "icon_url")
    private String iconUrl;
    // 展示顺序
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;
}
