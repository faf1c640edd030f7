package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 一个素材组
 */
@Data
@AllArgsConstructor
@Builder
public class ElementPack {
//    素材组id
    private Long elementCategoryId;
//    素材组名字
    private String elementCategoryName;
//    下载的本地路径
    private String elementImageLocalUrl;

}
