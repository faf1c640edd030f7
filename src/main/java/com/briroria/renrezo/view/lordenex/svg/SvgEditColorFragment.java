/*
 * Loads the image packs of type "background" from the Room database for the SVG editor and
 * observes them through the SvgLordeNexViewModel that is shared with the activity. onCreateView
 * registers the observer on imagePacksLiveData first. It then starts the query, whose success
 * consumer hands the result to the view model, and stores the subscription in that view model.
 * onDestroy sets the shared LiveData back to null. The host does not have to implement any
 * listener interface.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.TaggedObserver;


import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundColorBinding;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

import app.editor.listeners.LordeNexMenuClickListener;

import app.async.SvgLogoPackConsumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SvgEditColorFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public FragmentLordeNexBackgroundColorBinding binding;

    public SvgLordeNexViewModel viewModel;

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> names = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_background_color, container, false);
        // Scoped to requireActivity(), so this is the same instance that the font and opacity
        // fragments get in the same way, and its LiveData outlives this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);
        binding.btnClose.setOnClickListener(new LordeNexMenuClickListener(this, 2));

        if (viewModel != null) {
            // The observer is attached before the query starts. The query uses
            // subscribeOn(Schedulers.io()) with no observeOn, so SvgLogoPackConsumer runs on an io
            // thread and cannot call setValue on the view model's LiveData directly.
            viewModel.imagePacksLiveData.observe(getViewLifecycleOwner(), new TaggedObserver(this, 13));
            // the subscription is handed to the view model so it is disposed with it
            viewModel.addDisposable(AppDataBase.getInstance().logoImagePackDao().findByPackType("background")
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(new SvgLogoPackConsumer(viewModel, 0))
                    .subscribe());
        }

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Because the LiveData belongs to the activity, it would keep this fragment's packs
            // after the fragment is gone; setting it to null means a later observer receives null
            // instead of the stale packs.
            viewModel.imagePacksLiveData.setValue(null);
        }
    }
}
