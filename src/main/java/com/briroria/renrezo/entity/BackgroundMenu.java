/*
 * Describes one background category menu entry, which can be built through Lombok's builder or
 * either constructor.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个背景分类菜单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BackgroundMenu {
    /**
     * These are the expected values of type, but type is a plain String, so nothing here enforces
     * them.
     */
    public static final String TYPE_TRANSPARENT = "TRANSPARENT";
    public static final String TYPE_PACK = "PACK";
    public static final String TYPE_COLOR = "COLOR";
    public static final String TYPE_PHOTO = "PHOTO";

    /**
     * A sentinel id value; id is a boxed Integer, so it can also be null.
     */
    public static final int ID_NONE = -1;

    private Integer id;
    private String type;
    private String name;
    private Integer thumbLocal;
    private String thumbUrl;
    private String zipUrl;
    private Integer version;

}
