/*
 * Fragment that lists the user's collected logo templates in a two-column grid and opens a chosen
 * template in the SVG editor activity. onCreateView creates fragment-scoped category and mine view
 * models and the activity-scoped MainViewModel, attaches the adapter's click, long-click and
 * child-click listeners, and observes collections, progress, login events and toast events for the
 * view's lifetime. Each resume reloads collections when a saved login user exists and otherwise
 * shows the empty state; pausing leaves edit mode. openLogoEditor copies the template for the
 * current screen width and starts the editor with that directory and JSON copies of config and
 * template.
 */
package com.briroria.renrezo.view.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.rxjava3.TargetCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.FragmentMineCollectBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.MineCollectAdapter;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.MainViewModel;
import com.briroria.renrezo.viewmodel.MineViewModel;
import com.orangemedia.renrezo.R;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.GsonHelper;
import app.beldania.util.LiveEvents;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.TaggedObserver;
import app.dialog.UiStateObserver;
import app.logo.TemplateManager;
import app.logo.ui.MineCollectItemClickListener;

public class MineCollectFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;

    public FragmentMineCollectBinding binding;
    public LogoCategoryViewModel categoryViewModel;
    public MainViewModel mainViewModel;
    public MineViewModel mineViewModel;
    public MineCollectAdapter adapter;
    public LogoTemplate selectedTemplate;
    public boolean pendingRefresh = false;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Sets the badge flag on the shared MainViewModel; LiveData.setValue must run on the main
     * thread.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            mainViewModel.badgeLiveData.setValue(true);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_collect, container, false);
        // These two models are scoped to this fragment, while MainViewModel is shared with the
        // activity and its other fragments.
        categoryViewModel = new ViewModelProvider(this).get(LogoCategoryViewModel.class);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MineCollectAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The adapter shows this layout in place of the grid whenever its data is empty.
        adapter.setEmptyView(R.layout.layout_recycler_empty, binding.recyclerView);
        adapter.mOnItemLongClickListener = new TargetCallback(this, 14);
        adapter.mOnItemChildClickListener = new CallbackDispatcher(this, 12);
        adapter.mOnItemClickListener = new MineCollectItemClickListener(this);
        // All four observers use the view lifecycle owner, so they stop when the view is destroyed
        // and are not added twice when it is recreated.
        mineViewModel.collectionsLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
        categoryViewModel.progressLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 11));
        LiveEvents.INSTANCE.loginEvent.observe(getViewLifecycleOwner(), new TaggedObserver(this, 9));
        mainViewModel.toastEvent.observe(getViewLifecycleOwner(), new UiStateObserver(this, 13));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving while in edit mode turns it off and redraws every item, so the grid shows normal
        // items on return; guideLiveData is set to true as well.
        if (adapter.editMode) {
            mainViewModel.guideLiveData.setValue(true);
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored login user as JSON; an empty string means no user, so nothing is
        // parsed.
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = StringUtils.isEmpty(userJson)? null : GsonUtils.fromJson(userJson, UserLogo.class);
        if (userLogo != null) {
            mineViewModel.loadCollections();
        } else {
            // With no login user the empty layout is shown, the grid is hidden and the no-content
            // text is set; collections are not loaded.
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmpty.setText(R.string.fragment_mine_tv_no_content);
        }
    }

    /**
     * Uses the display width in pixels as the target width when copying the template.
     */
    public final void openLogoEditor(LogoTemplate template) {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int validScreenWidth = displayMetrics.widthPixels;
        TemplateConfig config = template.getTemplateConfig();
        // The returned path is the copied template directory and is handed to the editor as
        // "logoDir".
        String logoDir = TemplateManager.copyTemplateWithTexts(
                config, template.getZipDownloadSaveLocalPath(),
                validScreenWidth, null, null);

        Intent intent = new Intent(getContext(), SvgLordeNexActivity.class);
        intent.putExtra("logoDir", logoDir);
        // Config and template go as JSON strings, so the editor can rebuild both objects from
        // plain string extras.
        intent.putExtra("templateConfig", GsonHelper.toJson(config));
        intent.putExtra("logoTemplate", GsonHelper.toJson(template));
        startActivity(intent);
    }
}
