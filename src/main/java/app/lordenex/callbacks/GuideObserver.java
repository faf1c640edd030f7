/*
 * Handles events for the SVG editing activity, and the mode set at construction chooses the
 * behavior. Mode 0 takes a template item and removes it from its layer row and its workspace
 * sticker. For an image item it also removes the first element pack whose local image URL matches
 * the image name, and it schedules a workspace layout. Other modes take a Boolean and, when it is
 * true and the layer view has a guide target, show a one-page guide over that target.
 */
package app.lordenex.callbacks;

import androidx.lifecycle.Observer;

import app.shape.ShapeBuilder;
import app.sticker.Sticker;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;
import app.guide.GuideBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GuideObserver implements Observer {
	
	public final int mode;
	
	public final SvgLordeNexActivity activity;
	
	public GuideObserver(SvgLordeNexActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object t) {
		switch (mode) {
			case 0:
				SvgLordeNexActivity a1 = activity;
				TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) t;
				ViewLordeNexLayer logoLayer = a1.binding.viewLordeNexLayer;
				// 查找相应的位置
				// The layer row with the item's id is removed; the workspace sticker below.
				List<TemplateConfig.BaseItem> layers = logoLayer.adapter.getData();
				// Only the first row with a matching id is removed, and the loop stops there.
				for (int index = 0; index < layers.size(); index++) {
					if (StringUtils.equals(item.getId(), layers.get(index).getId())) {
						logoLayer.adapter.remove(index);
						break;
					}
				}
				ViewSvgLordeNexWorkspace workspace = a1.binding.viewSvgLordeNexWorkspace;
				Sticker sticker = workspace.stickerView.findSticker(item.getId());
				if (sticker != null) {
					workspace.stickerView.removeSticker(sticker);
				}
				// 页面布局
				a1.scheduleWorkspaceLayout();
				// 删除对应的元素包
				if (item instanceof TemplateConfig.Image) {
					String imageLocalPath = ((TemplateConfig.Image) item).getImageName();
					List<ElementPack> packs = a1.viewModel.elementPacks;
					// Only the first pack whose local URL equals the image name is removed, and
					// with no match the pack list stays unchanged.
					Iterator<ElementPack> ite1 = packs.iterator();
					ElementPack remove = null;
					while (ite1.hasNext()) {
						ElementPack pack = ite1.next();
						if (pack.getElementImageLocalUrl().equals(imageLocalPath)) {
							remove = pack;
							break;
						}
					}
					if (remove != null) {
						packs.remove(remove);
					}
				}
				break;
			default:
				SvgLordeNexActivity a2 = activity;
				Boolean show = (Boolean) t;
				Objects.requireNonNull(a2);
				// The guide needs an on-screen anchor, so it is skipped when the layer view has no
				// guide view.
				if (show && a2.binding.viewLordeNexLayer.getGuideShowView() != null) {
					GuideBuilder builder = new GuideBuilder(a2);
					builder.label = "initGuideFirst";
					ShapeBuilder shape1 = new ShapeBuilder();
					// The highlight uses the layer view's guide rectangle, and the last argument
					// converts 5 dp to pixels for the screen density.
					shape1.addShape(a2.binding.viewLordeNexLayer.getGuideShowRectF(), 4, SizeUtils.dp2px(5f));
					shape1.visible = false;
					int[] clickViewIds = {R.id.btn_next_step};
					// The page overlay comes from view_edit_guide, with btn_next_step registered
					// as its clickable view.
					shape1.layoutResId = R.layout.view_edit_guide;
					shape1.clickViewIds = clickViewIds;
					builder.pages.add(shape1);
					builder.show();
				} 
				break;
		}
	}
}
