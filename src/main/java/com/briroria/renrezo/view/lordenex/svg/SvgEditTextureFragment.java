/*
 * Shows element textures in a five-column grid whose items come from the shared LiveData
 * ElementTextureCache.elementTexturesLive, not from the adapter constructor. On view creation it
 * subscribes the adapter to that LiveData. It then re-posts the cached list when a value already
 * exists, or otherwise starts ElementTextureLoader on an RxJava io-scheduler thread. The host must
 * implement OnTextureInteractionListener, which is checked in onAttach; texture taps and the close
 * button go to listener objects constructed with this fragment.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callbacks.TaggedObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.databinding.FragmentSvgEditTextureBinding;
import com.briroria.renrezo.view.adapter.LordeNexElementTextureAdapter;
import com.orangemedia.renrezo.R;

import app.sticker.FillConfig;

import app.logo2.ElementTextureLoader;
import app.logo2.ElementTextureCache;
import app.lordenex.callbacks.TextureClickListener;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SvgEditTextureFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onAttach from the hosting context.
     */
    public OnTextureInteractionListener listener;
    public FragmentSvgEditTextureBinding binding;

    public interface OnTextureInteractionListener {
        void onTextureSelected(FillConfig fillConfig);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnTextureInteractionListener) {
            listener = (OnTextureInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_svg_edit_texture, container, false);
        binding.btnClose.setOnClickListener(new TextureClickListener(this, 2));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        binding.recyclerViewTexturePack.setLayoutManager(layoutManager);
        BaseQuickAdapter adapter = new LordeNexElementTextureAdapter();
        binding.recyclerViewTexturePack.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerViewTexturePack.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // Item taps are handed to a dispatcher that receives this fragment and the adapter.
        adapter.mOnItemClickListener = new androidx.room.rxjava3.CallbackDispatcher(this, adapter, 3);

        // The observer is registered before the value is posted or loaded, so it is in place
        // whichever branch below runs. The view lifecycle owner removes it when the view is
        // destroyed.
        ElementTextureCache.elementTexturesLive.observe(getViewLifecycleOwner(), new TaggedObserver(adapter, 15));

        // A non-null value means a list was delivered earlier. Posting
        // ElementTextureCache.elementTextures again sends it to observers on the main thread after
        // this method returns, not during this call.
        if (ElementTextureCache.elementTexturesLive.getValue() != null) {
            ElementTextureCache.elementTexturesLive.postValue(ElementTextureCache.elementTextures);
        } else {
            // Runs the loader off the main thread. subscribe() is given no callbacks and the
            // returned Disposable is not kept.
            Completable.fromAction(ElementTextureLoader.INSTANCE).subscribeOn(Schedulers.io()).subscribe();
        }
        return binding.getRoot();
    }

}
