/*
 * Lets the user pick a material from a pack. Packs from ElementPackViewModel.packList fill a
 * horizontal name list without the photo pack, a starting pack is chosen, and selectCategory marks
 * it, stores it in currentPack and runs LoadImageUrlsTask for the four-column grid. Grid taps go
 * to ElementCategoryClickListener. When selectedName emits, a non-null path goes to the listener
 * with currentPack and the dialog closes. Both observers are registered before loadPacks is
 * called.
 */
package com.briroria.renrezo.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.briroria.renrezo.databinding.DialogElementCategoryDetailsBinding;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.adapter.ElementCategoryDetailsAdapter;
import com.briroria.renrezo.view.adapter.ElementCategoryNameAdapter;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.logo2.ImagePacks;
import app.ui.callback.ElementCategoryClickListener;
import app.ui.callback.LoadImageUrlsTask;

/**
 * 元素分类详情的弹窗：上方是素材包（分类）列表，先选中参数 elementPackId 的素材包；下方是该包的素材，
 * 点选后下载到本地并交给编辑页。
 */
public class ElementCategoryDetailsDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public interface ElementCategoryListener {
        void onElementSelected(LogoImagePack pack, String imagePath);
    }

    public DialogElementCategoryDetailsBinding binding;
    public ElementPackViewModel viewModel;
    public ElementCategoryNameAdapter categoryAdapter;
    public ElementCategoryDetailsAdapter imageAdapter;
    public LogoImagePack currentPack;
    public Long packId;
    public ElementCategoryListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ElementCategoryListener) {
            listener = (ElementCategoryListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_element_category_details, container, false);
        // Without the argument (the Lite editor opens it bare) the first pack is selected.
        packId = getArguments() == null ? 0L : getArguments().getLong("elementPackId");
        // Scoped to this dialog fragment, so the view model and its LiveData live as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(ElementPackViewModel.class);
        binding.iconImage.setOnClickListener(v -> dismiss());

        categoryAdapter = new ElementCategoryNameAdapter();
        binding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecyclerView.setAdapter(categoryAdapter);
        // Only taps on the name list are handled here; each one moves the selection through
        // selectCategory.
        categoryAdapter.mOnItemClickListener = (BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> selectCategory(position);

        imageAdapter = new ElementCategoryDetailsAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(imageAdapter);
        ElementCategoryClickListener clickListener = new ElementCategoryClickListener(this);
        imageAdapter.mOnItemClickListener = clickListener;

        // 素材包列表（不含相册）：选中 elementPackId 对应的包，没有时选第一个
        viewModel.packList.observe(getViewLifecycleOwner(), packs -> {
            if (packs != null) {
                // The list from LiveData is changed in place; removal matches by equals, so
                // nothing is removed when no element equals the photo pack.
                packs.remove(ImagePacks.getPhotoPack());
            }
            // With no packs left, selectCategory is never called, the grid stays empty and
            // currentPack stays null.
            if (packs == null || packs.isEmpty()) {
                return;
            }
            categoryAdapter.setNewData(packs);
            // The first pack with an id that clickListener.test accepts wins, and index 0 is used
            // when none does; for packs [A, B, C] with only C accepted, index 2 is selected.
            int selected = 0;
            for (int index = 0; index < packs.size(); index++) {
                if (packs.get(index).getId() != null && clickListener.test(packs.get(index))) {
                    selected = index;
                    break;
                }
            }
            selectCategory(selected);
            binding.categoryRecyclerView.scrollToPosition(selected);
        });
        // 素材已在本地：交给编辑页
        viewModel.selectedName.observe(getViewLifecycleOwner(), path -> {
            if (path != null && listener != null) {
                listener.onElementSelected(currentPack, path);
            }
            // Any emission closes the dialog, a null path included, but only a non-null path with
            // a listener set reaches onElementSelected.
            dismiss();
        });
        viewModel.loadPacks();
        return binding.getRoot();
    }

    public void selectCategory(int position) {
        int previous = categoryAdapter.selectedPosition;
        categoryAdapter.selectedPosition = position;
        // Both rows are refreshed so the old one loses its highlight and the new one gains it;
        // position must lie within the adapter data, or packs.get throws.
        categoryAdapter.notifyItemChanged(previous);
        categoryAdapter.notifyItemChanged(position);
        List<LogoImagePack> packs = categoryAdapter.getData();
        currentPack = packs.get(position);
        // run() is called directly, so the task starts on the calling thread; currentPack is set
        // first because the task is given it and the selectedName observer reads it later.
        new LoadImageUrlsTask(this, currentPack).run();
    }
}
