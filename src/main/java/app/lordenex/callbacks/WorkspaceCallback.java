/*
 * Applies workspace sticker events back to the editor view model, finding items by sticker id
 * through findItemById. Transforms copy position, size and angle into the matching text or image
 * item and schedule a layout. Removal and selection go through selectedItem and the item lists,
 * and text edits open an edit dialog. Color picks recolor the selected item, and reset switches to
 * the first tab.
 */
package app.lordenex.callbacks;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;

public class WorkspaceCallback
        implements ViewSvgLordeNexWorkspace.WorkspaceListener {

    public final SvgLordeNexActivity activity;

    public WorkspaceCallback(SvgLordeNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerTransformed(String id, float centerY, float centerX, float width, float height, float angle) {
        // The parameters arrive with centerY before centerX, so callers must keep that order or
        // the axes swap.
        TemplateConfig.BaseItem item = activity.viewModel.findItemById(id);
        if (item instanceof TemplateConfig.Text) {
            item.setCenterX(centerX);
            item.setCenterY(centerY);
            // Text items store the center itself as their margins.
            item.setMarginStart(centerX);
            item.setMarginTop(centerY);
            item.setWidth(width);
            item.setHeight(height);
            item.setAngle(angle);
        }
        if (item instanceof TemplateConfig.Image) {
            item.setCenterX(centerX);
            item.setCenterY(centerY);
            // Image items store the top-left corner as their margins: a center of 100 with a width
            // of 40 gives a marginStart of 80.
            item.setMarginStart(centerX - width / 2f);
            item.setMarginTop(centerY - height / 2f);
            item.setWidth(width);
            item.setHeight(height);
            item.setAngle(angle);
        }

        // The layout is scheduled even when no text or image item matched the id.
        activity.scheduleWorkspaceLayout();
    }

    @Override
    public void onStickerRemoved(String id) {
        SvgLordeNexViewModel viewModel = activity.viewModel;
        // Selection is cleared first, even when the id matches no item.
        viewModel.selectedItem.setValue(null);

        TemplateConfig.BaseItem item = viewModel.findItemById(id);
        if (item != null) {
            // deletedItem is published before the item leaves items and the template's image or
            // text list. Each removal is skipped when indexOf finds nothing.
            viewModel.deletedItem.setValue(item);
            int index = viewModel.items.indexOf(item);
            if (index >= 0) {
                viewModel.items.remove(index);
            }
            if (item instanceof TemplateConfig.Image) {
                List<TemplateConfig.Image> list = viewModel.templateConfig.getImage();
                index = list.indexOf(item);
                if (index >= 0) {
                    list.remove(index);
                }
            }
            if (item instanceof TemplateConfig.Text) {
                List<TemplateConfig.Text> list = viewModel.templateConfig.getText();
                index = list.indexOf(item);
                if (index >= 0) {
                    list.remove(index);
                }
            }
        }
    }

    @Override
    public void onStickerSelected(String id) {
        SvgLordeNexViewModel viewModel = activity.viewModel;
        TemplateConfig.BaseItem item = viewModel.findItemById(id);
        if (item != null) {
            viewModel.selectedItem.setValue(item);
        }
    }

    @Override
    public void onTextChanged(String layerId, String oldValue, boolean isFrontText, String workspaceTag) {
        EditTextDialog.newInstance(oldValue, isFrontText, true, workspaceTag)
                .show(activity.getSupportFragmentManager(), "EditTextDialog");
    }

    @Override
    public void onColorPicked(int color) {
        SvgLordeNexActivity context = activity;
        TemplateConfig.BaseItem item = context.viewModel.selectedItem.getValue();
        // With nothing selected the pick is ignored, and a background selection only shows a
        // toast.
        if (item == null) return;
        if (!item.getType().equals("background")) {
            context.viewModel.applyColor(color);
        } else {
            ToastUtils.showShort(context.getString(R.string.toast_background_not_use_straw));
        }
    }

    @Override
    public void onReset() {
        // Switches to the first radio button unless the background tab is already checked.
        if (R.id.rb_background != activity.binding.radioGroup.getCheckedRadioButtonId()) {
            activity.binding.radioButtonFirst.setChecked(true);
        }
    }
}
