/*
 * Shows one element pack's image URLs in a four-column grid. For the pack with id 0, it instead
 * goes through a storage-permission step each time the fragment resumes. The pack is supplied only
 * through the one-argument constructor, so an instance made with the no-argument constructor shows
 * the bare layout and does nothing in onResume. Grid clicks go to a BackgroundDownloadConsumer,
 * and selectedName from the fragment-scoped ElementPackViewModel is observed only once an adapter
 * is set. The host must implement SvgElementsCallback.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.room.rxjava3.BackgroundDownloadConsumer;

import app.callbacks.LiveDataObserver;
import app.lordenex.callbacks.PhotoLoadCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundResouceBinding;
import com.briroria.renrezo.entity.PhotoItem;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundPackV39Adapter;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;
import com.orangemedia.renrezo.R;

import java.util.List;


public class SvgEditElementsFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public interface  SvgElementsListener {}

    public interface SvgElementsCallback {
        void onElementSelected(LogoImagePack logoImagePack, String elementName);
        void onElementPathChosen(String elementPath);
    }

    public FragmentLordeNexBackgroundResouceBinding binding;
    /**
     * Set from the host in onAttach and cleared in onDetach; this is the only interface the host
     * is required to implement.
     */
    public SvgElementsCallback callback;
    public LogoImagePack pack;
    public ElementPackViewModel viewModel;
    public SvgElementsListener listener;

    /**
     * Read in onResume, where the first-open branch is taken only while this is still null.
     */
    public List<PhotoItem> photos;

    public SvgEditElementsFragment() {
    }

    public SvgEditElementsFragment(LogoImagePack pack) {
        this.pack = pack;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SvgElementsCallback) {
            callback = (SvgElementsCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the background grid's layout and binding class, which is why the element grid
        // lives in recyclerBackgroundPackDetail.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_edit_background_resouce, container, false);
        viewModel = new ViewModelProvider(this).get(ElementPackViewModel.class);
        // Id 0 gets no grid here; that pack is handled entirely in onResume.
        if (pack == null || pack.getId() == 0 ) return binding.getRoot();
        List<String> urlList = pack.getImageUrls();
        // A null URL list leaves the RecyclerView without a layout manager, adapter or observer.
        if (urlList != null) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            binding.recyclerBackgroundPackDetail.setLayoutManager(manager);
            LordeNexBackgroundPackV39Adapter adapter = new LordeNexBackgroundPackV39Adapter(urlList);
            binding.recyclerBackgroundPackDetail.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = binding.recyclerBackgroundPackDetail.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            adapter.mOnItemClickListener = new BackgroundDownloadConsumer(this, adapter, 6);
            // Registered only when an adapter exists, so packs without URLs never observe
            // selectedName.
            viewModel.selectedName.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 17));
        }
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the pack with id 0 does anything on resume; every other id returns after this
        // check.
        if (pack == null) {
            return;
        }
        if (pack.getId() == 0) {
            // Trace for a fresh install: the preference is missing, so the default is true, and
            // photos is null, so the flag is written as false and no dialog appears. From the next
            // resume on, the else branch runs. If photos is already non-null on that first resume,
            // the else branch runs at once and the flag stays true.
            if (SPUtils.getInstance().getBoolean("is_first_open_dialog", true) && photos == null) {
                SPUtils.getInstance().put("is_first_open_dialog", false);
            } else {
                // The dialog is shown through the FragmentManager this fragment belongs to, not
                // through its child manager.
                FragmentManager fragmentManager = getFragmentManager();
                PhotoLoadCallback permissionCallback = new PhotoLoadCallback(this);
                if (!PermissionUtils.isGranted("STORAGE")) {
                    // The dialog reads its hint type and remind type from these arguments, so they
                    // are set before show().
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_hint_type", "photo");
                    bundle.putInt("remind_user_type", 0);
                    OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
                    dialog.setArguments(bundle);
                    dialog.show(fragmentManager, "OpenAccessDialog");
                    // Assigned just after show(). show() only commits a fragment transaction, so
                    // the callback is in place before the user can act on the dialog.
                    dialog.callback = permissionCallback::onSessionReady;
                } else {
                    // When storage is already granted, the same onSessionReady runs directly,
                    // without the dialog.
                    permissionCallback.onSessionReady();
                }
            }
        }
    }
}
