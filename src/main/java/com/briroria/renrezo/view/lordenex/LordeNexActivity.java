/*
 * Runs the logo editing screen by binding its layout, obtaining LordeNexViewModel and routing
 * every user action from the bottom tabs, menu fragments and dialogs into that view model. The
 * view model reports changes back through its streams (activeItem, addedItem, removedItem,
 * changedItem, background, initialItems), and each handler applies the change to both layerView
 * and logoView so the layer list and the canvas stay in step. A template is loaded only when the
 * launching intent carries a non-empty logoDir and a parsable logoTemplateConfig. Saving first
 * captures a bitmap from logoView, then hands it to the view model, whose savedLogo result opens
 * the success screen.
 */
package com.briroria.renrezo.view.lordenex;

import a.b.a.B;
import a.k.f_2;
import a.m.a.e_2;
import a.m.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import b.d.a.a.d.b_2;
import b.k.a.d.ActivityLordeNexBinding;
import b.k.a.h.D.ImagePathResolver;
import b.k.a.i.d.SaveModeDialog;
import b.k.a.i.d.CloseAlertDialog;
import b.k.a.i.d.EditTextDialog;
import b.k.a.i.f.ElementOptionsFragment;
import b.k.a.i.f.ColorMenuFragment;
import b.k.a.i.f.ShapeMenuFragment;
import b.k.a.i.f.ImageMenuFragment;
import b.k.a.i.f.EffectMenuFragment;
import b.k.a.i.f.FilterMenuFragment;
import b.k.a.i.f.PatternMenuFragment;
import b.k.a.i.f.ElementPackDetailFragment;
import b.k.a.i.f.ElementPackFragment;
import b.k.a.i.f.LayerChangeListener;
import b.k.a.i.f.ItemSelectListener;
import b.k.a.i.f.StoragePermissionSaveListener;
import b.k.a.i.f.StoragePermissionListener;
import b.k.a.i.f.BackgroundMenuFragment;
import b.k.a.i.f.ElementMenuFragment;
import b.k.a.i.f.TextMenuFragment;
import b.k.a.j.LordeNexViewModel;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.LogoTemplateConfig;
import com.briroria.renrezo.entity.api.LogoBackgroundElements;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.view.activity.SaveSuccessfullyActivity;
import com.orangemedia.renrezo.R;

/**
 * Every menu fragment and dialog listed here calls back into this activity, and each handler
 * either forwards the action to the view model or opens another fragment.
 */
