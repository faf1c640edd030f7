/*
 * Shows the user's logos in a two-column staggered grid fed by a fragment-scoped MineViewModel,
 * with an empty view and a footer. onResume parses the "login_user" preference and either loads
 * data or swaps to the no-content panel. Results reach the adapter through the view-lifecycle
 * observer registered in onCreateView. onPause leaves edit mode and posts true to the
 * activity-shared guideLiveData.
 */
package com.briroria.renrezo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.room.rxjava3.ViewEventHandler;
import androidx.room.rxjava3.TargetCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.FragmentMineLogoBinding;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.MineLogoAdapter;
import com.briroria.renrezo.viewmodel.MainViewModel;
import com.briroria.renrezo.viewmodel.MineViewModel;
import com.orangemedia.renrezo.R;

import app.logo.ui.MineLogoObserver;

import app.beldania.util.CallbackDispatcher;

public class MineLogoFragment extends Fragment {

    public static final int INITIAL_TAB = 0;

    public FragmentMineLogoBinding binding;
    public MainViewModel mainViewModel;
    public MineViewModel mineViewModel;
    public MineLogoAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_logo, container, false);

        // mineViewModel belongs to this fragment alone, while mainViewModel is activity-scoped and
        // shared with the other pages.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // 创建瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerMineLogo.setLayoutManager(layoutManager);
        adapter = new MineLogoAdapter();
        binding.recyclerMineLogo.setAdapter(adapter);

        // 初始化空视图
        adapter.setEmptyView(R.layout.layout_recycler_empty, binding.recyclerMineLogo);
        // 初始化底部视图
        View footerView = getLayoutInflater().inflate(R.layout.view_mine_logo_footer,
                (ViewGroup) binding.recyclerMineLogo.getParent(), false);
        footerView.setLayoutParams(footerView.getLayoutParams());
        adapter.addFooterView(footerView, -1, 1);

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view never gets two of them.
        mineViewModel.mineLogosLiveData.observe(getViewLifecycleOwner(), new MineLogoObserver(this, 0));

        // The adapter exposes its listener fields directly, so they are assigned here rather than
        // through setters.
        adapter.mOnItemClickListener = new ViewEventHandler(this, 11);
        adapter.mOnItemLongClickListener = new TargetCallback(this, 10);
        adapter.mOnItemChildClickListener = new CallbackDispatcher(this, 13);

        mainViewModel.toastEvent.observe(getViewLifecycleOwner(), new MineLogoObserver(this, 1));

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        //处于编辑模式时退出编辑模式
        if (adapter.editMode) {
            mainViewModel.guideLiveData.setValue(true);
            adapter.setEditMode(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String json = SPUtils.getInstance().getString("login_user");
        // A missing or empty "login_user" string, or a parse that yields null, counts as logged
        // out.
        UserLogo user = !StringUtils.isEmpty(json) ? GsonUtils.fromJson(json, UserLogo.class) : null;
        if (user != null) {
            binding.linearNoContent.setVisibility(View.GONE);
            binding.recyclerMineLogo.setVisibility(View.VISIBLE);
            // Reloads on every resume, so logos saved elsewhere appear when the user comes back.
            mineViewModel.loadMineData();
        } else {
            binding.linearNoContent.setVisibility(View.VISIBLE);
            binding.recyclerMineLogo.setVisibility(View.GONE);
        }
    }
}
