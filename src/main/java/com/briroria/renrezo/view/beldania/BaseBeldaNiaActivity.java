/*
 * Shared editing flow for the banner and card lite editors. Subclasses supply the views and a
 * BeldaNiaParam; setupListeners wires the activity-scoped view model's LiveData, the workspace
 * sticker callbacks and the buttons, and loadTemplate pushes the template config into the
 * workspace. Sticker events from the workspace update the item objects held in viewModel.items and
 * in the template's image and text lists, which are kept in step on add and remove. Dialog
 * callbacks and picker results are routed back here and turned into view model updates.
 */
package com.briroria.renrezo.view.beldania;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.rxjava3.CallbackRouter;

import app.editor.listeners.ApplyTemplateRunnable;
import app.editor.listeners.EditActionObserver;
import app.editor.listeners.EditClickListener;
import app.editor.listeners.EditMenuObserver;
import app.editor.listeners.EditResultObserver;
import app.editor.menu.EditMenuItem;
import app.beldania.util.GsonHelper;
import app.logo.IntentImagePaths;
import app.logo2.LogoTaskRunner;
import app.callbacks.ViewClickDispatcher;
import app.callbacks.LiveDataObserver;

import com.blankj.utilcode.util.ClickUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for the banner and card lite editors. Subclasses provide the views and
 * BeldaNiaParam, and must build the param before calling setupListeners and then loadTemplate.
 */
