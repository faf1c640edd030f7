/*
 * Holds the SVG logo editor's state and turns each edit into a LiveData event that the editor page
 * observes. loadTemplate must run first: it fills templateConfig, items and background, which the
 * element, colour and background methods then change in place. A new element is added both to
 * items and to the config's image list, so the layer list and the saved config stay in step. The
 * colour methods read the current selection from selectedItem.
 */
package com.briroria.renrezo.viewmodel;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.BackgroundPack;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.dao.LogoMine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SVG LOGO编辑页的状态：模板配置、图层列表（图片与文字按 viewIndex 排序）、背景和当前选中项，
 * 每次改动都通过 LiveData 通知编辑页。
 */
public class SvgLordeNexViewModel extends BaseViewModel {

    /** -1 表示新LOGO，否则为 LogoMine 的 id（覆盖保存时更新这一行） */
    public Long logoId = -1L;
    public String logoDir;
    public TemplateConfig templateConfig;
    /**
     * Images and texts in layer order. loadTemplate replaces this list and applyElement appends to
     * it.
     */
    public List<TemplateConfig.BaseItem> items = new ArrayList<>();
    /**
     * After loadTemplate this is the same object as config.basic.background, so the colour and
     * image setters edit the template config directly.
     */
    public TemplateConfig.Background background = TemplateConfig.Background.getTransparent();
    /** 最近一次使用的背景来源，保存时上报 */
    public BackgroundPack backgroundPack;
    /** 本次编辑用过的素材，保存时上报 */
    public List<ElementPack> elementPacks = new ArrayList<>();
    public int menuHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Has to be set before applyElement runs. At 0 a new element gets zero size and sits at the
     * origin.
     */
    public int workspaceHeight;

    public MutableLiveData<TemplateConfig.BaseItem> selectedItem = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> textSelected = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> itemChanged = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> deletedItem = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.Background> backgroundChanged = new MutableLiveData<>();
    /** 模板载入后的全部图层 */
    public MutableLiveData<List<TemplateConfig.BaseItem>> loadingState = new MutableLiveData<>();
    /** 图层载入完成，显示第一个引导 */
    public MutableLiveData<Boolean> watermarkState = new MutableLiveData<>();
    /** 已保存过的LOGO：选择保存方式 */
    public MutableLiveData<Boolean> saveRequest = new MutableLiveData<>();
    public MutableLiveData<LogoMine> savedLogoEvent = new MutableLiveData<>();
    public MutableLiveData<TemplateConfig.BaseItem> menuLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoImagePack>> imagePacksLiveData = new MutableLiveData<>();

    /**
     * 载入模板：背景取自 basic.background，图片和文字合并为一个按 viewIndex 升序的列表。
     */
    public void loadTemplate(TemplateConfig config) {
        templateConfig = config;
        // Missing sections are filled in on the config itself, so later code can add to getImage()
        // and edit the background without null checks.
        if (config.getBasic() == null) {
            config.setBasic(new TemplateConfig.Basic());
        }
        if (config.getBasic().getBackground() == null) {
            config.getBasic().setBackground(TemplateConfig.Background.getTransparent());
        }
        if (config.getImage() == null) {
            config.setImage(new ArrayList<>());
        }
        if (config.getText() == null) {
            config.setText(new ArrayList<>());
        }
        background = config.getBasic().getBackground();

        List<TemplateConfig.BaseItem> list = new ArrayList<>();
        list.addAll(config.getImage());
        list.addAll(config.getText());
        // Items with no viewIndex sort as 0, ahead of index 1 and up. The sort is stable, so items
        // with equal indices keep images before texts.
        Collections.sort(list, (a, b) -> Integer.compare(viewIndexOf(a), viewIndexOf(b)));
        items = list;
        backgroundChanged.setValue(background);
        // Observers get a copy, so later additions to items do not change the list they were
        // given.
        loadingState.setValue(new ArrayList<>(list));
    }

    public static int viewIndexOf(TemplateConfig.BaseItem item) {
        return item.getViewIndex() == null ? 0 : item.getViewIndex();
    }

