/*
 * Lists the user's purchase records in a vertical list backed by a fragment-scoped MineViewModel,
 * and also observes LogoCategoryViewModel progress and the global share event. loadPurchaseHistory
 * reads the "login_user" preference and either requests the history or shows the no-content panel.
 * It runs from onCreateView, from every onResume, and when the page becomes visible through
 * onHiddenChanged or setUserVisibleHint. viewCreated keeps the last two from touching the binding
 * before it exists.
 */
package com.briroria.renrezo.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.FragmentMinePurchaseHistoryBinding;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.MinePurchaseHistoryAdapter;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.MainViewModel;
import com.briroria.renrezo.viewmodel.MineViewModel;
import com.orangemedia.renrezo.R;

import app.logo.ui.PurchaseHistoryObserver;

import app.beldania.util.LiveEvents;

import app.logo2.DispatchCallback;

public class MinePurchaseHistoryFragment extends Fragment {

    public static final int INITIAL_TAB = 0;

    public FragmentMinePurchaseHistoryBinding binding;
    public LogoCategoryViewModel logoCategoryViewModel;
    public MineViewModel mineViewModel;
    public MainViewModel mainViewModel;
    /**
     * Created without a Looper argument, so it posts to the thread that constructed the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Reads mainViewModel at run time, so it must only run after onCreateView has assigned it;
     * setValue also requires the main thread.
     */
    public final Runnable refreshRunnable = () -> mainViewModel.badgeLiveData.setValue(true);
    public LogoTemplate template;
    public boolean viewCreated = false; //布局加载完成

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_purchase_history, container, false);

        logoCategoryViewModel = new ViewModelProvider(this).get(LogoCategoryViewModel.class);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerMineHistory.setLayoutManager(layoutManager);
        MinePurchaseHistoryAdapter adapter = new MinePurchaseHistoryAdapter();
        binding.recyclerMineHistory.setAdapter(adapter);

        // The adapter is passed along with the fragment, so the click callback can reach the
        // adapter's items.
        adapter.mOnItemClickListener = new DispatchCallback(this, adapter, 4);

        // These observers use the fragment itself as lifecycle owner, not its view lifecycle.
        mineViewModel.buyHistoryLiveData.observe(this, new PurchaseHistoryObserver(this, adapter));

        logoCategoryViewModel.progressLiveData.observe(this, new ObserverDispatcher(this, 5));

        LiveEvents.instance.shareEvent.observe(this, new LiveDataObserver(this, 12));

        // Called before viewCreated is set, so the first load happens here; onResume then requests
        // it again.
        loadPurchaseHistory();
        viewCreated = true;
        return binding.getRoot();
    }

    /**
     * Shared entry point for every visibility path; with no stored user it only toggles the empty
     * panel and makes no request.
     */
    public final void loadPurchaseHistory() {
        String json = SPUtils.getInstance().getString("login_user");
        UserLogo user = !StringUtils.isEmpty(json) ? GsonUtils.fromJson(json, UserLogo.class) : null;
        if (user != null) {
            mineViewModel.loadBuyHistory();
        } else {
            binding.linearNoContent.setVisibility(View.VISIBLE);
            binding.recyclerMineHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewCreated) loadPurchaseHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPurchaseHistory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Legacy pager visibility callback; it can arrive before the view exists, which the
        // viewCreated check covers.
        if (isVisibleToUser && viewCreated) loadPurchaseHistory();
    }
}
