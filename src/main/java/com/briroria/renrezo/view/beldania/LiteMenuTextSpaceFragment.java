/*
 * Builds the word-space menu: a close button, a seek bar whose changes go to
 * WordSpaceSeekListener, and an observer on the activity-scoped selected item, bound to the view
 * lifecycle, that receives this fragment and code 16.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briroria.renrezo.databinding.FragmentLiteMenuTextSpaceBinding;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import app.dialog.UiStateObserver;
import app.editor.listeners.FragmentMenuClickListener;
import app.editor.listeners.WordSpaceSeekListener;

public class LiteMenuTextSpaceFragment extends Fragment {

    public static final int defaultIndex = 0;

    public FragmentLiteMenuTextSpaceBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuTextSpaceBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        binding.btnClose.setOnClickListener(new FragmentMenuClickListener(this, 3));

        // Unlike the opacity menu, which reads the selection once, this menu observes it. LiveData
        // also delivers the current value to a new observer once the view lifecycle has started.
        viewModel.selectedItem.observe(getViewLifecycleOwner(), new UiStateObserver(this, 16));

        binding.seekbarWordSpace.setOnSeekBarChangeListener(new WordSpaceSeekListener(this));

        return binding.getRoot();
    }
}
