/*
 * Shows a horizontal strip of seven text-editing entries (add, font, color, word spacing, opacity,
 * stroke, shadow) for the SVG editor. The entries live in a static list built once when the class
 * loads and handed to LordeNexTextMenuAdapter. Item clicks go through a DispatchCallback built
 * with this fragment and the adapter. The adapter also receives selectedItem changes from the
 * activity-scoped SvgLordeNexViewModel. The host activity must implement MenuTextListener, whose
 * callbacks the fragment exposes through its listener field.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.UiStateObserver;
import app.logo2.DispatchCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.databinding.FragmentLordeNexTextMenuBinding;
import com.briroria.renrezo.entity.TextMenu;
import com.briroria.renrezo.view.adapter.LordeNexTextMenuAdapter;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字特性编辑
 */
public class SvgMenuTextFragment extends Fragment {

    /**
     * Shared by every instance and filled once in the static block below; list order is the
     * on-screen order.
     */
    public static List<TextMenu> menus = new ArrayList<>();

    public FragmentLordeNexTextMenuBinding binding;
    public SvgLordeNexViewModel viewModel;
    public MenuTextListener listener;

    static {
        // ADD is the only entry built without iconDisable, unlike the six others.
        menus.add(TextMenu.builder()
                .type("ADD")
                .name(R.string.logo_edit_text_add)
                .iconEnable(R.drawable.edit_text_add)
                .build());
        menus.add(TextMenu.builder()
                .type("FONT")
                .name(R.string.logo_edit_text_font)
                .iconEnable(R.drawable.edit_text_font)
                .iconDisable(R.drawable.edit_text_gray)
                .build());
        menus.add(TextMenu.builder()
                .type("COLOR")
                .name(R.string.logo_edit_element_color)
                .iconEnable(R.drawable.edit_element_color)
                .iconDisable(R.drawable.edit_element_color_unpress)
                .build());
        menus.add(TextMenu.builder()
                .type("WORD_SPACE")
                .name(R.string.logo_edit_text_word_space)
                .iconEnable(R.drawable.edit_text_1spacing)
                .iconDisable(R.drawable.edit_1spacing_gray)
                .build());
        menus.add(TextMenu.builder()
                .type("OPACITY")
                .name(R.string.logo_edit_element_opacity)
                .iconEnable(R.drawable.edit_text_transparency)
                .iconDisable(R.drawable.edit_transparency_gray)
                .build());
        menus.add(TextMenu.builder()
                .type("STROKE")
                .name(R.string.logo_edit_text_short_stroke)
                .iconEnable(R.drawable.edit_text_stroke)
                .iconDisable(R.drawable.edit_text_stroke_grey)
                .build());
        menus.add(TextMenu.builder()
                .type("SHADOW")
                .name(R.string.logo_edit_text_short_shadow)
                .iconEnable(R.drawable.edit_text_shadow)
                .iconDisable(R.drawable.edit_text_shadow_grey)
                .build());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface makes attach throw, so listener is non-null from here until
        // onDetach.
        if (context instanceof MenuTextListener) {
            listener = (MenuTextListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_text_menu, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);

        // Horizontal and not reversed, so entries run left to right in list order.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.textMenuRecycler.setLayoutManager(layoutManager);
        BaseQuickAdapter adapter = new LordeNexTextMenuAdapter(menus);
        binding.textMenuRecycler.setAdapter(adapter);
        // Clicks are routed through a DispatchCallback given the fragment, the adapter and code 7,
        // assigned straight to the adapter's field.
        adapter.mOnItemClickListener = new DispatchCallback(this, adapter, 7);

        // Tied to the view lifecycle, so the adapter only receives selection updates while this
        // view exists.
        viewModel.selectedItem.observe(getViewLifecycleOwner(), new UiStateObserver(adapter, 18));

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity.
        listener = null;
    }

    /**
     * Seven callbacks, matching the seven entries in menus; the host activity implements them.
     */
    public interface MenuTextListener {
        void onAddTextSelected();

        void onFontSelected();

        void onColorSelected();

        void onWordSpaceSelected();

        void onOpacitySelected();

        void onStrokeSelected();

        void onShadowSelected();
    }

}
