/*
 * Handles font selection results for the font-editing fragment, and the mode set at construction
 * picks how each value is read. Mode 0 takes a pair of font and draw state. During detection it
 * shows a toast. When the font can't draw the text, it gives haptic feedback and a toast. When it
 * can, it moves the adapter's selection to that font and tells the fragment's listener. Other
 * modes copy a text item's string into the view model's current font path.
 */
package app.lordenex.callbacks;

import android.os.Build;
import android.util.Pair;
import android.view.HapticFeedbackConstants;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.view.adapter.LordeNexTextFontAdapter;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.briroria.renrezo.viewmodel.EditFontViewModel;

import java.util.Objects;

public final class FontSelectObserver implements Observer{
	
	public final int mode;

	public final SvgEditFontFragment fragment;

	public FontSelectObserver(SvgEditFontFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onChanged(Object data) {
		switch(mode){
			case 0:
				SvgEditFontFragment f1 = fragment;
				Pair<LogoFont, EditFontViewModel.DrawState> pair = (Pair<LogoFont, EditFontViewModel.DrawState>) data;
				Objects.requireNonNull(f1);
		        if (pair != null) {
		            LogoFont font = pair.first;
		            EditFontViewModel.DrawState state = pair.second;
		            switch (state) {
						case DETECTING:
						ToastUtils.showShort("检测文字中");
						break;
						case CAN_NOT_DRAW:
						// HapticFeedbackConstants.REJECT exists only from API 30, so older devices
						// fall back to a keyboard tap.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
							f1.binding.getRoot().performHapticFeedback(HapticFeedbackConstants.REJECT);
						} else {
							f1.binding.getRoot().performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
						}
						ToastUtils.showShort("您选中的字体不能显示当前的文字");
						break;
						case CAN_DRAW:
						LordeNexTextFontAdapter adapter = f1.adapter;
						int position = adapter.getData().indexOf(font);
						// Both the old and new positions are refreshed, so the previous row loses
						// its selected look and the new one gains it.
						int prevPosition = adapter.selectedPosition;
						adapter.selectedPosition = position;
						adapter.notifyItemChanged(prevPosition);
						adapter.notifyItemChanged(position);
						f1.listener.onFontSelected(font);
						break;
					}
		        }
				break;
			default:
				SvgEditFontFragment f2 = fragment;
				TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) data;
				Objects.requireNonNull(f2);
				if (item instanceof TemplateConfig.Text){
					String fontPath = ((TemplateConfig.Text) item).getString();
					f2.viewModel.currentFontPath = fontPath;
				}
				break;
		}
	}
}
