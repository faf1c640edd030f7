/*
 * Builds a paged pack picker: onCreateView wires the close button, creates the view model,
 * observes packList with LiveDataObserver(this, 10) and then calls loadPacks. The two page lists
 * start empty and are final, so pages are added to them rather than replacing them.
 */
package com.briroria.renrezo.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.LiveDataObserver;
import app.callbacks.SwitchOnClickListener;

import com.briroria.renrezo.databinding.DialogElementCategoryV39DetailsBinding;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 元素分类详情的弹窗（V39 版，元素菜单的“添加”入口）：每个素材包一页（标题栏切换），相册为第一页；
 * 页面由 LiveDataObserver(10) 在素材包载入后建立。
 */
public class ElementCategoryV39DetailsDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public DialogElementCategoryV39DetailsBinding binding;
    public ElementPackViewModel viewModel;
    /** Tab i names page i. */
    public final List<String> titles = new ArrayList<>();
    /**
     * Kept in step with titles: both lists must grow together so that index i gives a page and its
     * tab name.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_element_category_v39_details, container, false);
        binding.ivClose.setOnClickListener(new SwitchOnClickListener(this, 17));
        viewModel = new ViewModelProvider(this).get(ElementPackViewModel.class);
        // Bound to the view lifecycle owner, so the observer stops when the dialog's view is
        // destroyed and is added again with a new view.
        viewModel.packList.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 10));
        viewModel.loadPacks();
        return binding.getRoot();
    }
}
