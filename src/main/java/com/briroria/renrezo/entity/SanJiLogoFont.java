/*
 * Lombok bean for one font: display name, font file name and thumbnail name.
 */
package com.briroria.renrezo.entity;

import lombok.Data;

@Data
public class SanJiLogoFont {

    private String fontName;
    private String fontFileName;
    private String thumbnailName;

}
