/*
 * A category id and name pair; the no-args constructor leaves them at 0 and the empty string.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分类图标分类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CategoryInfo {
    private long categoryId = 0;// 类别 id
    private String categoryName = "";// 类别的名称
}
