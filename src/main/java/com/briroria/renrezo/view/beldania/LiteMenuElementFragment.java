/*
 * Builds the element menu: it inflates the binding, fetches the activity-scoped BeldaNiaViewModel,
 * and gives the add, color and opacity labels each their own listener built from this fragment and
 * an integer code.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DispatchClickListener;
import app.editor.listeners.FragmentMenuClickListener;
import app.editor.listeners.LordeNexMenuClickListener;

import com.briroria.renrezo.databinding.FragmentLiteMenuElementBinding;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class LiteMenuElementFragment extends Fragment {

    public FragmentLiteMenuElementBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuElementBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        // LordeNexMenuClickListener and FragmentMenuClickListener take code 0 here; the same
        // classes are reused with other codes by the replace-image, text-font, text and text-space
        // menus.
        binding.tvMenuAdd.setOnClickListener(new LordeNexMenuClickListener(this, 0));
        binding.tvElementColor.setOnClickListener(new FragmentMenuClickListener(this, 0));
        binding.tvElementOpacity.setOnClickListener(new DispatchClickListener(this, 27));

        return binding.getRoot();
    }
}
