/*
 * Turns the shadow-offset seek bar into an edit of the editor's selected text item: each user drag
 * turns the shadow on, stores the bar's progress as the offset and republishes the item through
 * the view model's updatedItem so observers redraw it.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.beldania.BeldaNiaStrokeShadowFragment;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class ShadowOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BeldaNiaStrokeShadowFragment fragment;

    public ShadowOffsetSeekListener(BeldaNiaStrokeShadowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress calls from code also arrive here with fromUser false; skipping them keeps
        // syncing the bar from changing the item.
        if (fromUser) {
            BeldaNiaViewModel viewModel = fragment.viewModel;
            TemplateConfig.BaseItem selectedItem = viewModel.selectedItem.getValue();
            if (selectedItem != null) {
                // The selection must be a TemplateConfig.Text, or this cast throws.
                TemplateConfig.Text textItem = (TemplateConfig.Text) selectedItem;
                textItem.setShadowEnable(Boolean.TRUE);
                textItem.setShadowOffset((float) progress);
                viewModel.updatedItem.setValue(selectedItem);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
