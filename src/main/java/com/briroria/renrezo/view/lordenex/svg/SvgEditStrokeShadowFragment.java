/*
 * Builds the stroke-or-shadow editing panel: a five-column grid of colors from
 * BackgroundColorRepository, with a header view holding labels and one or two seek bars that are
 * arranged by the type field. The host activity must implement OnStrokeShadowInteractionListener,
 * which is checked in onAttach and cleared in onDetach. The panel gets SvgLordeNexViewModel from
 * the activity scope and observes its selectedItem through an observer that also holds both seek
 * bars. Seek-bar changes and color taps go to separate listener objects, each constructed with
 * this fragment.
 */
package com.briroria.renrezo.view.lordenex.svg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callbacks.MultiPurposeObserver;
import app.callbacks.EditorItemListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.databinding.FragmentLordeNexTextStrokeShadowBinding;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.editor.listeners.FragmentMenuClickListener;
import colors.BackgroundColorRepository;

public class SvgEditStrokeShadowFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set from the hosting context in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is not attached.
     */
    public OnStrokeShadowInteractionListener listener;
    public FragmentLordeNexTextStrokeShadowBinding binding;
    /**
     * Read only in onCreateView. Exactly "stroke" gives the stroke labels and hides the offset
     * row; any other value, including null, gives the shadow labels and shows that row.
     */
    public String type = "stroke";
    /**
     * Inflated without a parent and then added to the adapter as a header, so it becomes the first
     * item of the color grid's adapter rather than a separate view.
     */
    public View headerView;
    public SvgLordeNexViewModel viewModel;

    public interface OnStrokeShadowInteractionListener {
        void onStrokeWidthChanged(int strokeWidth, String from);

        void onBackgroundColorSelected(BackgroundColor backgroundColor, String from);

        void onShadowOffsetChanged(int offset, String from);
    }

    public SvgEditStrokeShadowFragment() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time if the host does not implement the interface, instead of failing
        // later when a callback is first needed.
        if (context instanceof OnStrokeShadowInteractionListener) {
            listener = (OnStrokeShadowInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_text_stroke_shadow, container, false);
        // Scoped to the activity, so any fragment of the same activity that asks with
        // requireActivity, such as SvgEditWordSpaceFragment, gets the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(SvgLordeNexViewModel.class);
        binding.closeButton.setOnClickListener(new FragmentMenuClickListener(this, 6));

        headerView = View.inflate(getContext(), R.layout.stroke_header_view, null);
        TextView tvFirstDescribe = headerView.findViewById(R.id.tv_first_describe);
        TextView tvSecondDescribe = headerView.findViewById(R.id.tv_second_describe);
        TextView tvColor = headerView.findViewById(R.id.tv_color);
        ConstraintLayout conStrokeOffset = headerView.findViewById(R.id.con_shadow_offset);
        SeekBar seekBarStrokeWidth = headerView.findViewById(R.id.seek_bar_width);
        SeekBar seekBarStrokeOffset = headerView.findViewById(R.id.seek_bar_offset);
        if ("stroke".equals(type)) {
            tvFirstDescribe.setText(R.string.logo_edit_text_stroke_width);
            tvColor.setText(R.string.logo_edit_text_stroke_color);
            conStrokeOffset.setVisibility(View.GONE);
        } else {
            tvFirstDescribe.setText(R.string.logo_edit_text_shadow_radius);
            tvSecondDescribe.setText(R.string.logo_edit_text_shadow_offset);
            tvColor.setText(R.string.logo_edit_text_shadow_color);
            conStrokeOffset.setVisibility(View.VISIBLE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        binding.strokeShadowColorRecycler.setLayoutManager(layoutManager);
        List colorGroups = BackgroundColorRepository.getColorList();
        BaseQuickAdapter adapter = new LordeNexBackgroundColorV39Adapter(colorGroups);
        adapter.addHeaderView(headerView);
        binding.strokeShadowColorRecycler.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = binding.strokeShadowColorRecycler.getItemAnimator();
        // Turns off change animations so that a notifyItemChanged on a color cell redraws it in
        // place instead of cross-fading. The type check guards against a custom animator that is
        // not a SimpleItemAnimator.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // Color taps are handled by EditorItemListener, which receives both this fragment and the
        // adapter.
        adapter.mOnItemClickListener = new EditorItemListener(this, adapter, 3);

        seekBarStrokeWidth.setOnSeekBarChangeListener(new StrokeSeekBarListener(this));
        seekBarStrokeOffset.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));

        // Tied to the view lifecycle, so the observer holding these two seek bars is removed when
        // the view is destroyed and does not outlive them.
        viewModel.selectedItem.observe(getViewLifecycleOwner(), new MultiPurposeObserver(this, seekBarStrokeWidth, seekBarStrokeOffset, 1));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference so the fragment does not keep a detached activity reachable.
        listener = null;
    }

    /**
     * Only this constructor sets type. A framework recreation goes through the no-argument
     * constructor and leaves the default "stroke", because type is not written to any bundle.
     */
    public SvgEditStrokeShadowFragment(String type) {
        this.type = type;
    }
}