public abstract class BaseBeldaNiaActivity extends BaseActivity implements EditCloseAlertDialog.CloseAlertListener, EditTextDialog.EditTextListener, ElementCategoryDetailsDialog.ElementCategoryListener, SelectSaveModeDialog.SaveModeListener {
    public static final int DEFAULT_MODE = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Scoped to this activity, so fragments that request BeldaNiaViewModel from it, such as the
     * stroke and shadow panel, share the same selected item and lists.
     */
    public BeldaNiaViewModel viewModel;
    /**
     * A JSON string taken in loadTemplate before the workspace applies the config, so later edits
     * to the config objects do not change it.
     */
    public String workspaceFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the subclass's onCreate continues, because setupListeners reads
        // viewModel immediately.
        viewModel = new ViewModelProvider(this).get(BeldaNiaViewModel.class);
    }

    /**
     * Serializes the config first, then sets the workspace directory so it is in place before the
     * queued template apply runs.
     */
    public void loadTemplate() {
        TemplateConfig templateConfig = getEditParam().templateConfig;
        workspaceFile = GsonHelper.toJson(templateConfig);
        ViewSvgLordeNexWorkspace view = getWorkspace();
        view.setWorkspaceDir(getEditParam().workspaceDir);
        // The apply is queued on the view's message queue rather than run inside onCreate.
        view.post(new ApplyTemplateRunnable(this, view, templateConfig));
    }

    public void setupListeners() {
        // With export allowed the watermark is removed from layout; otherwise it stays visible.
        if (getEditParam().canExport) {
            getWatermarkView().setVisibility(View.GONE);
        } else {
            getWatermarkView().setVisibility(View.VISIBLE);
        }

        // Every observer is bound to this activity's lifecycle, so LiveData only delivers while
        // the activity is at least started and drops the observers when it is destroyed.
        viewModel.pickEvent.observe(this, new EditMenuObserver(this, 0));
        viewModel.menuAction.observe(this, new EditActionObserver(this, 0));
        viewModel.backgroundLiveData.observe(this, new EditMenuObserver(this, 1));
        viewModel.selectedItem.observe(this, new EditResultObserver(this, 1));
        viewModel.addedItem.observe(this, new LiveDataObserver(this, 14));
        viewModel.changedItem.observe(this, new EditActionObserver(this, 1));
        viewModel.updatedItem.observe(this, new EditMenuObserver(this, 2));
        viewModel.itemsLiveData.observe(this, new EditResultObserver(this, 2));

        ViewSvgLordeNexWorkspace workspace = getWorkspace();
        ViewSvgLordeNexWorkspace.WorkspaceListener listener = new ViewSvgLordeNexWorkspace.WorkspaceListener() {
            @Override
            public void onStickerTransformed(String svgName, float centerY, float centerX, float width, float height, float angle) {
                // 计算 centerX、centerY
                TemplateConfig.BaseItem baseItem = viewModel.findItemByName(svgName);
                // Text items keep their center as their margins as well, while images below store
                // the top-left corner; a name that matches no item gives null and neither branch
                // runs.
                if (baseItem instanceof TemplateConfig.Text) {
                    baseItem.setCenterX(centerX);
                    baseItem.setCenterY(centerY);
                    baseItem.setMarginStart(centerX);
                    baseItem.setMarginTop(centerY);
                    baseItem.setWidth(width);
                    baseItem.setHeight(height);
                    baseItem.setAngle(angle);
                }
                if (baseItem instanceof TemplateConfig.Image) {
                    baseItem.setCenterX(centerX);
                    baseItem.setCenterY(centerY);
                    // For an image centered at (300, 200) and sized 100 by 60, the margins become
                    // 250 and 170.
                    baseItem.setMarginStart(centerX - width / 2f);
                    baseItem.setMarginTop(centerY - height / 2f);
                    baseItem.setWidth(width);
                    baseItem.setHeight(height);
                    baseItem.setAngle(angle);
                }
            }

            @Override
            public void onStickerRemoved(String svgName) {
                // 1. 取消选中item
                viewModel.selectedItem.setValue(null);
                // 2. 删除 template
                TemplateConfig.BaseItem baseItem = viewModel.findItemByName(svgName);
                // The selection is cleared first, even for an unknown name. For a known item,
                // changedItem is posted before the item is taken out of items and out of its
                // type's template list; indexOf matches by equals, and an entry that is not found
                // is skipped.
                if (baseItem != null) {
                    viewModel.changedItem.setValue(baseItem);
                    List<TemplateConfig.BaseItem> items = viewModel.items;
                    int index = items.indexOf(baseItem);
                    if (index >= 0) {
                        items.remove(index);
                    }
                    if (baseItem instanceof TemplateConfig.Image) {
                        List<TemplateConfig.Image> images = viewModel.templateConfig.getImage();
                        index = images.indexOf(baseItem);
                        if (index >= 0) {
                            images.remove(index);
                        }
                    }
                    if (baseItem instanceof TemplateConfig.Text) {
                        List<TemplateConfig.Text> texts = viewModel.templateConfig.getText();
                        index = texts.indexOf(baseItem);
                        if (index >= 0) {
                            texts.remove(index);
                        }
                    }
                }
            }

            @Override
            public void onStickerSelected(String svgName) {
                TemplateConfig.BaseItem baseItem = viewModel.findItemByName(svgName);
                if (baseItem != null) viewModel.selectedItem.setValue(baseItem);
                // The border switches to the edit style even when no item matched the name.
                View border = getBorderView();
                border.setBackgroundResource(R.drawable.shape_lite_edit_border);
            }

            @Override
            public void onTextChanged(String svgName, String currentContent, boolean horizontal, String font) {
                // The reset flag is true here, so the dialog's result comes back through addText
                // and edits the selected text instead of adding one.
                EditTextDialog editTextDialog = EditTextDialog.newInstance(currentContent, horizontal, true, font);
                editTextDialog.show(getSupportFragmentManager(), "EditTextDialog");
            }

            @Override
            public void onColorPicked(int color) {
                viewModel.setItemColor(color);
            }

            @Override
            public void onReset() {
                TemplateConfig.Background background = viewModel.background;
                // A null replaceable flag is treated as not replaceable, so the reset does
                // nothing.
                if (background.getReplaceable() != null && background.getReplaceable()) {
                    getWorkspace().setActiveItem("");
                    // The resource comes from the param, so banner and card each show their own
                    // selected-background drawable.
                    getBorderView().setBackgroundResource(getEditParam().backgroundSelectedResId);
                    viewModel.pickColor(EditMenuItem.BACKGROUND);
                }
            }
        };
        // The listener is appended to the workspace's list.
        workspace.listeners.add(listener);

        View exitButton = getConfirmView();
        exitButton.setOnClickListener(new EditClickListener(this, 1));

        View saveButton = getSaveButton();
        // Further taps within 2000 ms of a handled tap are ignored, so one press cannot start two
        // saves.
        ClickUtils.applySingleDebouncing(saveButton, 2000, new ViewClickDispatcher(this, 27));
        viewModel.savedLogoEvent.observe(this, new EditResultObserver(this, 0));

        View resetBtn = getExportButton();
        // The view returned as the export button is the reset text in both subclasses, and it gets
        // the same 2000 ms debounce.
        ClickUtils.applySingleDebouncing(resetBtn, 2000, new EditClickListener(this, 0));
    }

    public abstract View getConfirmView();

    public abstract ViewSvgLordeNexWorkspace getWorkspace();

    public abstract BeldaNiaParam getEditParam();

    public abstract View getWatermarkView();

    public abstract View getSaveButton();

    public abstract View getExportButton();

    public abstract View getBorderView();

    @Override
    public void addText(String text, boolean horizontal, boolean reset, String font) {
        // Horizontal text is "landscape" and vertical text "portrait". With reset set, only the
        // currently selected text is edited, and nothing happens if no text is selected.
        String orientation = "landscape";
        if (reset) {
            if (!horizontal) {
                orientation = "portrait";
            }
            // 修改当前的文字
            TemplateConfig.Text textItem = viewModel.getSelectedItemOf(TemplateConfig.Text.class);
            if (textItem != null) {
                textItem.setString(text);
                textItem.setOrientation(orientation);
                viewModel.updatedItem.setValue(textItem);
            }
        } else {
            // Pixel size at call time; before layout both values are 0 and the new text gets zero
            // size at the origin.
            int w = getWorkspace().getWidth();
            int h = getWorkspace().getHeight();
            if (!horizontal) {
                orientation = "portrait";
            }
            // 新建文字，居中放在工作区内
            TemplateConfig.Text textItem = new TemplateConfig.Text();
            textItem.setType("text");
            textItem.setString(text);
            textItem.setFontSize(120.0f);
            textItem.setTextColor("#000000");
            textItem.setWordSpace(0.0f);
            textItem.setOrientation(orientation);
            textItem.setOpacity(1.0f);
            // For an 800 by 400 workspace the text is centered at (400, 200), its margins are 200
            // and 100, and its size is 400 by 200.
            float width = w;
            float height = h;
            textItem.setCenterX(width / 2f);
            textItem.setCenterY(height / 2f);
            textItem.setMarginTop(height * 0.25f);
            textItem.setMarginStart(width * 0.25f);
            textItem.setWidth(width / 2f);
            textItem.setHeight(height / 2f);
            textItem.setAngle(0.0f);
            textItem.setFontName("SYSTEM_FONT");
            textItem.setIsSvgText(Boolean.FALSE);
            // With 3 items already present the new text gets view index 4.
            textItem.setViewIndex(viewModel.items.size() + 1);
            // The item goes into both lists before addedItem and then selectedItem are posted, so
            // observers already find it there.
            viewModel.items.add(textItem);
            viewModel.templateConfig.getText().add(textItem);
            viewModel.addedItem.setValue(textItem);
            viewModel.selectedItem.setValue(textItem);
        }
    }

    @Override
    public void openPhotoPicker() {
        getWorkspace().captureBitmap(new androidx.room.rxjava3.ViewEventHandler(this, 13));
    }

    @Override
    public void onExitRequested() {
        finish();
    }

    @Override
    public void onElementSelected(LogoImagePack element, String localImagePath) {
        ElementPack elementPack = ElementPack.builder()
                .elementCategoryId(element.getId())
                .elementImageLocalUrl(localImagePath)
                .elementCategoryName(element.getPackName())
                .build();
        // The pack is recorded in the view model before the element is added, and a one-element
        // list is also handed to the download task with a fixed tag.
        viewModel.elementPacks.add(elementPack);
        viewModel.addElement(localImagePath);

        ArrayList<ElementPack> elementPacks = new ArrayList<>();
        elementPacks.add(elementPack);
        LogoTaskRunner.downloadElements(elementPacks, "logo_jun_logo_use_element");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without a data URI are dropped before the path is
        // resolved.
        if (resultCode != RESULT_OK) return;
        if (data == null || data.getData() == null) return;

        String path = IntentImagePaths.getImagePath(data);
        // Request code 100 sets the picked image as the background with type 2, 101 replaces the
        // selected image only if an image is selected, and 102 adds the image as a new element;
        // other codes are ignored.
        switch (requestCode) {
            case 100: {
                // 背景图片
                viewModel.background.setType(2);
                viewModel.background.setImageName(path);
                viewModel.backgroundLiveData.setValue(viewModel.background);
                break;
            }
            case 101: {
                // 替换选中的图片
                TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
                if (item != null && item instanceof TemplateConfig.Image) {
                    TemplateConfig.Image image = (TemplateConfig.Image) item;
                    image.setImageName(path);
                    viewModel.updatedItem.setValue(image);
                }
                break;
            }
            case 102: {
                // 添加图片
                viewModel.addElement(path);
                break;
            }
            default:{
                break;
            }
        }
    }

    @Override
    public void requestWorkspaceSave() {
        getWorkspace().captureBitmap(new CallbackRouter(this, 16));
    }

    @lombok.Data
    public static class BeldaNiaParam{
        public String beldaNiaType;
        public Long mineLogoId;
        public Boolean canExport;
        public String workspaceDir;

        public Long templateId;
        public String thumbnailMedium;
        public CategoryInfo categoryInfo;
        public TemplateConfig templateConfig;
        public Integer backgroundSelectedResId;

        public BeldaNiaParam(String beldaNiaType, Long mineLogoId, Boolean canExport, String workspaceDir, Long templateId, String thumbnailMedium, CategoryInfo categoryInfo, TemplateConfig templateConfig, Integer backgroundSelectedResId) {
            this.beldaNiaType = beldaNiaType;
            this.mineLogoId = mineLogoId;
            this.canExport = canExport;
            this.workspaceDir = workspaceDir;
            this.templateId = templateId;
            this.thumbnailMedium = thumbnailMedium;
            this.categoryInfo = categoryInfo;
            this.templateConfig = templateConfig;
            this.backgroundSelectedResId = backgroundSelectedResId;
        }
    }
}
