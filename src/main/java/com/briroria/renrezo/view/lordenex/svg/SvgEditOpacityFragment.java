/*
 * Provides an opacity slider panel for the SVG editor that works on either text or elements,
 * depending on opacityTarget. onCreateView takes the activity-scoped SvgLordeNexViewModel, passes
 * seek bar changes to OpacitySeekBarListener, and observes selectedItem. It also sets the panel's
 * height to the view model's menuHeight and chooses the title according to the target. The host
 * must implement SvgOpacityListener.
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

import app.callbacks.LiveDataObserver;

import com.briroria.renrezo.databinding.FragmentLordeNexTextOpacityBinding;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import app.lordenex.callbacks.TextureClickListener;

public class SvgEditOpacityFragment extends Fragment {
    public interface SvgOpacityListener {
        void onOpacityChanged(int progress);

    }

    public SvgOpacityListener listener;

    public FragmentLordeNexTextOpacityBinding binding;

    public SvgLordeNexViewModel viewModel;

    // 0 edits the text opacity, any other value the element opacity
    public int opacityTarget = 0;

    public SvgEditOpacityFragment() {

    }

    /**
     * opacityTarget is set only here and is not saved in the arguments, so an instance re-created
     * through the no-argument constructor falls back to 0, the text mode.
     */
    public SvgEditOpacityFragment(int opacityTarget) {
        this.opacityTarget = opacityTarget;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SvgOpacityListener) {
            listener = (SvgOpacityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_text_opacity, container, false);
        // Shared through the activity, so menuHeight and selectedItem are the same values the
        // other SVG editor fragments see.
        viewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);
        binding.closeButton.setOnClickListener(new TextureClickListener(this, 1));


        binding.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

        viewModel.selectedItem.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 19));
        // The root has layout params only because inflate received the container; with a null
        // container this would be null. Replacing the height with menuHeight makes the panel as
        // tall as the value stored in the shared view model.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.height = viewModel.menuHeight;
        binding.getRoot().setLayoutParams(layoutParams);
        // Only the title depends on the target here; the seek bar and the observer are wired in
        // the same way for both modes.
        if (opacityTarget == 0) {
            binding.titleText.setText("文字透明度");
        } else {
            binding.titleText.setText("元素透明度");
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
