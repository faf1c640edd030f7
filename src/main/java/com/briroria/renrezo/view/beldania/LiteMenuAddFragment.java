/*
 * Builds the add menu of the lite editor: it inflates its view binding, fetches the shared
 * BeldaNiaViewModel, and attaches a click listener to the close button and to each of the text,
 * element and picture rows. Each listener is built from this fragment plus an integer code, so
 * what a tap does is decided in that listener class and not here.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActionClickListener;
import app.callbacks.DispatchClickListener;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.ViewClickDispatcher;

import com.briroria.renrezo.databinding.FragmentLiteMenuAddBinding;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class LiteMenuAddFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public FragmentLiteMenuAddBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuAddBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment shares one BeldaNiaViewModel with the host
        // activity and the other lite-edit menus.
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        // The close button and the add-text row both pass 28, each to a different listener class.
        binding.btnClose.setOnClickListener(new ActionClickListener(this, 28));
        binding.linearMenuAddText.setOnClickListener(new ViewClickDispatcher(this, 28));
        binding.linearMenuAddElement.setOnClickListener(new DispatchClickListener(this, 25));
        binding.linearMenuAddPicture.setOnClickListener(new SwitchOnClickListener(this, 27));

        return binding.getRoot();
    }
}
