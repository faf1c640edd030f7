/*
 * Handles LiveData values for the SVG editing activity by branching on the mode set at
 * construction. Mode 0 shows the save-mode selection dialog when the value is true. Mode 1 adds
 * one template item at the top of the layer list and to the workspace. Any other mode adds a list
 * of items the same way and posts true to the view model's watermark state when the list is
 * non-empty. Both adding modes then schedule a workspace layout.
 */
package app.lordenex.callbacks;

import androidx.lifecycle.Observer;

import app.beldania.util.GsonHelper;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

import java.util.List;
import java.util.Objects;

public final class LordeNexObserver implements Observer {
	
	public final int mode;
	
	public final SvgLordeNexActivity activity;
	
	public LordeNexObserver(SvgLordeNexActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onChanged(Object data) {
		switch(mode){
			case 0:
				SvgLordeNexActivity a1 = activity;
				Boolean aBoolean = (Boolean) data;
				Objects.requireNonNull(a1);
		        if (aBoolean) {
		            new SelectSaveModeDialog().show(a1.getSupportFragmentManager(), "SelectSaveModeDialog");
		        }
				break;
			case 1:
				SvgLordeNexActivity a2 = activity;
				TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) data;
				Objects.requireNonNull(a2);
		        GsonHelper.toJson(item);
		        a2.binding.viewLordeNexLayer.adapter.addData(0, item);
		        a2.binding.viewSvgLordeNexWorkspace.addItem(item);
		        a2.scheduleWorkspaceLayout();
				break;
			default:
				SvgLordeNexActivity a3 = activity;
				List<TemplateConfig.BaseItem> list = (List<TemplateConfig.BaseItem>) data;
				Objects.requireNonNull(a3);
		        for (TemplateConfig.BaseItem baseItem : list) {
		            GsonHelper.toJson(baseItem);
		            // Each item goes in at index 0, so a list A, B, C shows in the layer list as
		            // C, B, A.
		            a3.binding.viewLordeNexLayer.adapter.addData(0, baseItem);
		            a3.binding.viewSvgLordeNexWorkspace.addItem(baseItem);
		        }

		        if (list.size() > 0) {
		            a3.viewModel.watermarkState.postValue(Boolean.TRUE);
		        }
		        a3.scheduleWorkspaceLayout();
				break;
		}
	}
}
