/*
 * Lists fonts vertically for SVG text editing and keeps the highlighted row in line with the
 * adapter's font tag. onCreateView sets up the adapter and its click target, registers every
 * LiveData observer against the view lifecycle, and calls loadFonts only after that. selectedItem
 * on the shared view model feeds three observers: a TaggedObserver, plus mode-1 instances of the
 * same download and select observer classes that watch the fragment's own states in mode 0.
 * scrollToSelectedFont moves the adapter's selection to the first font whose file name equals
 * adapter.fontTag and scrolls the list to it.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.rxjava3.TargetCallback;

import app.callbacks.LiveDataObserver;
import app.callbacks.TaggedObserver;

import com.briroria.renrezo.databinding.FragmentLordeNexTextFontBinding;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.view.adapter.LordeNexTextFontAdapter;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.editor.listeners.LordeNexMenuClickListener;

import app.lordenex.callbacks.FontDownloadObserver;
import app.lordenex.callbacks.FontSelectObserver;


/**
 * The font list for SVG text editing. It uses a fragment-scoped EditFontViewModel for the fonts
 * and the activity-scoped SvgLordeNexViewModel shared with the editor. The host must implement
 * SvgFontListener.
 */
public class SvgEditFontFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public interface SvgFontListener {
        void onFontSelected(LogoFont logoFont);
    }

    /**
     * Held only between onAttach and onDetach; it is null after the fragment is detached.
     */
    public SvgFontListener listener;

    public SvgLordeNexViewModel svgViewModel;

    public FragmentLordeNexTextFontBinding binding;
    public EditFontViewModel viewModel;

    public LordeNexTextFontAdapter adapter;

    // The text of the selected layer, set when a text layer is picked.
    public final EditState editState = new EditState();

    /**
     * Kept in a final field, so the same holder object lasts for the fragment's whole life and
     * only its text changes.
     */
    public static class EditState {
        public String text;
    }

    public LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SvgFontListener) {
            listener = (SvgFontListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_text_font, container, false);
        viewModel = new ViewModelProvider(this).get(EditFontViewModel.class);
        svgViewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);
        binding.closeButton.setOnClickListener(new LordeNexMenuClickListener(this, 3));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fontRecycler.setLayoutManager(manager);
        adapter = new LordeNexTextFontAdapter();
        binding.fontRecycler.setAdapter(adapter);
        adapter.mOnItemClickListener = new TargetCallback(this, 13);
        // Download and draw states come from the fragment's own view model (mode 0); with mode 1 the
        // same observer classes take the shared view model's selected text.
        viewModel.fontDownloadState.observe(getViewLifecycleOwner(), new FontDownloadObserver(this, 0));
        viewModel.fontDrawState.observe(getViewLifecycleOwner(), new FontSelectObserver(this, 0));
        viewModel.fontList.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 18));
        // Three separate observers on the same selectedItem LiveData, each tied to the view
        // lifecycle, so all three are removed together when the view is destroyed.
        svgViewModel.selectedItem.observe(getViewLifecycleOwner(), new TaggedObserver(this, 14));
        svgViewModel.selectedItem.observe(getViewLifecycleOwner(), new FontDownloadObserver(this, 1));
        svgViewModel.selectedItem.observe(getViewLifecycleOwner(), new FontSelectObserver(this, 1));
        // Runs on every onCreateView, so a re-created view requests the font list again.
        viewModel.loadFonts();
        return binding.getRoot();
    }

    // selects the font matching the adapter's current tag and scrolls to it
    public final void scrollToSelectedFont() {
        // Works only from the adapter's current data and fontTag; it changes nothing in either
        // view model.
        List<LogoFont> fontItems = adapter.getData();
        String selectedFontTag = adapter.fontTag;
        // An empty list or an empty tag returns before anything else, leaving the current
        // selection and scroll position untouched.
        if (fontItems.size()==0) return;
        if(TextUtils.isEmpty(selectedFontTag))return;
        int firstMatch = -1;
        // A linear scan that stops at the first file name equal to the tag, so if a name appears
        // twice, the later row is never selected.
        for (int index = 0; index < fontItems.size(); index++) {
            if (selectedFontTag.equals(fontItems.get(index).getFontFileName())) {
                firstMatch = index;
                break;
            }
        }
        // When nothing matches, the old selection is kept and the list does not scroll.
        if (firstMatch >= 0) {
            int matchedIndex = firstMatch;
            // Example: with row 2 selected and a match at 5, selectedPosition becomes 5, and rows
            // 2 and 5 are both rebound so the old highlight is cleared and the new one drawn. If
            // the match is already selected, the same row is simply notified twice.
            int oldSelected = adapter.selectedPosition;
            adapter.selectedPosition = matchedIndex;
            adapter.notifyItemChanged(oldSelected);
            adapter.notifyItemChanged(matchedIndex);
            // Jumps straight to the row rather than smooth-scrolling, and only far enough to bring
            // it into view.
            binding.fontRecycler.scrollToPosition(matchedIndex);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
