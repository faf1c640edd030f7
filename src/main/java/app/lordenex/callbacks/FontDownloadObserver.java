/*
 * Reacts to LiveData values for the font-editing fragment, and the mode set at construction
 * decides how each value is read. Mode 0 takes a pair of font and download state and drives a
 * loading dialog. While downloading, the dialog is replaced. On failure, it is closed and a toast
 * is shown. On success, it is closed and the font's row in the adapter is refreshed. Any other
 * mode takes a template item and, for a text item, stores its string as the view model's current
 * font path.
 */
package app.lordenex.callbacks;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.view.adapter.LordeNexTextFontAdapter;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.orangemedia.renrezo.R;
import app.state.DownloadState;

import java.util.Objects;

public final class FontDownloadObserver implements Observer{

	public final int mode;

	public final SvgEditFontFragment fragment;

	public FontDownloadObserver(SvgEditFontFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onChanged(Object data) {
		switch(mode){
			case 0:
				SvgEditFontFragment f1 = fragment;
				Pair<LogoFont, DownloadState> pair = (Pair<LogoFont, DownloadState>) data;
				Objects.requireNonNull(f1);
				if (pair != null) {
					LogoFont font = pair.first;
					DownloadState state = pair.second;
					switch (state) {
						case DOWNLOADING:
							// A visible earlier dialog is dismissed first so repeated downloading
							// events don't leave it on screen under the new one.
							Fragment dialog = f1.loadingDialog;
							if (dialog != null && dialog.isVisible()) {
								f1.loadingDialog.dismiss();
							}
							LoadingDialog loadingDialog = LoadingDialog.newInstance(f1.getString(R.string.text_font_downloading));
							f1.loadingDialog = loadingDialog;
							loadingDialog.closeListener = new androidx.room.rxjava3.ViewEventHandler(f1, 16);
							loadingDialog.show(f1.requireFragmentManager(), "LoadingDialog");
							break;
						case FAIL:
							Fragment d1 = f1.loadingDialog;
							if (d1 != null && d1.isVisible()) {
								f1.loadingDialog.dismiss();
							}
							ToastUtils.showShort(R.string.text_font_download_fail);
							break;
						case SUCCESS:
							Fragment d2 = f1.loadingDialog;
							if (d2 != null && d2.isVisible()) {
								f1.loadingDialog.dismiss();
							}
							LordeNexTextFontAdapter adapter = f1.adapter;
							// The row is found by looking the font up in the adapter's current
							// data, so the font must equal an entry in that list.
							adapter.notifyItemChanged(adapter.getData().indexOf(font));
							break;
					}
				}
				break;
			default:
				SvgEditFontFragment f2 = fragment;
				TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) data;
				Objects.requireNonNull(f2);
				// instanceof is false for null, so a null value leaves the font path unchanged.
				if (item instanceof TemplateConfig.Text){
					String fontPath = ((TemplateConfig.Text) item).getString();
					f2.viewModel.currentFontPath = fontPath;
				}
				break;
		}
	}
}
