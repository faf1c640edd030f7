/*
 * Fragment with a title bar shifted below the status bar and two buttons. Button clicks go to
 * shared dispatcher listeners that get this fragment and a number to choose the action.
 */
package com.briroria.renrezo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.databinding.FragmetCustomBinding;
import com.orangemedia.renrezo.R;

import app.callbacks.DispatchClickListener;
import app.callbacks.ViewClickDispatcher;

public class CustomFragment extends Fragment {

    public FragmetCustomBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmet_custom, container, false);
        // Adds a top margin equal to the status bar height, so the title bar is not drawn under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle);
        binding.btnAction.setOnClickListener(new ViewClickDispatcher(this, 25));
        binding.btnMenu.setOnClickListener(new DispatchClickListener(this, 23));
        return binding.getRoot();
    }

}
