/*
 * Lombok bean for one logo size, holding a code, description, integer width and height, and float
 * scale factors.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class LogoSize {

    private String code;
    private String desc;
    private Integer width;
    private Integer height;
    /**
     * Float scale factors kept alongside the integer width and height.
     */
    private Float scaleWidth;
    private Float scaleHeight;

}
