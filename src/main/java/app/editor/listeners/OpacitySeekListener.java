/*
 * Applies a user's seek-bar moves as opacity to the item selected in the fragment's view model,
 * then publishes the changed item through updatedItem.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.beldania.LiteMenuOpacityFragment;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final LiteMenuOpacityFragment fragment;

    public OpacitySeekListener(LiteMenuOpacityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made in code (fromUser false) are ignored, so moving the bar to match
        // an item never writes back to it.
        if (fromUser) {
            BeldaNiaViewModel viewModel = fragment.viewModel;
            TemplateConfig.BaseItem selectedItem = viewModel.selectedItem.getValue();
            if (selectedItem != null) {
                // Only Text and Image items get an opacity here; for any other selected type
                // nothing is changed or published.
                if (selectedItem instanceof TemplateConfig.Text) {
                    TemplateConfig.Text textItem = (TemplateConfig.Text) selectedItem;
                    // Progress is divided by 255, so 255 gives 1.0 and 128 gives about 0.502.
                    textItem.setOpacity(progress / 255f);
                    viewModel.updatedItem.setValue(textItem);
                } else if (selectedItem instanceof TemplateConfig.Image) {
                    TemplateConfig.Image imageItem = (TemplateConfig.Image) selectedItem;
                    imageItem.setOpacity(progress / 255f);
                    viewModel.updatedItem.setValue(imageItem);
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
