/*
 * Describes one template as data: canvas size and alignment, a background, lists of image and text
 * layers, and logo, product and price fields. Lombok's @Data generates the accessors, equals,
 * hashCode and toString for each class. Image and Text extend BaseItem, so every layer shares the
 * same type, frame, size, margin, angle and centre fields.
 */
package com.briroria.renrezo.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import app.sticker.FillConfig;

import java.util.List;
import java.util.UUID;

@Data
public class TemplateConfig {
    /**
     * Each new instance gets a random UUID with its hyphens removed, a 32-character hex string,
     * unless a setter replaces it.
     */
    private String id = UUID.randomUUID().toString().replace("-", "");
    private String logoDir;
    private String autoLogoId;
    private String logoId;
    private String logoThumbUrl;
    private String productCode;
    private Double priceOriginal;//价格
    private Double priceDiscount;//折扣
    private Integer discountLeft;

    private Basic basic;
    private List<Image> image;
    private List<Text> text;

    public boolean isCollect;

    @Data
    public static class BaseItem {
        private String id = UUID.randomUUID().toString().replace("-", "");
        private String type;
        public static final BaseItem COMPAT_BACKGROUND = new BaseItem();

        private Integer viewIndex;
        private String frame;
        private Float marginStart;
        private Float marginTop;
        private Float width;
        private Float height;
        private Float angle;
        private Float centerX;
        private Float centerY;

        static {
            // Runs once when the class is loaded, so the shared item reports type "background"
            // while its other fields stay null.
            COMPAT_BACKGROUND.setType("background");
        }
    }

    @Data
    public static class Basic {
        private Integer width;
        private Integer height;
        private String layoutAlign;
        private Background background;
    }

    @Data
    public static class Background {
        private String id = UUID.randomUUID().toString().replace("-", "");
        private String imageName;
        private String color;
        private Integer type;
        private Boolean replaceable;//允许替换

        /**
         * Builds a new Background on each call, so callers can change the result without affecting
         * one another; every field except type stays at its default.
         */
        public static Background getTransparent() {
            Background background = new Background();
            background.setType(0);
            return background;
        }
    }

    /**
     * With callSuper set, equality also compares the BaseItem fields, so two images that differ
     * only in id or position are not equal.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class Image extends BaseItem {
        private String imageName;
        private Float opacity;
        private String imageColor;
        private FillConfig stickerTexture;
        private Boolean replaceable;//允许替换
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class Text extends BaseItem {
        //无用的数据
        @Deprecated
        private Boolean isSvgText = true;
        private Float opacity;//透明度
        private String string;//文字
        private String fontName;//字体名称
        private String fontUrl;//字体文件
        private Float fontSize;//字体大小
        private String textColor;//字体颜色
        private Float wordSpace; //字间距
        private String orientation;//方向
        private String mirror; //镜像
        //描边
        private Boolean strokeEnable;
        /**
         * These stroke defaults, like the shadow ones below, hold for any Text whose values are
         * never set.
         */
        private Float strokeWidth = 1f;
        private String strokeColor = "#000000";
        private Boolean strokeClip; //裁剪
        //阴影
        private Boolean shadowEnable;
        private String shadowColor = "#000000";
        private Float shadowOffset = 5f;
        private Float shadowRadius = 5f;
        //字体版权
        private String fontCopyrightUrl;
        private Boolean hasCopyright;
        private Boolean isAuthorized;

        // Values above 10 are scaled down by 1000 and stored back into the field.
        public Float getWordSpace() {
            // A missing spacing is written back as 0, so later reads of the field see 0 rather
            // than null.
            if (wordSpace == null) {
                wordSpace = 0f;
            }
            // Math.abs makes negative values scale too: 50 becomes 0.05 and -20 becomes -0.02,
            // while 10 or 2.5 pass through unchanged.
            if (Math.abs(wordSpace) > 10) {
                wordSpace = wordSpace / 1000f;
            }
            return wordSpace;
        }
    }
}