public class LordeNexActivity extends BaseActivity implements TextMenuFragment.Callback, BackgroundMenuFragment.Callback, ElementMenuFragment.Callback,
        ImageMenuFragment.Callback, ShapeMenuFragment.Callback, ColorMenuFragment.Callback, EditTextDialog.Callback, ElementPackFragment.Callback,
        ElementPackDetailFragment.Callback, FilterMenuFragment.Callback, CloseAlertDialog.Callback, SaveModeDialog.Callback, ElementOptionsFragment.Callback {
    /**
     * All view access goes through this binding, so it must be set before any listener below is
     * attached.
     */
    public ActivityLordeNexBinding binding;
    /**
     * The three tab fragments are created lazily on the first tap of their tab and cached, so the
     * same instance is shown again on later taps.
     */
    public TextMenuFragment textMenuFragment;
    public BackgroundMenuFragment backgroundMenuFragment;
    public ElementMenuFragment elementMenuFragment;
    /**
     * Holds the editing state; the views never change items directly, they only reflect what this
     * model publishes.
     */
    public LordeNexViewModel lordeNexViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_logo_edit and casts the result to the binding; every later line
        // dereferences binding, so this must run first.
        binding = (ActivityLordeNexBinding) f_2.a(this, R.layout.activity_logo_edit);
        // Obtained before the listeners because every lambda below calls into it.
        lordeNexViewModel = B.a(this).a(LordeNexViewModel.class);

        // 底部菜单初始化
        binding.bottomNavigation.setItemIconTintList(null);
        // Each tab replaces whatever is in container_logo_edit_menu, which also drops any sub-menu
        // that was added on top; returning true keeps the tapped tab shown as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_background:
                    if (backgroundMenuFragment == null) {
                        backgroundMenuFragment = new BackgroundMenuFragment();
                    }
                    FragmentUtils.replace(C(), backgroundMenuFragment, R.id.container_logo_edit_menu);
                    // Only the background tab notifies the view model; the element and text tabs
                    // just swap the menu.
                    lordeNexViewModel.selectBackground();
                    break;
                case R.id.navigation_element:
                    if (elementMenuFragment == null) {
                        elementMenuFragment = new ElementMenuFragment();
                    }
                    FragmentUtils.replace(C(), elementMenuFragment, R.id.container_logo_edit_menu);
                    break;
                case R.id.navigation_text:
                    if (textMenuFragment == null) {
                        TextMenuFragment fragment = new TextMenuFragment();
                        // The text fragment receives an empty Bundle before it is cached, and that
                        // happens only on its first creation.
                        fragment.m(new Bundle());
                        textMenuFragment = fragment;
                    }
                    FragmentUtils.replace(C(), textMenuFragment, R.id.container_logo_edit_menu);
                    break;
                default:
                    break;
            }
            return true;
        });
        // Selecting the text tab from code runs the listener above, so the editor opens with the
        // text menu shown.
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_text);
        binding.layerView.setLayerListener(new LayerChangeListener(this));
        binding.logoView.setItemSelectListener(new ItemSelectListener(this));
        // Tapping close only shows the dialog; the screen ends only when the dialog calls
        // onConfirmClose.
        binding.btnClose.setOnClickListener(view -> {
            // Shows the dialog the same way DialogFragment#show does
            e_2 dialog = new CloseAlertDialog();
            m fragmentManager = C();
            dialog.ga = false;
            dialog.ha = true;
            a.m.a.D transaction = fragmentManager.a();
            transaction.a(0, dialog, "EditCloseAlertDialog", 1);
            transaction.a();
        });
        // Debounced to 2000 ms so rapid taps trigger one save. An id of -1, the default read when
        // the intent has no mineLogoId, saves directly as a new logo; any other id shows
        // SaveModeDialog first.
        ClickUtils.applySingleDebouncing(binding.btnSave, 2000L, view -> {
            if (lordeNexViewModel.getMineLogoId().longValue() == -1L) {
                onSaveAsNew();
            } else {
                e_2 dialog = new SaveModeDialog();
                m fragmentManager = C();
                dialog.ga = false;
                dialog.ha = true;
                a.m.a.D transaction = fragmentManager.a();
                transaction.a(0, dialog, "SelectSaveModeDialog", 1);
                transaction.a();
            }
        });
        // A null item clears the highlight in both views by passing an empty id. Otherwise the
        // item type picks a tab, for example a "text" item while the background tab is shown
        // switches to navigation_text, swapping in the text menu, and then both views highlight
        // that item's id. An unknown type returns early, leaving the previous highlight in place.
        lordeNexViewModel.activeItem.a(this, item -> {
            if (item == null) {
                binding.layerView.setActiveLayer("");
                binding.logoView.setActiveItem("");
                return;
            }
            int selectedItemId = binding.bottomNavigation.getSelectedItemId();
            int menuItemId;
            switch (item.getType()) {
                case "background":
                    menuItemId = R.id.navigation_background;
                    break;
                case "text":
                    menuItemId = R.id.navigation_text;
                    break;
                case "element":
                    menuItemId = R.id.navigation_element;
                    break;
                default:
                    return;
            }
            // The tab is set only when it differs from the current one, so selecting an item on
            // the already-shown tab does not touch the navigation.
            if (menuItemId != selectedItemId) {
                binding.bottomNavigation.setSelectedItemId(menuItemId);
            }
            binding.layerView.setActiveLayer(item.getId());
            binding.logoView.setActiveItem(item.getId());
        });
        // New items go to both views in the same order, keeping layer list and canvas consistent.
        lordeNexViewModel.addedItem.a(this, item -> {
            // Debug message that is built and discarded
            new StringBuilder().append("initData: 新增item项: ").append(GsonUtils.toJson(item)).toString();
            binding.layerView.addItem(item);
            binding.logoView.addItem(item);
        });
        // Removal mirrors addition: both views drop the item.
        lordeNexViewModel.removedItem.a(this, item -> {
            binding.layerView.removeItem(item);
            binding.logoView.removeItem(item);
        });
        lordeNexViewModel.changedItem.a(this, item -> {
            new StringBuilder().append("initData: item修改").append(GsonUtils.toJson(item)).toString();
            binding.layerView.updateItem(item);
            binding.logoView.updateItem(item);
        });
        // The layer view and the logo view each receive the same background value.
        lordeNexViewModel.background.a(this, background -> {
            new StringBuilder().append("initData: 更新背景: ").append(background).toString();
            binding.layerView.setBackground(background);
            binding.logoView.setLogoBackground(background);
        });
        // Initial items are added in list order; the guide is requested only when the list holds
        // at least one item, so an empty template never shows it.
        lordeNexViewModel.initialItems.a(this, list -> {
            for (LogoTemplateConfig.BaseItem item : list) {
                new StringBuilder().append("initData: 初始化item项: ").append(GsonUtils.toJson(item)).toString();
                binding.layerView.addItem(item);
                binding.logoView.addItem(item);
            }
            if (list.size() > 0) {
                lordeNexViewModel.showGuide.a(true);
            }
        });
        // Without a mineLogoId extra the id is -1, which the save button treats as a logo not yet
        // stored.
        long mineLogoId = getIntent().getLongExtra("mineLogoId", -1L);
        String logoDir = getIntent().getStringExtra("logoDir");
        LogoTemplateConfig config = GsonUtils.fromJson(getIntent().getStringExtra("logoTemplateConfig"),
                LogoTemplateConfig.class);
        // If logoDir is empty or the config JSON is missing or unparsable, nothing is loaded and
        // the showGuide and savedLogo handlers are never registered, so the guide never appears
        // and a finished save opens no success screen.
        if (!TextUtils.isEmpty(logoDir) && config != null) {
            binding.layerView.setWorkspaceDir(logoDir);
            binding.logoView.setWorkspaceDir(logoDir);
            // The id, workspace directory and config are all handed to the view model before
            // loadTemplateItems runs.
            lordeNexViewModel.setMineLogoId(Long.valueOf(mineLogoId));
            lordeNexViewModel.setWorkspaceDir(logoDir);
            lordeNexViewModel.setTemplateConfig(config);
            lordeNexViewModel.loadTemplateItems(config);
            // The guide needs layerView to supply a view to highlight; when it returns null
            // nothing is shown. All three pages frame that same view with a rounded rectangle
            // sized from two dp values converted to pixels, and each uses btn_next_step as its
            // click id.
            lordeNexViewModel.showGuide.a(this, show -> {
                if (show && binding.layerView.getGuideShowView() != null) {
                    b.d.a.a.a.a_2 builder = new b.d.a.a.a.a_2(this);
                    // This label is what the check below requires to be non-empty.
                    builder.d = "LordeNexActivity";
                    b.d.a.a.d.a_2 editGuidePage = new b.d.a.a.d.a_2();
                    editGuidePage.a(binding.layerView.getGuideShowView(), b_2.a_2.ROUND_RECTANGLE, SizeUtils.dp2px(5.0F), SizeUtils.dp2px(1.0F),
                            null);
                    editGuidePage.b = false;
                    int[] editGuideClickIds = {R.id.btn_next_step};
                    editGuidePage.d = R.layout.view_edit_guide;
                    editGuidePage.e = editGuideClickIds;
                    // Pages are queued in order: edit guide, then lock guide, then long-press
                    // guide.
                    builder.h.add(editGuidePage);
                    b.d.a.a.d.a_2 lockGuidePage = new b.d.a.a.d.a_2();
                    lockGuidePage.a(binding.layerView.getGuideShowView(), b_2.a_2.ROUND_RECTANGLE, SizeUtils.dp2px(5.0F), SizeUtils.dp2px(1.0F),
                            null);
                    lockGuidePage.b = false;
                    int[] lockGuideClickIds = {R.id.btn_next_step};
                    lockGuidePage.d = R.layout.view_lock_guide;
                    lockGuidePage.e = lockGuideClickIds;
                    builder.h.add(lockGuidePage);
                    b.d.a.a.d.a_2 longPressGuidePage = new b.d.a.a.d.a_2();
                    longPressGuidePage.a(binding.layerView.getGuideShowView(), b_2.a_2.ROUND_RECTANGLE, SizeUtils.dp2px(5.0F), SizeUtils.dp2px(1.0F),
                            null);
                    longPressGuidePage.b = false;
                    int[] longPressGuideClickIds = {R.id.btn_next_step};
                    longPressGuidePage.d = R.layout.view_long_press_guide;
                    longPressGuidePage.e = longPressGuideClickIds;
                    builder.h.add(longPressGuidePage);
                    // These checks throw before any guide work starts if the label is empty or the
                    // builder has no activity while holding another host.
                    if (TextUtils.isEmpty(builder.d)) {
                        throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
                    }
                    if (builder.a == null && (builder.b != null || builder.c != null)) {
                        throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
                    }
                    // Shows the guide unless it has already been shown often enough
                    b.d.a.a.a.f_2 controller = new b.d.a.a.a.f_2(builder);
                    // The stored count defaults to 0 when nothing has been saved under the key,
                    // and it is passed to the posted task.
                    int shownCount = controller.k.getInt(controller.d, 0);
                    if ((controller.e || shownCount < controller.f) && !controller.m) {
                        controller.m = true;
                        controller.j.post(new b.d.a.a.a.b_2(controller, shownCount));
                    }
                }
            });
            // The saved result is serialized to JSON under "logoMine" for the next screen; the
            // editor itself is not finished here.
            lordeNexViewModel.savedLogo.a(this, mine -> {
                Intent intent = new Intent(this, SaveSuccessfullyActivity.class);
                intent.putExtra("logoMine", GsonUtils.toJson(mine));
                startActivity(intent);
            });
        }
    }

    @Override
    public void onConfirmClose() {
        // Ends the editor without saving anything.
        finish();
    }

    @Override
    public void onSaveAsNew() {
        // Bitmap capture is asynchronous; the save starts only when logoView delivers the bitmap.
        binding.logoView.captureBitmap(bitmap -> lordeNexViewModel.saveAsNewLogo(bitmap));
    }

    @Override
    public void onShowElementPack() {
        ElementPackFragment elementPackFragment = new ElementPackFragment();
        // A fresh pack list replaces the contents of container_element each time, tagged so it can
        // be found later.
        FragmentUtils.replace(C(), elementPackFragment, R.id.container_element, "ElementPackFragment");
    }

    @Override
    public void onShowImageMenu() {
        ImageMenuFragment imageMenuFragment = new ImageMenuFragment();
        // Sub-menus use add rather than replace, so each stacks a new instance on top of the
        // current menu in container_logo_edit_menu.
        FragmentUtils.add(C(), imageMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowElementPackDetail(LogoBackgroundElements item) {
        ElementPackDetailFragment elementPackDetailFragment = ElementPackDetailFragment.newInstance(item);
        // The detail view is added over the pack list in container_element, leaving the list
        // underneath it.
        FragmentUtils.add(C(), elementPackDetailFragment, R.id.container_element, "ElementPackDetailFragme");
    }

    @Override
    public void onAddText() {
        // Opens the text dialog with empty starting text; its confirmation arrives in
        // onTextConfirmed.
        e_2 editTextDialog = new EditTextDialog("", true, false);
        m fragmentManager = C();
        editTextDialog.ga = false;
        editTextDialog.ha = true;
        a.m.a.D transaction = fragmentManager.a();
        transaction.a(0, editTextDialog, "EditTextDialog", 1);
        transaction.a();
    }

    @Override
    public void onDeleteItem() {
        // The view model decides which item is active; this only requests its removal.
        lordeNexViewModel.deleteActiveItem();
    }

    @Override
    public void onElementImageSelected(LogoBackgroundElements item, String filePath) {
        // Only the file path is forwarded to the view model.
        lordeNexViewModel.setElementImage(filePath);
    }

    @Override
    public void onShowPatternMenu() {
        PatternMenuFragment patternMenuFragment = new PatternMenuFragment();
        FragmentUtils.add(C(), patternMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowEffectMenu() {
        EffectMenuFragment effectMenuFragment = new EffectMenuFragment();
        FragmentUtils.add(C(), effectMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowColorMenu() {
        ColorMenuFragment colorMenuFragment = new ColorMenuFragment();
        FragmentUtils.add(C(), colorMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowShapeMenu() {
        ShapeMenuFragment shapeMenuFragment = new ShapeMenuFragment();
        FragmentUtils.add(C(), shapeMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowElementShapeMenu() {
        ShapeMenuFragment shapeMenuFragment = new ShapeMenuFragment();
        // Element, text and generic shape requests all open the same ShapeMenuFragment type.
        FragmentUtils.add(C(), shapeMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowElementFilterMenu() {
        FilterMenuFragment filterMenuFragment = new FilterMenuFragment();
        FragmentUtils.add(C(), filterMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void requestStoragePermission() {
        // Requests the storage permission group; StoragePermissionListener receives the outcome,
        // while the save path below uses a different listener.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.STORAGE");
        permissionUtils.callback(new StoragePermissionListener(this)).request();
    }

    @Override
    public void onBackgroundImageSelected(String path) {
        lordeNexViewModel.setBackgroundImage(path);
    }

    @Override
    public void onSaveOverwrite() {
        // Same capture-then-save order as onSaveAsNew, but the view model overwrites the existing
        // logo.
        binding.logoView.captureBitmap(bitmap -> lordeNexViewModel.overwriteLogo(bitmap));
    }

    @Override
    public void onShowTextShapeMenu() {
        ShapeMenuFragment shapeMenuFragment = new ShapeMenuFragment();
        FragmentUtils.add(C(), shapeMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onShowFilterMenu() {
        FilterMenuFragment filterMenuFragment = new FilterMenuFragment();
        FragmentUtils.add(C(), filterMenuFragment, R.id.container_logo_edit_menu);
    }

    @Override
    public void onBackgroundColorSelected(BackgroundColor item) {
        // Only the color value of the chosen entry reaches the view model.
        lordeNexViewModel.setBackgroundColor(item.getColor());
    }

    @Override
    public void onTextConfirmed(String path, boolean isLandscape, boolean isColorMenu) {
        // The flags map to a mode string and an action: for example (path, false, false) calls
        // addText(path, "portrait"), while (path, true, true) calls updateText(path, "landscape").
        String mode;
        if (isLandscape) {
            mode = "landscape";
        } else {
            mode = "portrait";
        }
        if (isColorMenu) {
            lordeNexViewModel.updateText(path, mode);
        } else {
            lordeNexViewModel.addText(path, mode);
        }
    }

    @Override
    public void requestStoragePermissionForSave() {
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.STORAGE");
        permissionUtils.callback(new StoragePermissionSaveListener(this)).request();
    }

    @Override
    public void onColorSelected(int color) {
        lordeNexViewModel.setItemColor(color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, as are results without data or a data URI.
        if (resultCode != RESULT_OK) {
            // Debug message that is built and discarded
            new StringBuilder().append("onActivityResult: 回调失败, resultCode: ").append(resultCode).toString();
            return;
        }
        new StringBuilder().append("onActivityResult: data: ").append(data).toString();
        if (data == null || data.getData() == null) {
            return;
        }
        // Request code 2 sets the element image and 1 sets the background image, both via a path
        // resolved from the returned intent; any other code is ignored.
        if (requestCode == 2) {
            String imagePath = ImagePathResolver.getPath(data);
            new StringBuilder().append("onActivityResult: 设置元素图片").append(imagePath).toString();
            lordeNexViewModel.setElementImage(imagePath);
        } else if (requestCode == 1) {
            String imagePath = ImagePathResolver.getPath(data);
            new StringBuilder().append("onActivityResult: 设置背景图片").append(imagePath).toString();
            lordeNexViewModel.setBackgroundImage(imagePath);
        }
    }

    @Override
    public void onFontSelected(LogoFont item) {
        // The chosen font object is passed to the view model as-is.
        lordeNexViewModel.setFont(item);
    }

    @Override
    public void onShowElementOptions(LogoBackgroundElements item) {
        ElementOptionsFragment elementOptionsFragment = ElementOptionsFragment.newInstance(item);
        // Options for an element stack on top of the current menu like the other sub-menus.
        FragmentUtils.add(C(), elementOptionsFragment, R.id.container_logo_edit_menu);
    }
}
