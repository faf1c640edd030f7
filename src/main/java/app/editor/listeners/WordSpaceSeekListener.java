/*
 * Turns a user's seek-bar moves into a word spacing on the selected text item and publishes the
 * changed item through updatedItem.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.beldania.LiteMenuTextSpaceFragment;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class WordSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LiteMenuTextSpaceFragment fragment;

    public WordSpaceSeekListener(LiteMenuTextSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code are skipped, so setting the bar's position never rewrites the item.
        if (!fromUser) return;
        BeldaNiaViewModel viewModel = fragment.viewModel;
        // a progress of 30 means no extra spacing
        float value = progress / 100.0F - 0.3F;
        // When this gives null, nothing is changed or published.
        TemplateConfig.Text selectedItem = viewModel.getSelectedItemOf(TemplateConfig.Text.class);
        if (selectedItem != null) {
            selectedItem.setWordSpace(value);
            viewModel.updatedItem.setValue(selectedItem);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
