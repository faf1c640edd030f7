/*
 * Describes one background group; it is created through the builder or the all-args constructor,
 * since no no-args constructor is generated.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 一个背景组
 */
@Data
@AllArgsConstructor
@Builder
public class BackgroundPack {
    /**
     * 背景组id
     */
    private long backgroundId;
    /**
     * 背景组名称
     */
    private String backgroundCategoryName;
    /**
     * The color and image URL are plain Strings, and their format is not checked here.
     */
    private String backgroundColor;
    private String backgroundImageUrl;

}
