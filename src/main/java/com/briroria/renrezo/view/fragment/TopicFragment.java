/*
 * Home topic page: a two-column template grid whose adapter carries two headers, an auto-looping
 * image banner and then a category selector. View models are created in onCreate, so they survive
 * view recreation, while every observer here uses the view lifecycle owner. Data requests are made
 * in onResume, and onPause releases and re-requests native ad 0.
 */
package com.briroria.renrezo.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.rxjava3.ViewEventHandler;

import app.logo.NotchScreenDetector;

import app.callbacks.LiveDataObserver;
import app.callbacks.TaggedObserver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.databinding.FragmentTopicBinding;
import com.briroria.renrezo.entity.HomePageBanner;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.MainViewModel;
import com.orangemedia.renrezo.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.DepthPageTransformer;

import app.logo.ui.TopicTemplateClickListener;
import app.logo.ui.TopicCategoryViewListener;
import app.logo.ui.TopicBannerAdapter;
import app.logo.ui.TopicObserver;

import java.util.List;
import java.util.Objects;

import app.dialog.UiStateObserver;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.LiveEvents;

import app.logo2.BannerResources;

import ads.NativeAds;

public class TopicFragment extends Fragment {

    public static final int INITIAL_TAB = 0;

    public FragmentTopicBinding binding;
    public LogoCategoryAdapter categoryAdapter;
    public LogoCategoryViewModel categoryViewModel;
    public LogoTemplate template;
    public boolean pendingRefresh = false;
    public boolean isProcessing = false;
    public MainViewModel mainViewModel;
    public final Handler handler = new Handler();
    /**
     * Reads mainViewModel when run, which onCreate guarantees is set; setValue must run on the
     * main thread.
     */
    public final Runnable refreshRunnable = () -> mainViewModel.badgeLiveData.setValue(true);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so the data is kept while the fragment's
        // view is torn down and rebuilt.
        categoryViewModel = new ViewModelProvider(this).get(LogoCategoryViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic, container, false);

        final Context context = requireContext();
        // 初始化RecyclerView
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recyclerLogoCategoryTemplate.setLayoutManager(layoutManager);
        categoryAdapter = new LogoCategoryAdapter();
        binding.recyclerLogoCategoryTemplate.setAdapter(categoryAdapter);
        categoryAdapter.templateClickListener = new TopicTemplateClickListener(TopicFragment.this);

        categoryViewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new TaggedObserver(categoryAdapter, 10));

        categoryViewModel.newTemplatesLiveData.observe(getViewLifecycleOwner(), new UiStateObserver(this, 14));

        //添加轮播图
        Context bannerContext = getContext();
        Banner banner = new Banner(bannerContext);
        int width = ScreenUtils.getAppScreenWidth();
        // bannerList is the shared static list itself, not a copy; it is filled in place only
        // while empty, so later view creations reuse it and keep whichever image set was chosen
        // first.
        List<HomePageBanner> bannerList = BannerResources.banners;
        // Height is the screen width times a ratio, truncated to an int: with width 1080, a
        // notched screen gives 533 (from 533.76) and any other screen gives 403 (from 403.2).
        int height = (int) (width * (NotchScreenDetector.instance.hasNotch(ActivityUtils.getTopActivity()) ? 0.49422222f : 0.37333333f));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        banner.setLayoutParams(params);

        if (bannerList.size() <= 0) {
            if (NotchScreenDetector.instance.hasNotch(ActivityUtils.getTopActivity())) {
                // Ids and images are paired by index, so bannerIds must be at least as long as the
                // image array being used.
                for (int i = 0; i < BannerResources.notchBannerImages.length; i++) {
                    HomePageBanner homePageBanner = HomePageBanner.builder().id(BannerResources.bannerIds[i]).bannerUrl(BannerResources.notchBannerImages[i]).build();
                    bannerList.add(homePageBanner);
                }
            } else {
                for (int i = 0; i < BannerResources.bannerImages.length; i++) {
                    HomePageBanner homePageBanner = HomePageBanner.builder().id(BannerResources.bannerIds[i]).bannerUrl(BannerResources.bannerImages[i]).build();
                    bannerList.add(homePageBanner);
                }
            }
        }

        // The banner is registered with this fragment's lifecycle and loops automatically with a
        // loop time of 3000.
        banner.setAdapter(new TopicBannerAdapter(TopicFragment.this, bannerList))
                .isAutoLoop(true)
                .setPageTransformer(new DepthPageTransformer())
                .setLoopTime(3000)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(bannerContext));

        banner.setOnBannerListener(new ViewEventHandler(this, 12));

        // Headers are appended in order, so the banner sits above the category view added below.
        categoryAdapter.addHeaderView(banner);

        //添加模板分类视图
        TopicTemplateCategoryView recyclerItemTemplateType = new TopicTemplateCategoryView(getContext());
        recyclerItemTemplateType.setListener(new TopicCategoryViewListener(TopicFragment.this));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 11 dp top margin is converted to pixels for the current display density.
        layoutParams.topMargin = SizeUtils.dp2px(11);
        recyclerItemTemplateType.setLayoutParams(layoutParams);

        categoryAdapter.addHeaderView(recyclerItemTemplateType);

        // 模板列表数据观察者
        categoryViewModel.templateLiveData.observe(getViewLifecycleOwner(), new TopicObserver(this, 0));

        categoryViewModel.progressLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 13));

        LiveEvents.instance.loginEvent.observe(getViewLifecycleOwner(), new TaggedObserver(this, 11));

        binding.relativeRemind.setChargeRemindViewOnClickListener(new CallbackDispatcher(this, 14));

        // Bound to the view's lifecycle, so each recreated view registers only one observer.
        NativeAds.nativeAdView.observe(getViewLifecycleOwner(), new TopicObserver(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause releases the current native ad for 0 and at once requests a new one, which
        // the ad view observer in onCreateView can then receive.
        NativeAds.destroyNativeAds(0);
        NativeAds.loadNativeAds(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page requests the hot templates and the
        // categories again.
        categoryViewModel.observeNewTemplates();
        categoryViewModel.loadCategories();
    }
}
