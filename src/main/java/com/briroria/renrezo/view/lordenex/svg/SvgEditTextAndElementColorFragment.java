/*
 * Shows a five-column grid of colors from BackgroundColorRepository, and colorTarget chooses
 * between two title strings. The host must implement OnTextColorInteractionListener, which is
 * checked in onAttach and cleared in onDetach. colorTarget comes from the constructor and is
 * written to the saved state, so onCreateView can read it back after recreation. The close button,
 * question button and color taps are handled by listener objects built with this fragment.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callbacks.EditorItemListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.databinding.FragmentLordeNexTextAndElementColorBinding;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.editor.listeners.LordeNexMenuClickListener;
import app.editor.listeners.FragmentMenuClickListener;
import colors.BackgroundColorRepository;

public class SvgEditTextAndElementColorFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only between onAttach and onDetach.
     */
    public OnTextColorInteractionListener listener;

    public interface OnTextColorInteractionListener {
        void onTextColorSelected(BackgroundColor color);

        void onColorPanelClosed();
    }

    public FragmentLordeNexTextAndElementColorBinding binding;
    /**
     * Zero selects the first title; any other value, positive or negative, selects the second.
     */
    public int colorTarget;

    public SvgEditTextAndElementColorFragment() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnTextColorInteractionListener) {
            listener = (OnTextColorInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_text_and_element_color, container, false);

        // colorTarget is 0 after the no-argument constructor; after recreation by the framework
        // it is restored from the saved state.
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a bundle without the key leaves the
            // constructor value in place.
            colorTarget = savedInstanceState.getInt("colorTarget", colorTarget);
        }
        // For example, new SvgEditTextAndElementColorFragment(1) shows the second title, and after
        // recreation the saved 1 keeps that title.
        if (colorTarget == 0) {
            binding.titleText.setText("\u6587\u5b57\u989c\u8272");
        } else {
            binding.titleText.setText("\u5143\u7d20\u989c\u8272");
        }
        // The close and question buttons use two different click listener classes, each
        // constructed with this fragment.
        binding.closeButton.setOnClickListener(new LordeNexMenuClickListener(this, 4));
        binding.editQuestionButton.setOnClickListener(new FragmentMenuClickListener(this, 7));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        binding.textAndColorRecycler.setLayoutManager(layoutManager);
        List colors = BackgroundColorRepository.getColorList();
        BaseQuickAdapter adapter = new LordeNexBackgroundColorV39Adapter(colors);
        binding.textAndColorRecycler.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = binding.textAndColorRecycler.getItemAnimator();
        // Disables change animations so that rebinding a color cell updates it in place, and only
        // when the animator is a SimpleItemAnimator.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // The listener receives both the fragment and the adapter.
        adapter.mOnItemClickListener = new EditorItemListener(this, adapter, 4);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreateView. Without this line, an instance rebuilt through the
        // no-argument constructor would fall back to 0 and show the first title.
        outState.putInt("colorTarget", colorTarget);
    }

    /**
     * Sets the target before attachment; onSaveInstanceState then carries it across recreation.
     */
    public SvgEditTextAndElementColorFragment(int colorTarget) {
        this.colorTarget = colorTarget;
    }
}
