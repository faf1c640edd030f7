/*
 * Shows the color menu as an eight-column grid of colors taken from BackgroundColorRepository,
 * with a close button and a click handler for each item. The adapter is created with the
 * repository list and attached to the RecyclerView. It is then given a BackgroundDownloadConsumer
 * built from this fragment, the adapter and a code, so taps on a swatch are handled outside this
 * class.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.rxjava3.BackgroundDownloadConsumer;

import app.callbacks.DispatchClickListener;

import com.briroria.renrezo.databinding.FragmentLiteMenuColorBinding;
import com.briroria.renrezo.view.adapter.lite.LiteMenuColorAdapter;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import colors.BackgroundColorRepository;

import java.util.List;

public class LiteMenuColorFragment extends Fragment {

    public static final int defaultIndex = 0;

    public FragmentLiteMenuColorBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuColorBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        binding.btnClose.setOnClickListener(new DispatchClickListener(this, 26));

        // The default vertical GridLayoutManager fills rows left to right, so 20 colors would show
        // two full rows of eight and a third row of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 8);
        binding.recyclerViewColor.setLayoutManager(gridLayoutManager);

        List backgroundColorList = BackgroundColorRepository.getColorList();
        LiteMenuColorAdapter liteMenuColorAdapter = new LiteMenuColorAdapter(backgroundColorList);
        binding.recyclerViewColor.setAdapter(liteMenuColorAdapter);
        liteMenuColorAdapter.mOnItemClickListener = new BackgroundDownloadConsumer(this, liteMenuColorAdapter, 4);

        return binding.getRoot();
    }
}
