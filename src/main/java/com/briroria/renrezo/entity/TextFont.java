/*
 * Holds one selectable text font. Gson maps the display name, font name, thumbnail, VIP flag and
 * Chinese flag from the JSON keys given in their annotations, while the Typeface field has no
 * serialized name.
 */
package com.briroria.renrezo.entity;

import android.graphics.Typeface;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class TextFont {

    /**
     * Default entry built on the platform default typeface, with fontName and thumbnail left null.
     */
    public static TextFont SYSTEM_FONT = TextFont.builder()
            .displayName("默认")
            .typeface(Typeface.DEFAULT)
            .vipStatus(false)
            .isChinese(false)
            .build();

    // 显示在界面上的名称
    @SerializedName(value = "display_name")
    private String displayName;
    // 字体系统名称
    @SerializedName(value = "font_name")
    private String fontName;
    // 缩略图
    @SerializedName(value = "thumbnail")
    private String thumbnail;
    // 是否需要VIP
    @SerializedName(value = "VipStatus")
    private Boolean vipStatus;
    // 是否中文字体
    @SerializedName(value = "isChinese")
    private Boolean isChinese;

    private Typeface typeface;

    public TextFont() {}
}
