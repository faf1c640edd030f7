/*
 * Handles results for the SVG editing activity, and the mode set at construction chooses the
 * behavior. Mode 0 takes an edited template item and replaces the layer row with the same id,
 * refreshing the list. It then updates the item in the workspace and schedules a layout. Other
 * modes take a saved LogoMine and show a toast. They then open MineLogoDetailsActivity with the
 * logo as JSON and deletion hidden, and finish the editor.
 */
package app.lordenex.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.beldania.util.GsonHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

import java.util.List;
import java.util.Objects;

public final class SaveResultObserver implements Observer {

	public final int mode;

	public final SvgLordeNexActivity activity;
	
	public SaveResultObserver(SvgLordeNexActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object data) {
		switch(mode){
			case 0:
				SvgLordeNexActivity a1 = activity;
				TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) data;
				Objects.requireNonNull(a1);
		        GsonHelper.toJson(item);
				ViewLordeNexLayer logoLayer = a1.binding.viewLordeNexLayer;
				List<TemplateConfig.BaseItem> data1 = logoLayer.adapter.getData();
				// Only the first row with a matching id is replaced. If none matches, the layer
				// list is left alone, but the workspace is still updated.
				for (int index = 0; index < data1.size(); index++) {
					if (StringUtils.equals(data1.get(index).getId(), item.getId())) {
						data1.set(index, item);
						logoLayer.adapter.notifyDataSetChanged();
						break;
					}
				}
				a1.binding.viewSvgLordeNexWorkspace.updateItem(item);
				a1.scheduleWorkspaceLayout();
				break;
			default:
				Activity a3 = activity;
				LogoMine logoMine = (LogoMine) data;
				ToastUtils.showShort(a3.getString(R.string.toast_save_ming_logo));
				Intent intent = new Intent(a3, MineLogoDetailsActivity.class);
				intent.putExtra("logoMine", GsonHelper.toJson(logoMine));
				intent.putExtra("isShowDelete", false);
				a3.startActivity(intent);
				a3.finish();
				break;
		}
	}
}
