/*
 * Builds the opacity menu: a close button and a seek bar whose changes go to OpacitySeekListener.
 * While the view is being created, the bar is set once from the opacity of the item currently
 * selected in the activity-scoped BeldaNiaViewModel. selectedItem is read with getValue() rather
 * than observed here, so this code sets the bar only at creation time.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.SwitchOnClickListener;
import app.editor.listeners.OpacitySeekListener;

import com.briroria.renrezo.databinding.FragmentLiteMenuOpacityBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class LiteMenuOpacityFragment extends Fragment {

    public static final int defaultIndex = 0;

    public FragmentLiteMenuOpacityBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuOpacityBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        binding.btnClose.setOnClickListener(new SwitchOnClickListener(this, 28));

        binding.seekBarOpacity.setOnSeekBarChangeListener(new OpacitySeekListener(this));

        // Opacity is stored as 0..1, the seek bar runs 0..255
        TemplateConfig.BaseItem item = viewModel.selectedItem.getValue();
        // With no selection, or an item that is neither Text nor Image, setProgress is skipped and
        // the bar keeps its layout default.
        if (item != null) {
            if (item instanceof TemplateConfig.Text) {
                TemplateConfig.Text text = (TemplateConfig.Text) item;
                // Example: opacity 0.5 gives 0.5 * 255 = 127.5, which the int cast truncates to
                // 127; opacity 1.0 gives 255.
                binding.seekBarOpacity.setProgress((int) (text.getOpacity().floatValue() * 255));
            }
            if (item instanceof TemplateConfig.Image) {
                TemplateConfig.Image image = (TemplateConfig.Image) item;
                binding.seekBarOpacity.setProgress((int) (image.getOpacity().floatValue() * 255));
            }
        }
        return binding.getRoot();
    }


}
