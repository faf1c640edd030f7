/*
 * Runs the SVG logo editor screen. onCreate binds the layout, attaches tab, layer, workspace and
 * button listeners, and subscribes observers to the SvgLordeNexViewModel LiveData streams. It then
 * reads the editing inputs from the launching intent and decides whether export is allowed, either
 * from the intent flag or from an active VIP period of the stored login user; when it is not
 * allowed, a rotated watermark is shown. Most editing callbacks from fragments and dialogs change
 * the view model's selected TemplateConfig item and push it through itemChanged so its observer
 * can react. The rest open another editor in the container_font slot or a dialog, pick images
 * through onActivityResult, or start a save.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.rxjava3.CallbackRouter;

import app.logo.IntentImagePaths;

import app.callbacks.DbSaveRunnable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityLordeNexSvgBinding;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryV39DetailsDialog;
import com.briroria.renrezo.view.dialog.ImageCutDialog;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.view.lordenex.BackgroundPackFragment;
import com.briroria.renrezo.view.lordenex.ElementPackFragment;
import com.briroria.renrezo.view.lordenex.MenuBackgroundFragment;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;
import com.xiaopo.flying.sticker.StickerView;

import app.ui.callback.DialogActionTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.editor.listeners.LordeNexMenuClickListener;

import app.lordenex.callbacks.EditActionClickListener;
import app.lordenex.callbacks.GuideCallback;
import app.lordenex.callbacks.GuideObserver;
import app.lordenex.callbacks.ImageCutCallback;
import app.lordenex.callbacks.LayerClickListener;
import app.lordenex.callbacks.LayerSelectionObserver;
import app.lordenex.callbacks.LordeNexObserver;
import app.lordenex.callbacks.MenuTabCheckListener;
import app.lordenex.callbacks.SaveClickListener;
import app.lordenex.callbacks.SaveResultObserver;
import app.lordenex.callbacks.WorkspaceCallback;

import app.shape.ViewGuideShape;

import app.beldania.util.CallbackDispatcher;

import app.logo2.LogoTaskRunner;
import app.logo2.MultiCallback;

import app.sticker.FillConfig;

import app.guide.GuideBuilder;

import app.state.AdState;

import app.shape.ShapeBuilder;

/**
 * SVG LOGO编辑页面
 */
