/*
 * Lombok data holder pairing a color value with a border flag.
 */
package com.briroria.renrezo.entity;

import lombok.Data;

@Data
public class BackgroundColor {
    private Integer color;
    private Boolean hasBorder;
}
