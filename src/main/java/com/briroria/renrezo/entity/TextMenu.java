/*
 * Describes one text-editing menu entry: a type string, plus Integer values for the enabled icon,
 * disabled icon and name.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class TextMenu {

    /**
     * Values expected in the type field.
     */
    public static final String TYPE_FONT = "FONT";
    public static final String TYPE_COLOR = "COLOR";
    public static final String TYPE_STROKE = "STROKE";
    public static final String TYPE_SHADOW = "SHADOW";
    public static final String TYPE_OPACITY = "OPACITY";
    public static final String TYPE_WORD_SPACE = "WORD_SPACE";
    public static final String TYPE_ADD = "ADD";

    private String type;
    private Integer iconEnable;
    private Integer iconDisable;
    private Integer name;

}
