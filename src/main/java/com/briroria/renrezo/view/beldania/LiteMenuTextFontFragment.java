/*
 * Shows a vertical list of fonts for text items, with item taps passed to a CallbackDispatcher.
 * onCreateView registers observers on the fragment-scoped EditFontViewModel's download state, draw
 * state and font list, and on the activity-scoped selected item, all tied to the view lifecycle,
 * and then calls loadFonts. scrollToSelectedFont matches the adapter's selectedFontName against
 * each font's file name, moves the adapter's highlight to that row and scrolls there.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.TaggedObserver;
import app.dialog.UiStateObserver;
import app.editor.listeners.FragmentMenuClickListener;
import app.beldania.util.CallbackDispatcher;

import com.briroria.renrezo.databinding.FragmentLiteMenuTextFontBinding;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.view.adapter.lite.LiteMenuTextFontAdapter;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import java.util.List;

public class LiteMenuTextFontFragment extends Fragment {

    public static final int defaultIndex = 0;

    public FragmentLiteMenuTextFontBinding binding;
    public BeldaNiaViewModel viewModel;
    /**
     * Holds the same instance as viewModel, because getActivity() and requireActivity() both
     * return the host activity while onCreateView runs.
     */
    public BeldaNiaViewModel sharedViewModel;
    public EditFontViewModel fontViewModel;
    public LiteMenuTextFontAdapter adapter;
    public LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuTextFontBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);
        // Scoped to this fragment, so download and draw state live only as long as the fragment,
        // unlike the activity-scoped BeldaNiaViewModel.
        fontViewModel = new ViewModelProvider(this).get(EditFontViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(BeldaNiaViewModel.class);

        binding.btnClose.setOnClickListener(new FragmentMenuClickListener(this, 1));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewTextFont.setLayoutManager(linearLayoutManager);
        adapter = new LiteMenuTextFontAdapter();
        binding.recyclerViewTextFont.setAdapter(adapter);
        adapter.mOnItemClickListener = new CallbackDispatcher(this, 15);

        // Using getViewLifecycleOwner() removes these observers when the view is destroyed, so a
        // recreated view does not pile up duplicate observers on the same LiveData.
        fontViewModel.fontDownloadState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));

        fontViewModel.fontDrawState.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 15));

        fontViewModel.fontList.observe(getViewLifecycleOwner(), new TaggedObserver(this, 12));

        sharedViewModel.selectedItem.observe(getViewLifecycleOwner(), new UiStateObserver(this, 15));

        fontViewModel.loadFonts();

        return binding.getRoot();
    }

    // Moves the adapter's selection to the font whose path is currently selected and scrolls to it
    public final void scrollToSelectedFont() {
        LiteMenuTextFontAdapter fontAdapter = this.adapter;
        List<LogoFont> dataList = fontAdapter.mData;
        String selectedText = fontAdapter.selectedFontName;

        // Returns early until the adapter holds fonts and a name is set; TextUtils.isEmpty treats
        // both null and "" as empty.
        if (dataList.size() == 0) return;
        if (TextUtils.isEmpty(selectedText)) return;
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            // The first match wins, so with duplicate file names the lowest index is used.
            // Example: files a.ttf, b.ttf, c.ttf with selected name b.ttf give index 1.
            if (dataList.get(i).getFontFileName().equals(selectedText)) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            LiteMenuTextFontAdapter selectAdapter = this.adapter;
            int previous = selectAdapter.selectedPosition;
            selectAdapter.selectedPosition = index;
            // Both rows are redrawn, the old one to lose its highlight and the new one to gain it.
            // If the two positions are equal, the same row is simply notified twice.
            selectAdapter.notifyItemChanged(previous);
            selectAdapter.notifyItemChanged(index);
            this.binding.recyclerViewTextFont.scrollToPosition(index);
        }
    }


}
