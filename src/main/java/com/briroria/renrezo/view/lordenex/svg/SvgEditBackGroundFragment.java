/*
 * Shows the contents of one background pack as a grid and picks one of two layouts from the pack
 * id. When the id equals CategoryIds.SOLID_COLOR, it shows the colour list from
 * BackgroundColorRepository five to a row. For any other pack it shows the pack's image URLs four
 * to a row, with a load animation and an empty view, and observes the view model's background
 * state. The pack is supplied only through the one-argument constructor, so an instance made with
 * the no-argument constructor (the one the framework uses when it re-creates fragments) shows only
 * the bare layout. The host must implement SvgBackgroundListener.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callbacks.EditorItemListener;
import app.callbacks.ObserverDispatcher;

import app.logo2.DispatchCallback;

import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundResouceBinding;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundPackV39Adapter;
import com.briroria.renrezo.viewmodel.MenuBackgroundViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.constant.CategoryIds;

import colors.BackgroundColorRepository;

public class SvgEditBackGroundFragment extends Fragment {
    public interface SvgBackgroundListener {
        void onPackSelected(LogoImagePack logoImagePack, String backgroundName);

        void onColorSelected(BackgroundColor backgroundColor);
    }

    public SvgBackgroundListener listener;

    public FragmentLordeNexBackgroundResouceBinding binding;

    public MenuBackgroundViewModel viewModel;
    /**
     * Set only by the constructor and not saved in the arguments, so it is null after the
     * framework rebuilds the fragment from saved state.
     */
    public LogoImagePack pack;

    public SvgEditBackGroundFragment() {
    }
    public SvgEditBackGroundFragment(LogoImagePack pack) {
         this.pack = pack;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SvgEditBackGroundFragment.SvgBackgroundListener) {
            listener = (SvgEditBackGroundFragment.SvgBackgroundListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_background_resouce, container, false);
        // Scoped to this fragment and created before the pack check, so the view model exists even
        // when the method returns the empty layout.
        viewModel = new ViewModelProvider(this).get(MenuBackgroundViewModel.class);
        // Without a pack, the RecyclerView is left with no layout manager and no adapter, and
        // nothing is observed.
        if (pack == null) return binding.getRoot();
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerBackgroundPackDetail.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Solid colours ignore the pack's image URLs completely; the grid content comes from the
        // repository's fixed colour list.
        if (pack.getId().equals(CategoryIds.SOLID_COLOR)) {
            //显示纯色选择功能
            GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
            binding.recyclerBackgroundPackDetail.setLayoutManager(manager);
            List<BackgroundColor> list = BackgroundColorRepository.getColorList();
            LordeNexBackgroundColorV39Adapter adapter = new LordeNexBackgroundColorV39Adapter(list);
            binding.recyclerBackgroundPackDetail.setAdapter(adapter);
            // Colour clicks go to a DispatchCallback that is given both this fragment and the
            // colour adapter.
            adapter.mOnItemClickListener = new DispatchCallback(this, adapter, 5);
        } else {
            // Every pack other than the solid-colour one uses four columns, even if its URL list
            // turns out to be null below.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            binding.recyclerBackgroundPackDetail.setLayoutManager(manager);
            List<String> urlList = pack.getImageUrls();
            // A null URL list leaves a grid with a layout manager but no adapter and no
            // backgroundLiveData observer. An empty, non-null list still gets the adapter, so its
            // empty view is shown.
            if (urlList != null) {
                LordeNexBackgroundPackV39Adapter adapter = new LordeNexBackgroundPackV39Adapter(urlList);
                binding.recyclerBackgroundPackDetail.setAdapter(adapter);
                adapter.openLoadAnimation(2);
                adapter.setEmptyView(R.layout.view_empty_view_load_edit,binding.recyclerBackgroundPackDetail);
                adapter.mOnItemClickListener = new EditorItemListener(this, adapter, 2);
                // Registered only in the image-pack branch, so the solid-colour grid never reacts
                // to backgroundLiveData.
                viewModel.backgroundLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 8));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
