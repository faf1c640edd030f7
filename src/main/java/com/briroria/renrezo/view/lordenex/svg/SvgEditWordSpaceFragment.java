/*
 * Builds the word-spacing panel from three parts: a seek bar handled by WordSpaceSeekListener, a
 * close button, and an observer of selectedItem on the activity-scoped SvgLordeNexViewModel, each
 * built with this fragment. The root view's height is then set to viewModel.menuHeight, so that
 * value has to be set in the shared view model before this view is created.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DispatchClickListener;
import app.callbacks.ObserverDispatcher;

import com.briroria.renrezo.databinding.FragmentLogoSvgEditTextWordSpaceBinding;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import app.lordenex.callbacks.WordSpaceSeekListener;

public class SvgEditWordSpaceFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public SvgLordeNexViewModel viewModel;
    public FragmentLogoSvgEditTextWordSpaceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_svg_edit_text_word_space, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);
        binding.closeButton.setOnClickListener(new DispatchClickListener(this, 29));
        viewModel.selectedItem.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 9));
        binding.wordSpaceSeekBar.setOnSeekBarChangeListener(new WordSpaceSeekListener(this));
        // getLayoutParams is non-null here only because inflate was given container; with
        // attachToRoot false, inflate sets params on the root only when a container is passed.
        // setLayoutParams then applies the changed height.
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        lp.height = viewModel.menuHeight;
        binding.getRoot().setLayoutParams(lp);
        return binding.getRoot();
    }
}
