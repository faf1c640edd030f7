/*
 * Reacts to layer panel events for the editor activity. Moving a layer re-sorts the workspace
 * stickers to match the view model's layer indices, then redraws and schedules a layout. Clicking
 * a layer selects its item and counts clicks in shared preferences, showing a one-page guide over
 * the layer panel on the fourth and seventh click.
 */
package app.lordenex.callbacks;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.Collections;

import app.guide.GuideBuilder;
import app.shape.ShapeBuilder;

public class LayerClickListener implements ViewLordeNexLayer.LayerListener {
    public final SvgLordeNexActivity activity;

    public LayerClickListener(SvgLordeNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayerMoved() {
        // The canvas draws from the bottom up, so its stickers go in viewIndex order.
        SvgLordeNexViewModel viewModel = activity.viewModel;
        StickerView stickerView = activity.binding.viewSvgLordeNexWorkspace.stickerView;
        // Each sticker is mapped through its tag to its view model item and compared by that
        // item's viewIndexOf value, so the list ends up ascending by layer index.
        Collections.sort(stickerView.d, (a, b) -> Integer.compare(SvgLordeNexViewModel.viewIndexOf(viewModel.findItemById(a.tag)),
                SvgLordeNexViewModel.viewIndexOf(viewModel.findItemById(b.tag))));
        stickerView.invalidate();
        activity.scheduleWorkspaceLayout();
    }

    @Override
    public void onLayerClick(TemplateConfig.BaseItem entity) {
        // Selection is set before the counter check, so it happens on every click, even after the
        // guides are done.
        activity.viewModel.selectedItem.setValue(entity);

        SvgLordeNexActivity context = activity;
        int lordeNexLayerClickCount = SPUtils.getInstance().getInt("LAYER_CLICK_COUNT", 0);
        // The stored count caps at 7. When it is 7, the increment gives 8 and the method returns
        // before saving, so the stored value stays 7 and neither guide can show again. Example:
        // stored 3 becomes 4, is saved, and the fourth-click guide shows.
        if (++lordeNexLayerClickCount > 7) {
            return;
        }
        SPUtils.getInstance().put("LAYER_CLICK_COUNT", lordeNexLayerClickCount);

        // The count is saved before this check, so if the layer panel has no guide view on this
        // click, the guide is skipped for good.
        if (lordeNexLayerClickCount == 4) {
            if (context.binding.viewLordeNexLayer.getGuideShowView() != null) {
                GuideBuilder builder = new GuideBuilder(context);
                builder.label = "initGuideLayerClickFour";
                ShapeBuilder page = new ShapeBuilder();
                page.addShape(context.binding.viewLordeNexLayer.getGuideShowRectF(), 4, SizeUtils.dp2px(5.0F));
                page.visible = false;
                int[] clickIds = {R.id.btn_next_step};
                page.layoutResId = R.layout.view_long_press_guide; // 设置引导高亮区域提示布局
                page.clickViewIds = clickIds;
                builder.pages.add(page);
                builder.show(); // 开始显示引导
            }
        } else if (lordeNexLayerClickCount == 7) {
            if (context.binding.viewLordeNexLayer.getGuideShowView() != null) {
                GuideBuilder builder = new GuideBuilder(context);
                builder.label = "initGuideLayerClickSeven";
                ShapeBuilder page = new ShapeBuilder();
                page.addShape(context.binding.viewLordeNexLayer.getGuideShowRectF(), 4, SizeUtils.dp2px(5.0F));
                page.visible = false;
                int[] clickIds = {R.id.btn_next_step};
                page.layoutResId = R.layout.view_lock_guide; // 设置引导高亮区域提示布局
                page.clickViewIds = clickIds;
                builder.pages.add(page);
                builder.show(); // 开始显示引导
            }
        }
    }
}
