/*
 * Lists element packs in a horizontal row, fed by an ElementPackViewModel scoped to this fragment.
 * onCreateView sets up the adapter and its click listener, then observes the pack list, the
 * selected pack and the progress state, all tied to the view's lifecycle, and calls loadPacks only
 * after that. The observers and the item click listener are each given this fragment. The host
 * context must implement ElementPackListener, whose selection callback receives both the chosen
 * pack and the whole pack list.
 */
package com.briroria.renrezo.view.lordenex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.dialog.UiStateObserver;
import app.lordenex.callbacks.ElementItemClickListener;
import app.editor.listeners.FragmentMenuClickListener;

import com.briroria.renrezo.databinding.FragmentLordeNexElementListBinding;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.adapter.LordeNexElementListAdapter;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;

public class ElementPackFragment extends Fragment  {
    public interface ElementPackListener {
        void onElementPackSelected(LogoImagePack logoImagePack, List<LogoImagePack> logoImagePackList);
        void onPackEmpty();

    }

    public FragmentLordeNexElementListBinding binding;
    public ElementPackViewModel viewModel;
    public ElementPackListener listener;
    public int selectedPosition = 0;
    public LordeNexElementListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ElementPackListener) {
            listener = (ElementPackListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_logo_edit_element_list, container, false);
        // Scoped with ViewModelProvider(this), so the view model belongs to this fragment alone
        // and is not shared with the activity or with sibling fragments.
        viewModel = new ViewModelProvider(this).get(ElementPackViewModel.class);

        binding.ivElementPackBack.setOnClickListener(new FragmentMenuClickListener(this, 4));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewElementList.setLayoutManager(manager);
        adapter = new LordeNexElementListAdapter();
        binding.recyclerViewElementList.setAdapter(adapter);
        adapter.mOnItemClickListener = new ElementItemClickListener(this);

        // Observers bound to getViewLifecycleOwner() are removed when the view is destroyed, so
        // re-creating the view does not stack duplicate observers on the same LiveData.
        viewModel.packList.observe(getViewLifecycleOwner(), new UiStateObserver(this, 17));

        viewModel.selectedPack.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 7));

        viewModel.progressLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 16));

        // Runs on every onCreateView, so a re-created view requests the packs again even when the
        // fragment-scoped view model already holds a list.
        viewModel.loadPacks();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference at detach, so listener is null outside the attached window.
        listener = null;
    }
}
