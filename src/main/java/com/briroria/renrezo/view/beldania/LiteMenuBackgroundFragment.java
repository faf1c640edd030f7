/*
 * Builds the background menu. It inflates the binding, takes the BeldaNiaViewModel from the host
 * activity's ViewModelProvider so its state is shared with the activity, and wires the add and
 * replace-image labels to listeners that receive this fragment and a code; the onCreate override
 * only calls the superclass.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActionClickListener;
import app.callbacks.ViewClickDispatcher;

import com.briroria.renrezo.databinding.FragmentLiteMenuBackgroundBinding;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

public class LiteMenuBackgroundFragment extends Fragment {

    public FragmentLiteMenuBackgroundBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuBackgroundBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        // Both labels pass code 29, but to different listener classes.
        binding.tvMenuAdd.setOnClickListener(new ActionClickListener(this, 29));

        binding.tvReplaceImage.setOnClickListener(new ViewClickDispatcher(this, 29));

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
