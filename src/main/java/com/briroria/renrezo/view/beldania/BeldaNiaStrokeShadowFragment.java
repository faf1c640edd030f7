/*
 * Builds the stroke or shadow panel for the selected text. The mode string chooses the header
 * labels and whether the offset slider is shown. The header and a five-column color grid share one
 * RecyclerView, and the sliders and color clicks are routed through listener objects bound to this
 * fragment. The sliders start from the selected text's current values, which are read from the
 * view model shared with the host activity.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.room.rxjava3.BackgroundDownloadConsumer;

import app.callbacks.DispatchClickListener;
import app.editor.listeners.StrokeShadowSeekListener;
import app.editor.listeners.ShadowOffsetSeekListener;
import colors.BackgroundColorRepository;

import com.briroria.renrezo.databinding.FragmentLordeNexTextStrokeShadowBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;

public class BeldaNiaStrokeShadowFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * "stroke" shows the stroke labels; any other value is treated as shadow mode.
     */
    public String mode = "stroke";
    public FragmentLordeNexTextStrokeShadowBinding binding;
    public BeldaNiaViewModel viewModel;
    public View headerView;

    /**
     * The framework recreates fragments through the no-arg constructor. After recreation, mode is
     * read back from the arguments.
     */
    public BeldaNiaStrokeShadowFragment() {
    }

    /**
     * Mode is stored in the arguments as well as the field, so the value survives recreation.
     */
    public BeldaNiaStrokeShadowFragment(String mode) {
        this.mode = mode;
        Bundle arguments = new Bundle();
        arguments.putString("mode", mode);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When there are no arguments, or no "mode" key in them, the current field value is kept.
        if (getArguments() != null) {
            mode = getArguments().getString("mode", mode);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_text_stroke_shadow, container, false);
        // Taken from the activity's provider, so the selection read below is the one the editor
        // activity set.
        viewModel = new ViewModelProvider(getActivity()).get(BeldaNiaViewModel.class);

        // 关闭按钮
        binding.closeButton.setOnClickListener(new DispatchClickListener(this, 24));

        // Inflated with no parent and added as the adapter's header, so the labels and sliders
        // scroll together with the color grid.
        headerView = View.inflate(getContext(), R.layout.stroke_header_view, null);
        TextView tvFirstDescribe = headerView.findViewById(R.id.tv_first_describe);
        TextView tvSecondDescribe = headerView.findViewById(R.id.tv_second_describe);
        TextView tvColor = headerView.findViewById(R.id.tv_color);
        ConstraintLayout conShowOffset = headerView.findViewById(R.id.con_shadow_offset);
        SeekBar seekBarWidth = headerView.findViewById(R.id.seek_bar_width);
        SeekBar seekBarOffset = headerView.findViewById(R.id.seek_bar_offset);

        // 设置标题
        if ("stroke".equals(mode)) {
            // 描边
            tvFirstDescribe.setText(R.string.logo_edit_text_stroke_width);
            tvColor.setText(R.string.logo_edit_text_stroke_color);
            conShowOffset.setVisibility(View.GONE);
        } else {
            tvFirstDescribe.setText(R.string.logo_edit_text_shadow_radius);
            tvSecondDescribe.setText(R.string.logo_edit_text_shadow_offset);
            tvColor.setText(R.string.logo_edit_text_shadow_color);
            conShowOffset.setVisibility(View.VISIBLE);
        }

        // 初始化颜色列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        binding.strokeShadowColorRecycler.setLayoutManager(gridLayoutManager);

        List list = BackgroundColorRepository.getColorList();
        LordeNexBackgroundColorV39Adapter lordeNexBackgroundColorV2Adapter = new LordeNexBackgroundColorV39Adapter(list);
        lordeNexBackgroundColorV2Adapter.addHeaderView(headerView);
        binding.strokeShadowColorRecycler.setAdapter(lordeNexBackgroundColorV2Adapter);

        // Change animations are turned off so that updating a color cell does not cross-fade it.
        RecyclerView.ItemAnimator itemAnimator = binding.strokeShadowColorRecycler.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // 颜色item的点击
        lordeNexBackgroundColorV2Adapter.mOnItemClickListener = new BackgroundDownloadConsumer(this, lordeNexBackgroundColorV2Adapter, 3);

        // The width slider handles stroke width or shadow radius, depending on mode.
        seekBarWidth.setOnSeekBarChangeListener(new StrokeShadowSeekListener(this));
        seekBarOffset.setOnSeekBarChangeListener(new ShadowOffsetSeekListener(this));

        // 恢复当前进度条
        TemplateConfig.BaseItem baseItem = viewModel.selectedItem.getValue();
        // Progress only reflects an existing text selection; intValue truncates, so a stroke width
        // of 2.8 starts the slider at 2.
        if (baseItem != null && baseItem instanceof TemplateConfig.Text) {
            TemplateConfig.Text text = (TemplateConfig.Text) baseItem;
            if ("stroke".equals(mode)) {
                seekBarWidth.setProgress(text.getStrokeWidth().intValue());
            } else {
                seekBarWidth.setProgress(text.getShadowRadius().intValue());
                seekBarOffset.setProgress(text.getShadowOffset().intValue());
            }
        }

        return binding.getRoot();
    }
}