    public TemplateConfig.BaseItem findItemById(String id) {
        for (TemplateConfig.BaseItem item : items) {
            // Every item needs a non-null id for this comparison. The first match is returned, and
            // null is returned when nothing matches.
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * @return 当前选中项，未选中或类型不符时为 null
     */
    public <T extends TemplateConfig.BaseItem> T getSelectedItem(Class<T> clazz) {
        TemplateConfig.BaseItem item = selectedItem.getValue();
        // isInstance is false for null, so both no selection and a selection of the wrong type
        // give null.
        if (clazz.isInstance(item)) {
            return clazz.cast(item);
        }
        return null;
    }

    /**
     * 添加素材图片：放在工作区中央，宽为工作区的一半，高按图片比例。
     */
    public void applyElement(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // The workspace is treated as square, with its height used on both axes. For example, a
        // 600 px workspace and a 400×200 image give width 300 and height 300*200/400 = 150,
        // centred at (300, 300) with margins 150 and 225.
        float size = workspaceHeight / 2f;
        float width = size;
        float height = size;
        // If the bounds cannot be read, outWidth or outHeight is not positive and the element
        // stays square.
        if (options.outWidth > 0 && options.outHeight > 0) {
            height = width * options.outHeight / options.outWidth;
        }
        TemplateConfig.Image image = new TemplateConfig.Image();
        image.setType("element");
        image.setImageName(imagePath);
        image.setOpacity(1.0f);
        image.setCenterX(workspaceHeight / 2f);
        image.setCenterY(workspaceHeight / 2f);
        image.setMarginStart(workspaceHeight / 2f - width / 2f);
        image.setMarginTop(workspaceHeight / 2f - height / 2f);
        image.setWidth(width);
        image.setHeight(height);
        image.setAngle(0f);
        // With layers indexed 1..n this gives n+1, the top layer. It is based on the item count,
        // not on the highest index in use.
        image.setViewIndex(items.size() + 1);
        items.add(image);
        // loadTemplate guarantees this list exists. Without loadTemplate, templateConfig is still
        // null at this point.
        templateConfig.getImage().add(image);
        // 与新文字相同：先加到图层和画布，再选中
        textSelected.setValue(image);
        selectedItem.setValue(image);
    }

    /**
     * 吸管取色：改变选中文字或素材的颜色（素材的纹理随之清除）。
     */
    public void applyColor(int color) {
        // Any other kind of selection, or none, is ignored and no event fires.
        TemplateConfig.BaseItem item = selectedItem.getValue();
        if (item instanceof TemplateConfig.Image) {
            TemplateConfig.Image image = (TemplateConfig.Image) item;
            image.setImageColor(ColorUtils.int2RgbString(color));
            image.setStickerTexture(null);
            itemChanged.setValue(image);
        } else if (item instanceof TemplateConfig.Text) {
            TemplateConfig.Text text = (TemplateConfig.Text) item;
            text.setTextColor(ColorUtils.int2RgbString(color));
            itemChanged.setValue(text);
        }
    }

    public void applyBackgroundColor(Integer color) {
        // Sets type 1 together with a colour and clears the image. setImagePath does the reverse,
        // with type 2, an image and no colour.
        background.setType(1);
        background.setColor(ColorUtils.int2RgbString(color));
        background.setImageName(null);
        backgroundChanged.setValue(background);
    }

    /** 背景图片：本地路径（相册裁剪结果或下载的背景包图片） */
    public void setImagePath(String imagePath) {
        background.setType(2);
        background.setImageName(imagePath);
        background.setColor(null);
        backgroundChanged.setValue(background);
    }

    /** 记下背景的来源（背景包名称、颜色、图片），保存时上报 */
    public void recordImageSource(String name, String color, String imagePath) {
        // Replaces any earlier record, so only the last background source is kept for the save.
        backgroundPack = BackgroundPack.builder()
                .backgroundCategoryName(name)
                .backgroundColor(color)
                .backgroundImageUrl(imagePath)
                .build();
    }
}
