/*
 * Shows the images of one background pack in a horizontal list, with the pack read from the
 * fragment's arguments. onCreate parses the pack from the "background_pack" JSON argument with
 * Gson, and onCreateView then builds the adapter from that pack's local save path, so the argument
 * must be set before the view is created. Item clicks and the back button are passed to dispatcher
 * objects that are each given this fragment. The host context must implement
 * BackgroundPackListener, and the reference to it is held only between attach and detach.
 */
package com.briroria.renrezo.view.lordenex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.room.rxjava3.CallbackDispatcher;

import app.callbacks.SwitchOnClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundPackBinding;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundPackAdapter;
import com.orangemedia.renrezo.R;

public class BackgroundPackFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onAttach from the host context and reset to null in onDetach, so it is null
     * whenever the fragment is not attached.
     */
    public BackgroundPackListener listener;

    public interface BackgroundPackListener {
        void onPackSelected(LogoImagePack item, String s);
    }

    public FragmentLordeNexBackgroundPackBinding binding;

    public LogoImagePack pack;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is checked at attach time, so a host that does not implement the interface
        // fails at once with a RuntimeException instead of at the first callback.
        if (context instanceof BackgroundPackListener) {
            listener = (BackgroundPackListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, pack stays null, and onCreateView then dereferences it when it builds
        // the adapter, so the "background_pack" argument is required.
        if (getArguments() == null) return;
        String jsonStr = getArguments().getString("background_pack");
        pack = GsonUtils.fromJson(jsonStr, LogoImagePack.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_logo_edit_background_pack, container, false);

        binding.ivEditBack.setOnClickListener(new SwitchOnClickListener(this, 29));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerViewBackgroundPack.setLayoutManager(manager);
        LordeNexBackgroundPackAdapter adapter = new LordeNexBackgroundPackAdapter(pack.getPackSaveLocalPath());
        binding.recyclerViewBackgroundPack.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerViewBackgroundPack.getItemAnimator();
        // With change animations off, notifyItemChanged redraws a row in place instead of
        // cross-fading it, so a selection change does not flicker.
        if(itemAnimator instanceof SimpleItemAnimator ){
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        adapter.mOnItemClickListener = new CallbackDispatcher(this, adapter, 2);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so that nothing in this fragment reaches the activity after it
        // has been detached.
        listener = null;
    }
}
