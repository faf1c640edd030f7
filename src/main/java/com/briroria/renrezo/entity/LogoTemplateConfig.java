/*
 * Holds a logo template layout as plain mutable data: canvas size, alignment and background, plus
 * lists of image and text layers that share position and size fields through BaseItem. Each
 * config, background and layer gets a random 32-character hex id when built, which setId can
 * overwrite. Lombok generates equality and hashing, and the canEqual overrides follow its pattern
 * so a subclass object never compares equal to a plain parent.
 */
package com.briroria.renrezo.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.UUID;

@EqualsAndHashCode
@ToString
public class LogoTemplateConfig {
    /**
     * The id takes part in the generated equals and hashCode, so two fresh configs with identical
     * content still compare unequal.
     */
    public String id = UUID.randomUUID().toString().replace("-", "");
    public Long templateId;
    @Getter @Setter
    public String logoDir;
    public Basic basic;
    public List<Image> image;
    public List<Text> text;

    /**
     * Lombok's equals calls this on the other object, so only LogoTemplateConfig instances can
     * match.
     */
    public boolean canEqual(Object o) {
        return o instanceof LogoTemplateConfig;
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Basic {
        public Integer width;
        public Integer height;
        public String layoutAlign;
        public Background background;

        public boolean canEqual(Object o) {
            return o instanceof Basic;
        }
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Background {
        public String id = UUID.randomUUID().toString().replace("-", "");
        @Getter @Setter
        public String imageName;
        @Getter @Setter
        public String color;
        public Integer type;

        /**
         * Builds a new background with type 0 and no image or color; because of the random id, two
         * calls never return equal objects.
         */
        public static Background getTransparent() {
            Background transparent = new Background();
            transparent.setType(0);
            return transparent;
        }

        public boolean canEqual(Object o) {
            return o instanceof Background;
        }
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    public static class BaseItem {
        /**
         * A single shared instance with public fields and setters, so a change made through any
         * caller is seen by all; being static, it is left out of equals and hashCode.
         */
        public static final BaseItem COMPAT_BACKGROUND = new BaseItem();
        static {
            COMPAT_BACKGROUND.setType("background");
        }
        public String id = UUID.randomUUID().toString().replace("-", "");
        public String type;
        public Integer viewIndex;
        public String frame;
        public Float marginStart;
        public Float marginTop;
        @Getter @Setter
        public Float width;
        @Getter @Setter
        public Float height;
        @Getter @Setter
        public Float angle;

        public boolean canEqual(Object o) {
            return o instanceof BaseItem;
        }

        @Override
        public String toString() {
            // Written by hand so every shared field, including the id, shows up through its
            // getter.
            return "LogoTemplateConfig.BaseItem(id=" + this.getId() + ", type=" + this.getType() + ", viewIndex=" + this.getViewIndex() + ", frame=" + this.getFrame() + ", marginStart=" + this.getMarginStart() + ", marginTop=" + this.getMarginTop() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", angle=" + this.getAngle() + ")";
        }
    }

    /**
     * With callSuper, BaseItem's id, type, position and size join the comparison, so images with
     * the same picture but different ids are unequal.
     */
    @EqualsAndHashCode(callSuper = true)
    public static class Image extends BaseItem {
        @Getter @Setter
        public String imageName;
        @Getter @Setter
        public Float opacity;
        @Getter @Setter
        public String imageColor;

        @Override
        public boolean canEqual(Object o) {
            return o instanceof Image;
        }

        @Override
        public String toString() {
            // Prints only the image-specific fields; id, type and position from BaseItem do not
            // appear.
            return "LogoTemplateConfig.Image(imageName=" + this.getImageName() + ", opacity=" + this.getOpacity() + ", imageColor=" + this.getImageColor() + ")";
        }
    }

    /**
     * Equality again includes BaseItem's fields, so matching text content alone is not enough.
     */
    @EqualsAndHashCode(callSuper = true)
    public static class Text extends BaseItem {
        @Getter @Setter
        public Float opacity;
        @Getter @Setter
        public String string;
        @Getter @Setter
        public String fontName;
        @Getter @Setter
        public Float fontSize;
        @Getter @Setter
        public String textColor;
        @Getter @Setter
        public Float wordSpace;
        @Getter @Setter
        public String orientation;
        @Getter @Setter
        public String mirror;

        @Override
        public boolean canEqual(Object o) {
            return o instanceof Text;
        }

        @Override
        public String toString() {
            // As with Image, the inherited id, type and position fields are left out of this
            // string.
            return "LogoTemplateConfig.Text(opacity=" + this.getOpacity() + ", string=" + this.getString() + ", fontName=" + this.getFontName() + ", fontSize=" + this.getFontSize() + ", textColor=" + this.getTextColor() + ", wordSpace=" + this.getWordSpace() + ", orientation=" + this.getOrientation() + ", mirror=" + this.getMirror() + ")";
        }
    }

    public String getId() {
        return this.id;
    }

    public Long getTemplateId() {
        return this.templateId;
    }

    public Basic getBasic() {
        return this.basic;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null until setImage is called.
     */
    public List<Image> getImage() {
        return this.image;
    }

    public List<Text> getText() {
        return this.text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }

    /**
     * Keeps the caller's list, so later changes to that list show up in this config.
     */
    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setText(List<Text> text) {
        this.text = text;
    }
}
