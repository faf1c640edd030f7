/*
 * Builds the banner template list screen. A vertical RecyclerView shows BannerAdapter rows filled
 * from the view model's bannerList. Item clicks go to a CallbackRouter. The view model's download
 * state, the shared pay event and the charge-reminder view each get their own callback object.
 * onCreate creates the binding and the view model before wiring any listener, because every
 * listener after that reads binding or viewModel. It then calls loadBanners as the last step.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.rxjava3.CallbackRouter;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.LiveEvents;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.TaggedObserver;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityBannerBinding;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.view.adapter.BannerAdapter;
import com.briroria.renrezo.viewmodel.BannerViewModel;
import com.orangemedia.renrezo.R;

/**
 * Banner template list. A tap downloads the template (login required) and then asks for its texts.
 */
public class BannerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;

    public ActivityBannerBinding binding;
    public BannerViewModel viewModel;
    public BannerAdapter adapter;
    public Banner banner;

    /** True while the text dialog is showing; taps on the list are ignored then. */
    public boolean hintPending = false;

    /**
     * Main-thread handler; the runnable below is kept as one final instance so a delayed post of
     * it can be cancelled by reference with removeCallbacks.
     */
    public final Handler handler = new Handler();
    /**
     * When run, makes the loading overlay visible. A post on handler delays showing it.
     */
    public final Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loadView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // binding. Every binding field used below depends on this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner);
        viewModel = new ViewModelProvider(this).get(BannerViewModel.class);

        // Adds a top margin equal to the status bar height to the reminder row, so it is not drawn
        // under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeRemind);
        binding.imageBack.setOnClickListener(new ViewClickDispatcher(this, 0));

        binding.recyclerBanner.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BannerAdapter();
        binding.recyclerBanner.setAdapter(adapter);
        adapter.mOnItemClickListener = new CallbackRouter(this, 5);

        // The activity is the lifecycle owner, so LiveData delivers pay events only while the
        // screen is started and drops the observer on destroy.
        LiveEvents.instance.payEvent.observe(this, new LiveDataObserver(this, 0));
        viewModel.downloadState.observe(this, new TaggedObserver(this, 0));
        binding.viewChargeRemind.setChargeRemindViewOnClickListener(new CallbackDispatcher(this, 3));
        // The list observer is attached before the load starts. LiveData would also replay the
        // latest list to an observer added later.
        viewModel.bannerList.observe(this, new ObserverDispatcher(this, 0));
        viewModel.loadBanners();
    }
}
