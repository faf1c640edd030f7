/*
 * Robolectric test of SvgLordeNexViewModel.loadTemplate with a config built in code: a 1000 by
 * 1000 canvas with a red background, one image at view index 2 and two texts at indexes 3 and 1.
 * It checks that loadingState holds the three items ordered by view index and that
 * backgroundChanged carries the red colour. It also checks that applyColor on the selected text
 * writes the hex colour into that item of the config and posts the same item on itemChanged. The
 * helpers give every item the same margins and size, so the items differ only in view index and
 * content.
 */
package com.briroria.renrezo.view.lordenex.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Opening a template in the SVG editor: its items become the layer list, its background the canvas's. */
@RunWith(RobolectricTestRunner.class)
public class TemplateLoadTest {

    @Test
    public void templateLayersLoadInViewIndexOrderWithItsBackground() {
        TemplateConfig config = new TemplateConfig();
        TemplateConfig.Basic basic = new TemplateConfig.Basic();
        basic.setWidth(1000);
        basic.setHeight(1000);
        TemplateConfig.Background background = TemplateConfig.Background.getTransparent();
        // The transparent background from getTransparent gets type 1 and a red colour; that colour
        // is expected back from backgroundChanged.
        background.setType(1);
        background.setColor("#FF0000");
        basic.setBackground(background);
        config.setBasic(basic);
        config.setImage(new ArrayList<>());
        config.getImage().add(image(2));
        config.setText(new ArrayList<>());
        config.getText().add(text("title", "ACME", 3));
        config.getText().add(text("slogan", "Best", 1));

        SvgLordeNexViewModel viewModel = new SvgLordeNexViewModel();
        viewModel.loadTemplate(config);

        List<TemplateConfig.BaseItem> layers = viewModel.loadingState.getValue();
        // Ordered by view index: slogan (1), image (2), title (3), although the title was added
        // before the slogan and the image sits in its own list.
        assertEquals(3, layers.size());
        assertEquals("Best", ((TemplateConfig.Text) layers.get(0)).getString());
        assertEquals("a.png", ((TemplateConfig.Image) layers.get(1)).getImageName());
        assertEquals("ACME", ((TemplateConfig.Text) layers.get(2)).getString());
        assertEquals("#FF0000", viewModel.backgroundChanged.getValue().getColor());

        // a colour picked for the selected text goes into the config that is saved later
        viewModel.selectedItem.setValue(layers.get(2));
        // 0xFF00FF00 is opaque green in ARGB; the check expects #00FF00 without the alpha and
        // compares in upper case, so the case of the hex digits does not matter.
        viewModel.applyColor(0xFF00FF00);
        // Text 0 of the config is the title, the same object as layer 2, so the colour lands in
        // the config itself.
        assertEquals("#00FF00", config.getText().get(0).getTextColor().toUpperCase());
        // == checks identity: itemChanged must carry the very layer object, not a copy of it.
        assertTrue(viewModel.itemChanged.getValue() == layers.get(2));
    }

    private static TemplateConfig.Image image(int viewIndex) {
        TemplateConfig.Image image = new TemplateConfig.Image();
        image.setImageName("a.png");
        geometry(image, viewIndex);
        return image;
    }

    private static TemplateConfig.Text text(String type, String string, int viewIndex) {
        TemplateConfig.Text text = new TemplateConfig.Text();
        text.setType(type);
        text.setString(string);
        text.setFontSize(40f);
        geometry(text, viewIndex);
        return text;
    }

    private static void geometry(TemplateConfig.BaseItem item, int viewIndex) {
        item.setViewIndex(viewIndex);
        item.setMarginStart(10f);
        item.setMarginTop(10f);
        item.setWidth(100f);
        item.setHeight(50f);
    }
}
