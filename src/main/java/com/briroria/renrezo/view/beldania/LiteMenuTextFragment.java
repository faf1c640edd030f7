/*
 * Builds the text menu: seven option rows, each given a click listener and then a fixed width
 * based on the screen. Three listener classes each serve two rows, one with code 0 and one with
 * code 1, and FragmentMenuClickListener serves the stroke-width row with code 2.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.briroria.renrezo.databinding.FragmentLiteMenuTextBinding;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import app.editor.listeners.FragmentMenuClickListener;
import app.editor.listeners.TextMenuAddOpacityListener;
import app.editor.listeners.TextMenuColorShadowListener;
import app.editor.listeners.TextMenuFontStrokeListener;

public class LiteMenuTextFragment extends Fragment {

    public FragmentLiteMenuTextBinding binding;
    public BeldaNiaViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiteMenuTextBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        // Rows are paired by listener class: add and opacity share TextMenuAddOpacityListener,
        // font and stroke share TextMenuFontStrokeListener, and color and shadow share
        // TextMenuColorShadowListener.
        binding.linearTextAddOpacity.setOnClickListener(new TextMenuAddOpacityListener(this, 0));
        binding.linearTextFont.setOnClickListener(new TextMenuFontStrokeListener(this, 0));
        binding.linearTextColor.setOnClickListener(new TextMenuColorShadowListener(this, 0));
        binding.linearTextStrokeWidth.setOnClickListener(new FragmentMenuClickListener(this, 2));
        binding.linearTextOpacity.setOnClickListener(new TextMenuAddOpacityListener(this, 1));
        binding.linearTextStroke.setOnClickListener(new TextMenuFontStrokeListener(this, 1));
        binding.linearTextShadow.setOnClickListener(new TextMenuColorShadowListener(this, 1));

        // Every row gets the screen width divided by 5.5, so five and a half rows span the screen.
        // Example: a 1080 px screen gives 1080 / 5.5 = 196.36, which truncates to 196 px. Each
        // params object is written back with setLayoutParams, because that call requests a new
        // layout, while changing the width field alone does not.
        ViewGroup.LayoutParams params1 = binding.linearTextAddOpacity.getLayoutParams();
        params1.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextAddOpacity.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = binding.linearTextStrokeWidth.getLayoutParams();
        params2.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextStrokeWidth.setLayoutParams(params2);
        ViewGroup.LayoutParams params3 = binding.linearTextColor.getLayoutParams();
        params3.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextColor.setLayoutParams(params3);
        ViewGroup.LayoutParams params4 = binding.linearTextFont.getLayoutParams();
        params4.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextFont.setLayoutParams(params4);
        ViewGroup.LayoutParams params5 = binding.linearTextOpacity.getLayoutParams();
        params5.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextOpacity.setLayoutParams(params5);
        ViewGroup.LayoutParams params6 = binding.linearTextStroke.getLayoutParams();
        params6.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextStroke.setLayoutParams(params6);
        ViewGroup.LayoutParams params7 = binding.linearTextShadow.getLayoutParams();
        params7.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        binding.linearTextShadow.setLayoutParams(params7);

        return binding.getRoot();
    }
}
