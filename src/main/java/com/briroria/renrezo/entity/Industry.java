/*
 * Industry data holder; Lombok derives a builder, all-args constructor, accessors, equality and
 * toString from its id, icon and name fields.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 行业实体
 */
@ToString
@EqualsAndHashCode
@Getter
@Setter
@Builder
@AllArgsConstructor
public class Industry {

    public Long id;

    // 图标
    public Integer industryIcon;

    // 行业
    public String industryName;

}
