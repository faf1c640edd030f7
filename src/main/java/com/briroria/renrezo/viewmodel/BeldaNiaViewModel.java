/*
 * Holds the state of a template being edited: the TemplateConfig, its background and a flat list
 * of its image and text items. Each change is published through LiveData and one-shot events.
 * applyTemplate must run first, since addElement writes into the config's image list. The items
 * list holds the same objects as the config's lists, so color and font edits on the selected item
 * change the config directly and are announced only through updatedItem. The selected item, set by
 * applyTemplate or addElement, is the target of setItemColor, applyFont and getSelectedItemOf.
 */
package com.briroria.renrezo.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.async.IdMatchPredicate;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.base.SingleLiveEvent;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.dao.LogoMine;

import app.beldania.util.GsonHelper;
import app.editor.menu.EditMenuAction;
import app.editor.menu.EditMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class BeldaNiaViewModel extends BaseViewModel {

    /** The application context, for the save tasks' analytics event. */
    public Context context = Utils.getApp();
    public List<ElementPack> elementPacks;
    public TemplateConfig templateConfig;
    /**
     * Starts transparent and is also the first value of backgroundLiveData, until applyTemplate
     * replaces both.
     */
    public TemplateConfig.Background background = TemplateConfig.Background.getTransparent();
    /**
     * Ordered by viewIndex after applyTemplate; addElement appends to the end.
     */
    public List<TemplateConfig.BaseItem> items = new ArrayList<>(10);
    public MutableLiveData<List<TemplateConfig.BaseItem>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.Background> backgroundLiveData = new MutableLiveData<>(background);
    public MutableLiveData<TemplateConfig.BaseItem> selectedItem = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> addedItem = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> changedItem = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> updatedItem = new MutableLiveData<>();

    public SingleLiveEvent<EditMenuItem> pickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<EditMenuAction> menuAction = new SingleLiveEvent<>();
    public SingleLiveEvent<LogoMine> savedLogoEvent = new SingleLiveEvent<>();

    public BeldaNiaViewModel() {
        this.elementPacks = new ArrayList<>();
    }

    // First item accepted by the predicate, or null
    public final TemplateConfig.BaseItem findItemByName(String id) {
        // Scans items in list order, so the earliest match wins when several items pass.
        IdMatchPredicate predicate = new IdMatchPredicate(id, 0);
        for (TemplateConfig.BaseItem item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        // Also reached when items is empty.
        return null;
    }

    public void addElement(String imageName) {
        TemplateConfig.Image image = new TemplateConfig.Image();
        image.setType("element");
        image.setImageName(imageName);
        image.setImageColor(null);
        image.setOpacity(1.0f);
        image.setCenterX(0.0f);
        image.setCenterY(0.0f);
        image.setMarginTop(0.0f);
        image.setMarginStart(0.0f);
        image.setWidth(0.0f);
        image.setHeight(0.0f);
        image.setAngle(0f);
        // One past the current item count. With three items the new element gets 4, after items
        // numbered 1 to 3.
        image.setViewIndex(items.size() + 1);
        items.add(image);
        // Added to the config too, so the element becomes part of the template; templateConfig
        // must already be set by applyTemplate.
        templateConfig.getImage().add(image);

        // Announced as added first, then made the selection.
        addedItem.setValue(image);
        selectedItem.setValue(image);
    }

    public void applyTemplate(TemplateConfig templateConfig) {
        this.templateConfig = templateConfig;
        this.background = templateConfig.getBasic().getBackground();
        this.backgroundLiveData.setValue(this.background);

        // A new list is built and swapped in below, so the list held before this call is left as
        // it was.
        List<TemplateConfig.BaseItem> items = new ArrayList<>(10);
        List<TemplateConfig.Image> imageList = templateConfig.getImage();
        List<TemplateConfig.Text> textList = templateConfig.getText();
        items.addAll(imageList);
        items.addAll(textList);
        // The sort is stable, so when an image and a text share a viewIndex the image stays first,
        // as added above.
        Collections.sort(items, Comparator.comparingInt(TemplateConfig.BaseItem::getViewIndex));

        GsonHelper.toJson(templateConfig);

        this.items = items;
        this.itemsLiveData.setValue(items);
        // Selects the last, highest-indexed item; with no items the earlier selection is kept.
        if (items.size() > 0) {
            selectedItem.setValue(items.get(items.size() - 1));
        }
    }


    public void setItemColor(int color) {
        TemplateConfig.BaseItem baseItem = selectedItem.getValue();
        // Nothing is selected, so there is nothing to color.
        if (baseItem == null) {
            return;
        }
        String type = baseItem.getType();
        Objects.requireNonNull(type);
        // Only "element" and "text" items change; for any other type nothing is set and no update
        // is sent.
        switch (type) {
            case "element":
                TemplateConfig.Image image = (TemplateConfig.Image) baseItem;
                image.setImageColor(ColorUtils.int2RgbString(color));
                // The texture is cleared along with setting the color.
                image.setStickerTexture(null);
                updatedItem.setValue(image);
                break;
            case "text":
                TemplateConfig.Text text = (TemplateConfig.Text) baseItem;
                text.setTextColor(ColorUtils.int2RgbString(color));
                updatedItem.setValue(text);
                break;
        }
    }

    public void pickColor(EditMenuItem menuItem) {
        menuItem.name();
        pickEvent.setValue(menuItem);
    }

    /**
     * Returns the selection cast to clazz, or null when nothing is selected or it is of another
     * class, for example an Image when Text is asked for.
     */
    public final <T extends TemplateConfig.BaseItem> T getSelectedItemOf(Class<T> clazz) {
        TemplateConfig.BaseItem baseItem = selectedItem.getValue();
        if (baseItem == null) {
            return null;
        }
        if (clazz.isInstance(baseItem)) {
            return clazz.cast(baseItem);
        }
        return null;
    }

    public void applyFont(LogoFont logoFont) {
        TemplateConfig.Text text = getSelectedItemOf(TemplateConfig.Text.class);
        // Fonts apply only to a selected text item.
        if (text == null) {
            return;
        }
        text.setFontName(logoFont.getFontFileName());
        // Word spacing is reset to zero with each new font.
        text.setWordSpace(0f);
        text.setIsSvgText(true);
        text.setFontCopyrightUrl(logoFont.getFontLink());
        text.setHasCopyright(logoFont.getHasCopyright());
        text.setIsAuthorized(logoFont.getIsAuthorized());
        text.toString();
        updatedItem.setValue(text);
    }

}
