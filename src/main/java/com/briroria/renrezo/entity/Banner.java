/*
 * Banner data holder; Lombok generates a builder, all-args constructor, accessors, equality and
 * toString from its two public fields.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
@Builder
@AllArgsConstructor
public class Banner {

    public Long id;

    // 资源ID
    public Integer bannerUrl;

}
