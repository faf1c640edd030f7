/*
 * Observes LiveData values for two screens, chosen by type. Type 0 follows a template's font
 * download state on the logo details screen and renders the template once the state is neither
 * downloading nor failed. Any other type syncs a fragment's seek bars with the selected text's
 * stroke or shadow values. target, arg1 and arg2 are fixed at construction and cast according to
 * type.
 */
package app.callbacks;

import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgEditStrokeShadowFragment;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.logo.LogoRenderer;
import app.logo2.DispatchCallback;
import app.logo2.LogoSizes;
import app.state.DownloadState;

public final class MultiPurposeObserver implements Observer<Object> {
	public final Object target;
	public final Object arg1;
	public final Object arg2;
	public final int type;

	public MultiPurposeObserver(Object target, Object arg1, Object arg2, int type) {
		this.type = type;
		this.target = target;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (type) {
			case 0: {
				MineLogoDetailsActivity activity = (MineLogoDetailsActivity) target;
				TemplateConfig templateConfig = (TemplateConfig) arg1;
				String logoDir = (String) arg2;
				DownloadState downloadState = (DownloadState) obj;
				// A null state is ignored, and only DOWNLOADING and FAIL are named, so every other
				// state is treated as finished and leads to rendering.
				if (downloadState != null) {
					if (downloadState == DownloadState.DOWNLOADING) {
						activity.binding.loadView.setVisibility(View.VISIBLE);
					} else if (downloadState == DownloadState.FAIL) {
						activity.binding.loadView.setVisibility(View.GONE);
						ToastUtils.showShort(R.string.text_font_download_fail);
					} else {
						// The logo directory comes from the saved logo rather than from arg2,
						// which goes to DispatchCallback kind 3.
						templateConfig.setLogoDir(activity.logoMine.getLogoDir());
						List<LogoSize> logoSizes = LogoSizes.getLogoSizes();
						LogoRenderer.renderTemplate(activity.binding.svgLordeNexWorkspace, templateConfig, logoSizes,
								new DispatchCallback(activity, logoDir, 3));
					}
				}
				break;
			}
			default: {
				SvgEditStrokeShadowFragment fragment = (SvgEditStrokeShadowFragment) target;
				SeekBar seekBar = (SeekBar) arg1;
				SeekBar seekBar2 = (SeekBar) arg2;
				// Values that aren't a text item are ignored; each value is cut to int progress by
				// intValue, so a width of 4.9 sets 4.
				if (obj instanceof TemplateConfig.Text) {
					TemplateConfig.Text text = (TemplateConfig.Text) obj;
					if (fragment.type == "stroke") {
						seekBar.setProgress(text.getStrokeWidth().intValue());
					} else {
						seekBar.setProgress(text.getShadowRadius().intValue());
						seekBar2.setProgress(text.getShadowOffset().intValue());
					}
				}
				break;
			}
		}
	}
}
