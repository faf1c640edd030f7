/*
 * Builds the replace-image menu: it inflates the binding, takes the activity-scoped
 * BeldaNiaViewModel, and hooks its single label to a LordeNexMenuClickListener with code 1, where
 * the element menu's add label uses the same class with code 0.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briroria.renrezo.databinding.FragmentLiteMenuReplaceImageBinding;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import app.editor.listeners.LordeNexMenuClickListener;

public class LiteMenuReplaceImageFragment extends Fragment {

    public FragmentLiteMenuReplaceImageBinding binding;
    public BeldaNiaViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuReplaceImageBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);
        binding.tvReplaceImage.setOnClickListener(new LordeNexMenuClickListener(this, 1));
        return binding.getRoot();
    }
}
