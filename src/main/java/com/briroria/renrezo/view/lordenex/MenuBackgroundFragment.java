/*
 * Offers a three-row background menu: photo, transparent and background colour. Each row's click
 * goes to a different listener class built with this fragment and an integer selector. The host
 * context must implement MenuBackgroundListener, or attach fails with a RuntimeException. The
 * fragment holds no state beyond the binding and the host reference.
 */
package com.briroria.renrezo.view.lordenex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.callbacks.DispatchClickListener;

import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundMenuBinding;
import com.orangemedia.renrezo.R;

import app.editor.listeners.FragmentMenuClickListener;

import app.lordenex.callbacks.TextureClickListener;

public class MenuBackgroundFragment extends Fragment {
    public FragmentLordeNexBackgroundMenuBinding binding;
    /**
     * Holds the host cast in onAttach and is reset to null in onDetach, so any click handler that
     * reads it after detach gets null.
     */
    public MenuBackgroundListener listener;

    public interface MenuBackgroundListener {
        void onImageMenuOpened();

        void onColorMenuOpened();

        void onBackClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MenuBackgroundListener) {
            listener = (MenuBackgroundListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_logo_edit_background_menu, container, false);

        // The three rows use three different listener classes; each one receives this fragment
        // rather than the host, so it has to go through the fragment's fields.
        binding.rlPhoto.setOnClickListener(new FragmentMenuClickListener(this, 5));

        binding.rlTransparent.setOnClickListener(new DispatchClickListener(this, 28));

        binding.rlBackgroundColor.setOnClickListener(new TextureClickListener(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset on detach so the fragment keeps no reference to the activity.
        listener = null;
    }
}
