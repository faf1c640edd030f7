/*
 * Turns seek bar moves into word spacing for the selected text item. Only user-made changes are
 * applied. The progress is mapped to a spacing value, written to the selected text and published
 * through the view model's itemChanged LiveData.
 */
package app.lordenex.callbacks;

import android.widget.SeekBar;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.lordenex.svg.SvgEditWordSpaceFragment;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;

import java.util.Objects;

public class WordSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SvgEditWordSpaceFragment fragment;

    public WordSpaceSeekListener(SvgEditWordSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        SvgEditWordSpaceFragment f = fragment;
        SvgLordeNexViewModel viewModel = f.viewModel;
        Objects.requireNonNull(f);
        // The mapping is linear with an offset of -0.3: progress 0 gives -0.3, 30 gives 0, and 100
        // gives 0.7.
        float wordSpace = progress / 100.0f - 0.3f;
        TemplateConfig.Text t = viewModel.getSelectedItem(TemplateConfig.Text.class);
        if (t != null) {
            t.setWordSpace(wordSpace);
            viewModel.itemChanged.setValue(t);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
