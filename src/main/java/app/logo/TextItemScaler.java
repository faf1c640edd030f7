/*
 * Applies a template rescale to one text item. It scales the font size by the horizontal factor,
 * fills in defaults for opacity and angle, scales margins and size through scaleItem, and scales
 * the stroke width when stroke is enabled. Unlike images, a text's centre is set to its scaled
 * margin itself.
 */
package app.logo;

import com.briroria.renrezo.entity.TemplateConfig;

public final class TextItemScaler {

    public final float scaleX;
    public final float scaleY;

    public TextItemScaler(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final void scale(Object o) {
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        // Anything other than a TemplateConfig.Text throws ClassCastException.
        TemplateConfig.Text item = (TemplateConfig.Text) o;
        // A missing font size becomes 1.0 without scaling; a size of 24 with scaleX 2 becomes 48.
        item.setFontSize(item.getFontSize() == null ? 1.0F : item.getFontSize() * scaleX);
        item.setOpacity(item.getOpacity() == null ? 1.0F : item.getOpacity());
        if (item.getAngle() == null) {
            item.setAngle(0.0F);
        }

        item.setType("text");
        TemplateManager.scaleItem(item, scaleX, scaleY);
        item.setCenterX(item.getMarginStart());
        item.setCenterY(item.getMarginTop());
        // Boolean.TRUE.equals treats a null flag as disabled, so the stroke width is left as it
        // is.
        if (Boolean.TRUE.equals(item.getStrokeEnable())) {
            item.setStrokeWidth(item.getStrokeWidth() * scaleX);
        }
    }
}
