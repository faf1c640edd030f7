/*
 * Applies seek-bar movement to the selected text item's stroke width or shadow radius, chosen by
 * the owning fragment's mode. It then publishes the item through the view model's updatedItem.
 * Only user-driven changes are handled; touch start and stop do nothing.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.beldania.BeldaNiaStrokeShadowFragment;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class StrokeShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BeldaNiaStrokeShadowFragment fragment;

    public StrokeShadowSeekListener(BeldaNiaStrokeShadowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Changes made from code report fromUser as false, so moving the bar programmatically does
        // not edit the item or turn stroke or shadow on.
        if (fromUser) {
            BeldaNiaStrokeShadowFragment f = this.fragment;
            BeldaNiaViewModel viewModel = f.viewModel;
            String mode = f.mode;
            TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
            if (item != null) {
                // The cast assumes the selection is a Text. Progress becomes the value directly:
                // progress 12 in stroke mode sets strokeWidth to 12.0 and enables stroke. A mode
                // other than stroke or shadow changes nothing and publishes nothing.
                TemplateConfig.Text text = (TemplateConfig.Text) item;
                switch (mode) {
                    case "stroke":
                        text.setStrokeEnable(true);
                        text.setStrokeWidth((float) progress);
                        viewModel.updatedItem.setValue(item);
                        break;
                    case "shadow":
                        text.setShadowEnable(true);
                        text.setShadowRadius((float) progress);
                        viewModel.updatedItem.setValue(item);
                }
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
