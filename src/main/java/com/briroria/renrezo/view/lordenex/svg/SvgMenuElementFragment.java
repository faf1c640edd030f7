/*
 * Builds the bottom menu for a selected SVG element: it inflates the layout, wires its buttons to
 * click handlers and reports menu actions to the host activity through MenuElementListener. The
 * menu starts disabled and observes the activity-scoped view model's selectedItem for as long as
 * the view lives. On API levels below 28 the save button, its label and its divider are hidden.
 * The host must implement MenuElementListener or attachment fails.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lordenex.callbacks.SaveClickListener;
import app.callbacks.LiveDataObserver;
import app.editor.listeners.FragmentMenuClickListener;
import app.editor.listeners.LordeNexMenuClickListener;
import app.lordenex.callbacks.TextureClickListener;

import com.briroria.renrezo.databinding.FragmentLordeNexElementMenuBinding;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

/**
 * Svg元素编辑器
 */
public class SvgMenuElementFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;
    public FragmentLordeNexElementMenuBinding binding;
    public SvgLordeNexViewModel viewModel;
    /**
     * Host activity, set in onAttach and null after onDetach; the label click handler dereferences
     * it.
     */
    public MenuElementListener listener;

    public interface MenuElementListener {
        void onDismiss();

        void onDelete();

        void onElementCategoryV39Selected();

        void onSendToBack();

        void onTextureSelected();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the interface,
        // rather than failing later on a click.
        if (context instanceof MenuElementListener) {
            listener = (MenuElementListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_element_menu, container, false);
        // Scoped to the activity, so this menu shares one SvgLordeNexViewModel with the other
        // editor fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);
        // The binding flag starts false, so entries show as disabled until something sets it.
        binding.setIsEnable(false);
        // Each handler receives this fragment and a distinct integer code.
        binding.closeButton.setOnClickListener(new LordeNexMenuClickListener(this, 6));
        binding.menuButton.setOnClickListener(new FragmentMenuClickListener(this, 8));
        binding.saveButton.setOnClickListener(new SaveClickListener(this, 1));
        binding.textureButton.setOnClickListener(new TextureClickListener(this, 3));
        // 透明度 opens the element opacity panel
        binding.saveLabel.setOnClickListener(view -> listener.onSendToBack());

        // Bound to the view's lifecycle, so the observer stops with the view and is not duplicated
        // when the view is recreated.
        viewModel.selectedItem.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 20));

        // These menu entries are only available from API 28 on
        if (Build.VERSION.SDK_INT >= 28) {
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.saveLabel.setVisibility(View.VISIBLE);
            binding.saveDivider.setVisibility(View.VISIBLE);
        } else {
            binding.saveButton.setVisibility(View.GONE);
            binding.saveLabel.setVisibility(View.GONE);
            binding.saveDivider.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not keep it.
        listener = null;
    }
}