public class SvgLordeNexActivity extends BaseActivity implements SvgMenuTextFragment.MenuTextListener, MenuBackgroundFragment.MenuBackgroundListener, SvgMenuElementFragment.MenuElementListener, SvgEditFontFragment.SvgFontListener, SvgEditBackGroundFragment.SvgBackgroundListener,
        SvgEditElementsFragment.SvgElementsCallback, SvgEditTextAndElementColorFragment.OnTextColorInteractionListener, EditTextDialog.EditTextListener, ElementPackFragment.ElementPackListener, SvgEditOpacityFragment.SvgOpacityListener, EditCloseAlertDialog.CloseAlertListener, SelectSaveModeDialog.SaveModeListener, BackgroundPackFragment.BackgroundPackListener, SvgEditTextureFragment.OnTextureInteractionListener, ElementCategoryDetailsDialog.ElementCategoryListener, SvgEditStrokeShadowFragment.OnStrokeShadowInteractionListener {
    public static final int DEFAULT_FLAG = 0;

    public ActivityLordeNexSvgBinding binding;
    public SvgLordeNexViewModel viewModel;
    public LogoTemplate template;
    /**
     * True when the intent allows export or the stored user is inside a VIP period. While it is
     * false and a template exists, the watermark image stays visible.
     */
    public boolean canExport;
    /**
     * Set in onResume and read in onPause to measure how long the editor stayed in the foreground.
     */
    public long resumeTimeMillis;
    public Bitmap cachedBitmap;
    public Bitmap pendingBitmap;
    public boolean hasWatermark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the listener and observer wiring below, because
        // every line reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo_edit_svg);
        viewModel = new ViewModelProvider(this).get(SvgLordeNexViewModel.class);
        binding.radioGroup.setOnCheckedChangeListener(new MenuTabCheckListener(this));
        // Checked after the listener is attached, so MenuTabCheckListener also receives the
        // initial tab selection.
        binding.radioButtonThird.setChecked(true);
        binding.viewLordeNexLayer.setLayerListener(new LayerClickListener(this));
        binding.viewSvgLordeNexWorkspace.listeners.add(new WorkspaceCallback(this));
        binding.imageViewPrimary.setOnClickListener(new EditActionClickListener(this, 0));
        // Taps within 2000 ms of an accepted tap are ignored, so a quick double tap cannot start
        // two saves.
        ClickUtils.applySingleDebouncing(binding.button, 2000, new SaveClickListener(this, 0));
        // The observers are registered with this activity as lifecycle owner, so they only receive
        // values while the screen is started.
        viewModel.saveRequest.observe(this, new LordeNexObserver(this, 0));
        binding.textView.setOnClickListener(new LordeNexMenuClickListener(this, 5));
        binding.logoPreviewView.setOnClickListener(new EditActionClickListener(this, 1));
        viewModel.selectedItem.observe(this, new LayerSelectionObserver(this, 0));
        viewModel.textSelected.observe(this, new LordeNexObserver(this, 1));
        viewModel.deletedItem.observe(this, new GuideObserver(this, 0));
        viewModel.itemChanged.observe(this, new SaveResultObserver(this, 0));
        viewModel.backgroundChanged.observe(this, new LayerSelectionObserver(this, 1));
        viewModel.loadingState.observe(this, new LordeNexObserver(this, 2));

        // -1 is the fallback when no id was passed, and onSaveRequested treats -1 as a logo that
        // has not been saved yet.
        long editId = getIntent().getLongExtra("mineLogoId", -1);
        String workspaceDir = getIntent().getStringExtra("logoDir");
        TemplateConfig templateConfig = GsonUtils.fromJson(getIntent().getStringExtra("templateConfig"), TemplateConfig.class);
        String templateJson = getIntent().getStringExtra("logoTemplate");
        // This is only the intent's answer. The VIP check below can raise it to true but never
        // lowers it.
        canExport = getIntent().getBooleanExtra("canExport", false);
        // VIP有效期内的用户可以直接导出
        UserLogo userLogo = null;
        // The logged-in user is stored as JSON in shared preferences. An empty or missing value
        // leaves userLogo null, so the user counts as not VIP.
        String user = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(user)) {
            userLogo = GsonUtils.fromJson(user, UserLogo.class);
        }
        boolean isVip = false;
        if (userLogo != null) {
            // A forever flag wins outright. Otherwise both period bounds must be present.
            if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
                isVip = true;
            } else {
                Long start = userLogo.getVipStartTime();
                Long end = userLogo.getVipEndTime();
                if (start != null && end != null) {
                    long now = System.currentTimeMillis();
                    // The stored bounds are in seconds and are scaled to milliseconds, and both
                    // ends are inclusive. For example, start 1700000 and end 1800000 become
                    // 1700000000 and 1800000000 ms, and a current time equal to either value still
                    // counts as VIP.
                    if (now >= start * 1000 && now <= end * 1000) {
                        isVip = true;
                    }
                }
            }
        }
        if (isVip) {
            canExport = true;
        }
        // Without a parsed template the watermark is always hidden, whatever canExport says. With
        // a template, it is shown and loaded only when export is not allowed.
        template = GsonUtils.fromJson(templateJson, LogoTemplate.class);
        if (template != null) {
            if (canExport) {
                binding.imageViewSecondary.setVisibility(View.GONE);
            } else {
                binding.imageViewSecondary.setVisibility(View.VISIBLE);
                loadWatermark();
            }
        } else {
            binding.imageViewSecondary.setVisibility(View.GONE);
        }
        // The workspace is set up only when both a directory and a parsed config arrived. The
        // directory goes to the layer view, the workspace view and the view model before
        // loadTemplate runs. If either input is missing, nothing is loaded, and watermarkState and
        // savedLogoEvent are not observed.
        if (!TextUtils.isEmpty(workspaceDir) && templateConfig != null) {
            binding.viewLordeNexLayer.setWorkspaceDir(workspaceDir);
            binding.viewSvgLordeNexWorkspace.setWorkspaceDir(workspaceDir);
            viewModel.logoId = editId;
            viewModel.logoDir = workspaceDir;
            viewModel.templateConfig = templateConfig;
            viewModel.loadTemplate(templateConfig);
            viewModel.watermarkState.observe(this, new GuideObserver(this, 1));
            viewModel.savedLogoEvent.observe(this, new SaveResultObserver(this, 1));
        }
        // Posting queues the runnable behind the current layout pass, so it runs once the frame
        // layout is attached.
        binding.frameLayout.post(new DbSaveRunnable(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // For example, resume at 10000 ms and pause at 25000 ms reports 15000 under the given key.
        // A zero or negative difference, such as after a clock change, is not reported.
        long stayTime = System.currentTimeMillis() - resumeTimeMillis;
        if (stayTime > 0) {
            LogoTaskRunner.fetchFile(stayTime, "logo_jun_user_edit_logo_time");
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. The close dialog decides, and a confirmed
        // exit comes back through onExitRequested.
        new EditCloseAlertDialog().show(getSupportFragmentManager(), "EditCloseAlertDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a content URI are dropped before the request code is
        // examined.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null || data.getData() == null) {
            return;
        }
        switch (requestCode) {
            // Code 1 comes from onImageMenuOpened, and code 2 comes from onPackEmpty. Any other
            // code is ignored.
            case 1:
                // 选中的图片先进入裁剪
                String photoPath = IntentImagePaths.getImagePath(data);
                Bundle bundle = new Bundle();
                bundle.putString("photoPath", photoPath);
                ImageCutDialog cutDialog = new ImageCutDialog();
                cutDialog.setArguments(bundle);
                cutDialog.show(getSupportFragmentManager(), "ImageCutDialog");
                // show only commits a fragment transaction, so assigning the callback right
                // afterwards still happens before the dialog is built.
                cutDialog.callback = new ImageCutCallback(this);
                break;
            case 2:
                // Element picks skip cropping and go straight to the view model.
                String imagePath = IntentImagePaths.getImagePath(data);
                viewModel.applyElement(imagePath);
                break;
        }
    }

    public final void loadWatermark() {
        // Starting a Glide request for an activity that is being destroyed or is finishing is
        // avoided by returning early.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        RequestBuilder<Bitmap> request = Glide.with(binding.imageViewSecondary)
                .asBitmap()
                .load(R.drawable.logo_watermark);
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap source = resource;
                // A mutable copy is made of the same config. If the copy fails and returns null,
                // the original Glide bitmap is rotated instead.
                Bitmap configBitmap = source.copy(source.getConfig(), true);
                if (configBitmap != null) {
                    source = configBitmap;
                }
                Random random = new Random();
                // nextInt(5) yields 0 to 4, so the tilt is 1 to 5 degrees about the bitmap centre.
                // Each load can therefore tilt the watermark differently.
                int degree = random.nextInt(5) + 1;
                source = ImageUtils.rotate(source, degree, source.getWidth() / 2, source.getHeight() / 2);
                binding.imageViewSecondary.setImageBitmap(source);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    public final void scheduleWorkspaceLayout() {
        // Posting to the workspace view defers the task until after the workspace's pending
        // layout.
        binding.viewSvgLordeNexWorkspace.post(new DialogActionTask(this, 2));
    }

    @Override
    public void onFontSelected() {
        // This is the only editor opened with replace, which removes whatever sits in
        // container_font. The other editors are added on top of it.
        SvgEditFontFragment fontFragment = new SvgEditFontFragment();
        FragmentUtils.replace(getSupportFragmentManager(), fontFragment, R.id.container_font);
    }

    @Override
    public void onShadowSelected() {
        SvgEditStrokeShadowFragment strokeShadowFragment = new SvgEditStrokeShadowFragment("shadow");
        FragmentUtils.add(getSupportFragmentManager(), strokeShadowFragment, R.id.container_font);
    }

    @Override
    public void onWordSpaceSelected() {
        SvgEditWordSpaceFragment wordSpaceFragment = new SvgEditWordSpaceFragment();
        FragmentUtils.add(getSupportFragmentManager(), wordSpaceFragment, R.id.container_font);
    }

    @Override
    public void onOpacitySelected() {
        SvgEditOpacityFragment fragment = new SvgEditOpacityFragment(0);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container_font);
    }

    @Override
    public void onBackgroundColorSelected(BackgroundColor backgroundColor, String tag) {
        int color = backgroundColor.getColor();
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        if (item != null) {
            // The selected item is cast to Text, so this callback expects a text item to be
            // selected.
            TemplateConfig.Text text = (TemplateConfig.Text) item;
            switch (tag) {
                case "shadow":
                    text.setShadowEnable(Boolean.TRUE);
                    // Picking a color also switches the effect on, so choosing a shadow color
                    // makes the shadow visible even if it was disabled. The int is stored as an
                    // RGB string.
                    text.setShadowColor(ColorUtils.int2RgbString(color));
                    viewModel.itemChanged.setValue(item);
                    break;
                case "stroke":
                    text.setStrokeEnable(Boolean.TRUE);
                    text.setStrokeColor(ColorUtils.int2RgbString(color));
                    viewModel.itemChanged.setValue(item);
                    break;
            }
        }
    }

    @Override
    public void onElementPackSelected(LogoImagePack pack, List<LogoImagePack> list) {
        long packId = pack.getId();
        Bundle bundle = new Bundle();
        // Only the pack id reaches the dialog, under the "elementPackId" argument key.
        bundle.putLong("elementPackId", packId);
        ElementCategoryDetailsDialog detailsDialog = new ElementCategoryDetailsDialog();
        detailsDialog.setArguments(bundle);
        detailsDialog.show(getSupportFragmentManager(), "ElementCategoryDetailsDialog");
    }

    @Override
    public void onPackSelected(LogoImagePack pack, String imagePath) {
        // The pack name is recorded as the image source, with an empty second field, before the
        // path is applied.
        viewModel.recordImageSource(pack.getPackName(), "", imagePath);
        viewModel.setImagePath(imagePath);
    }

    @Override
    public void onColorSelected(BackgroundColor color) {
        viewModel.applyBackgroundColor(color.getColor());
    }

    @Override
    public void onTextColorSelected(BackgroundColor color) {
        viewModel.applyColor(color.getColor());
    }

    @Override
    public void onDelete() {
        // 删除选中的素材：移除贴纸后由 WorkspaceCallback.onStickerRemoved 更新图层和配置
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        if (item != null) {
            StickerView stickerView = binding.viewSvgLordeNexWorkspace.stickerView;
            // The sticker is found by the item's id, so a config item and its sticker must share
            // the same id for the deletion to hit anything.
            stickerView.removeSticker(stickerView.findSticker(item.getId()));
        }
    }


    @Override
    public void addText(String text, boolean isHorizontal, boolean isEdit, String editId) {
        // Orientation defaults to landscape and becomes portrait only when isHorizontal is false.
        // This holds in both the edit branch and the add branch.
        String orientation = "landscape";
        if (isEdit) {
            if (!isHorizontal) {
                orientation = "portrait";
            }
            // In edit mode only the string and orientation of the selected text change. If no text
            // is selected, the call does nothing.
            TemplateConfig.Text selectedText = viewModel.getSelectedItem(TemplateConfig.Text.class);
            if (selectedText != null) {
                selectedText.setString(text);
                selectedText.setOrientation(orientation);
                viewModel.itemChanged.setValue(selectedText);
            }
        } else {
            // Sizes are read when the call happens. Before the workspace is laid out they are 0,
            // and the new text then gets zero geometry.
            int width = binding.viewSvgLordeNexWorkspace.getWidth();
            int height = binding.viewSvgLordeNexWorkspace.getHeight();
            // 添加新文字
            String newOrientation = !isHorizontal ? "portrait" : orientation;
            TemplateConfig.Text newText = new TemplateConfig.Text();
            newText.setType("text");
            newText.setString(text);
            newText.setFontSize(120.0F);
            newText.setTextColor("#000000");
            Float zero = 0.0F;
            newText.setWordSpace(zero);
            newText.setOrientation(newOrientation);
            newText.setOpacity(1.0F);
            float workspaceWidth = width;
            float halfWidth = workspaceWidth / 2.0F;
            float workspaceHeight = height;
            float halfHeight = workspaceHeight / 2.0F;
            // The new text is centred in the workspace and covers the middle half of it. For an
            // 800 by 600 workspace, this gives centre (400, 300), marginStart 200, marginTop 150,
            // width 400 and height 300.
            newText.setCenterX(halfWidth);
            newText.setCenterY(halfHeight);
            newText.setMarginTop(workspaceHeight * 0.25F);
            newText.setMarginStart(workspaceWidth * 0.25F);
            newText.setWidth(halfWidth);
            newText.setHeight(halfHeight);
            newText.setAngle(zero);
            newText.setFontName("SYSTEM_FONT");
            newText.setIsSvgText(Boolean.FALSE);
            // The new text is stacked above the existing items. With 3 items it gets viewIndex 4.
            newText.setViewIndex(viewModel.items.size() + 1);
            // The text is added to both the working item list and the config's text list, so both
            // stay in step.
            viewModel.items.add(newText);
            viewModel.templateConfig.getText().add(newText);
            // textSelected is set before selectedItem, so the text observer fires first.
            viewModel.textSelected.setValue(newText);
            viewModel.selectedItem.setValue(newText);
        }

    }

    @Override
    public void onFontSelected(LogoFont font) {
        TemplateConfig.Text text = viewModel.getSelectedItem(TemplateConfig.Text.class);
        if (text != null) {
            text.setFontName(font.getFontFileName());
            text.setWordSpace(0.0F);
            text.setIsSvgText(Boolean.TRUE);
            text.setFontCopyrightUrl(font.getFontLink());
            text.setHasCopyright(font.getHasCopyright());
            text.setIsAuthorized(font.getIsAuthorized());
            viewModel.itemChanged.setValue(text);
        }

    }

    @Override
    public void onTextureSelected(FillConfig fillConfig) {
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        // Textures apply only to image items. A selected text, or no selection, is left unchanged.
        if (item != null && item instanceof TemplateConfig.Image) {
            TemplateConfig.Image image = (TemplateConfig.Image) item;
            image.setStickerTexture(fillConfig);
            viewModel.itemChanged.setValue(image);
        }
    }

    @Override
    public void onStrokeSelected() {
        SvgEditStrokeShadowFragment strokeShadowFragment = new SvgEditStrokeShadowFragment("stroke");
        FragmentUtils.add(getSupportFragmentManager(), strokeShadowFragment, R.id.container_font);

    }

    @Override
    public void onAddTextSelected() {
        // The dialog opens with empty text, horizontal and not in edit mode, so its result reaches
        // addText through the add branch.
        EditTextDialog.newInstance("", true, false, null).show(getSupportFragmentManager(), "EditTextDialog");
    }

    @Override
    public void onDismiss() {
        // This opens the same color fragment as onColorSelected, but with mode 1 instead of 0.
        SvgEditTextAndElementColorFragment fragment = new SvgEditTextAndElementColorFragment(1);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container_font);

    }

    @Override
    public void onColorSelected() {
        SvgEditTextAndElementColorFragment fragment = new SvgEditTextAndElementColorFragment(0);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container_font);
    }

    @Override
    public void onColorMenuOpened() {
        SvgEditColorFragment colorFragment = new SvgEditColorFragment();
        FragmentUtils.add(getSupportFragmentManager(), colorFragment, R.id.container_font);
    }

    @Override
    public void onColorPanelClosed() {
        // 更新吸管取色颜色，提示吸管用法
        binding.relativeLayout.setVisibility(View.VISIBLE);
        try {
            Bitmap bitmap = ConvertUtils.view2Bitmap(binding.getRoot());
            if (bitmap != null) {
                int[] locationOnScreen = new int[2];
                binding.strawView.getLocationOnScreen(locationOnScreen);
                // The pixel is read from a snapshot of the whole root view, at the straw view's
                // screen position shifted by 20 dp right and 40 dp down.
                int color = bitmap.getPixel(locationOnScreen[0] + SizeUtils.dp2px(20), locationOnScreen[1] + SizeUtils.dp2px(40));
                // The ARGB int becomes upper-case hex without a leading '#'. Opaque red,
                // 0xFFFF0000, gives "FFFF0000", and a colour with alpha below 0x10 gives fewer
                // than 8 digits.
                String colorCode = Integer.toHexString(color).toUpperCase();
                binding.strawView.setThreeCircleColor(colorCode);
            }

            GuideBuilder builder = new GuideBuilder(this);
            builder.label = "showStrawGuideV39";
            // The guide is built with alwaysShow set, with one page whose single shape is anchored
            // to the layout made visible above.
            builder.alwaysShow = true;
            ShapeBuilder shapeBuilder = new ShapeBuilder();
            RelativeLayout anchor = binding.relativeLayout;
            ViewGuideShape shape = new ViewGuideShape(anchor, 1, 0, 0);
            shapeBuilder.shapes.add(shape);
            int[] offsets = new int[0];
            shapeBuilder.layoutResId = R.layout.view_color_guide_v39;
            shapeBuilder.offsets = offsets;
            GuideCallback layerListener = new GuideCallback(this);
            shapeBuilder.layer = layerListener;
            builder.pages.add(shapeBuilder);
            // The pixel read and the guide share one try block, so an exception from the snapshot
            // or getPixel also prevents the guide from showing.
            builder.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStrokeWidthChanged(int size, String tag) {
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        if (item != null) {
            TemplateConfig.Text text = (TemplateConfig.Text) item;
            switch (tag) {
                case "shadow":
                    text.setShadowEnable(Boolean.TRUE);
                    text.setShadowRadius((float) size);
                    viewModel.itemChanged.setValue(item);
                    break;
                case "stroke":
                    text.setStrokeEnable(Boolean.TRUE);
                    text.setStrokeWidth((float) size);
                    viewModel.itemChanged.setValue(item);
                    break;
            }
        }
    }

    @Override
    public void onShadowOffsetChanged(int offset, String tag) {
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        if (item != null) {
            TemplateConfig.Text text = (TemplateConfig.Text) item;
            text.setShadowEnable(Boolean.TRUE);
            text.setShadowOffset((float) offset);
            viewModel.itemChanged.setValue(item);
        }
    }

    @Override
    public void onTextureSelected() {
        SvgEditTextureFragment textureFragment = new SvgEditTextureFragment();
        FragmentUtils.add(getSupportFragmentManager(), textureFragment, R.id.container_font);
    }

    @Override
    public void onOpacityChanged(int progress) {
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        if (item != null) {
            if (item instanceof TemplateConfig.Text) {
                ((TemplateConfig.Text) item).setOpacity(progress / 255.0F);
                viewModel.itemChanged.setValue(item);
            } else if (item instanceof TemplateConfig.Image) {
                TemplateConfig.Image image = (TemplateConfig.Image) item;
                image.setOpacity(progress / 255.0F);
                viewModel.itemChanged.setValue(image);
            }
        }
    }

    @Override
    public void openPhotoPicker() {
        // The workspace is captured to a bitmap, and the result is handed to a CallbackDispatcher
        // built with this activity.
        binding.viewSvgLordeNexWorkspace.captureBitmap(new CallbackDispatcher(this, 18));
    }

    @Override
    public void onElementPathChosen(String imagePath) {
        viewModel.applyElement(imagePath);
    }

    @Override
    public void onPackEmpty() {
        // Storage permission is requested first. Only after it is granted does the gallery open
        // with request code 2, whose result onActivityResult applies directly as an element.
        PermissionUtils.permission("STORAGE")
                .explain(MultiCallback.defaultPredicate)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent albumIntent = new Intent();
                        albumIntent.setAction(Intent.ACTION_PICK);
                        albumIntent.setType("image/*");
                        startActivityForResult(albumIntent, 2);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("没有权限读取相册内容");
                    }
                }).request();
    }

    @Override
    public void onElementCategoryV39Selected() {
        Bundle bundle = new Bundle();
        // A fixed elementPackId is passed here rather than the id of a selected pack.
        bundle.putLong("elementPackId", 1L);
        ElementCategoryV39DetailsDialog detailsDialog = new ElementCategoryV39DetailsDialog();
        detailsDialog.setArguments(bundle);
        detailsDialog.show(getSupportFragmentManager(), "ElementCategoryV39DetailsDialog");
    }

    @Override
    public void onElementSelected(LogoImagePack pack, String imagePath) {
        // A record of the chosen element is kept in the view model before the image is applied.
        // That single record is also passed to LogoTaskRunner.downloadElements under the usage
        // key.
        ElementPack elementPack = ElementPack.builder().elementCategoryId(pack.getId()).elementImageLocalUrl(imagePath).elementCategoryName(pack.getPackName()).build();
        viewModel.elementPacks.add(elementPack);
        viewModel.applyElement(imagePath);
        ArrayList<ElementPack> packs = new ArrayList<>();
        packs.add(elementPack);
        LogoTaskRunner.downloadElements(packs, "logo_jun_logo_use_element");
    }


    @Override
    public void onExitRequested() {
        // The static AdState flag is set before finishing, so code that reads it later sees that
        // the editor was left.
        AdState.editExited = true;
        finish();
    }

    public void onSaveRequested() {
        // 已保存过的LOGO直接更新，否则先截取工作区图片
        if (viewModel.logoId != -1 && (template == null || template.getAutoLogoCollectMine() == null)) {
            // postValue delivers on the main thread later. The saveRequest observer registered in
            // onCreate handles it.
            viewModel.saveRequest.postValue(true);
            return;
        }
        binding.viewSvgLordeNexWorkspace.captureBitmap(new CallbackRouter(this, 17));
    }

    @Override
    public void requestWorkspaceSave() {
        // Unlike onSaveRequested, this always captures the workspace and skips the saved-logo
        // check.
        binding.viewSvgLordeNexWorkspace.captureBitmap(new CallbackRouter(this, 17));
    }

    @Override
    public void onSendToBack() {
        // This opens the opacity editor with mode 1, while onOpacitySelected uses mode 0.
        SvgEditOpacityFragment opacityFragment = new SvgEditOpacityFragment(1);
        FragmentUtils.add(getSupportFragmentManager(), opacityFragment, R.id.container_font);

    }

    @Override
    public void onBackClicked() {
        // The background is reset to type 0 with no image and no color, and a fixed label is
        // recorded as its source. Publishing backgroundChanged then lets its observer apply the
        // reset.
        viewModel.recordImageSource("透明", "", "");
        viewModel.background.setType(0);
        viewModel.background.setImageName(null);
        viewModel.background.setColor(null);
        viewModel.backgroundChanged.setValue(viewModel.background);

    }

    @Override
    public void onImageMenuOpened() {
        PermissionUtils.permission("STORAGE")
                .explain(MultiCallback.defaultPredicate)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent albumIntent = new Intent();
                        albumIntent.setAction(Intent.ACTION_PICK);
                        albumIntent.setType("image/*");
                        // Request code 1 sends the picked photo to the crop dialog in
                        // onActivityResult, not straight onto the workspace.
                        startActivityForResult(albumIntent, 1);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("没有权限读取相册内容");
                    }
                }).request();
    }
}
