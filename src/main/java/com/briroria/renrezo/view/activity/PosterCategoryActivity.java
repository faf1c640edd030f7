/*
 * Shows poster categories in a horizontal list above a two-column grid of that category's posters.
 * onCreate attaches both adapters with their item click listeners. It then observes the global pay
 * event, the download status, the categories and the posters LiveData before asking the view model
 * to load categories, so the first results reach registered observers. The same
 * PosterCategoryListener type handles both category taps and the remind view's clicks.
 * showRemindRunnable, run through handler, makes the loading view visible.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ActionClickListener;
import app.callbacks.LiveDataObserver;
import app.callbacks.PosterCategoryItemListener;
import app.callbacks.PosterCategoryListener;
import app.callbacks.PosterCategoryObserver;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityPosterCategoryBinding;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.view.adapter.PosterCategoryAdapter;
import com.briroria.renrezo.view.adapter.PosterCategoryDetailsAdapter;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;
import com.orangemedia.renrezo.R;

import app.dialog.UiStateObserver;

import app.beldania.util.LiveEvents;

public class PosterCategoryActivity extends BaseActivity {

    public ActivityPosterCategoryBinding binding;
    public PosterCategoryViewModel viewModel;

    public PosterCategoryAdapter categoryAdapter;
    public PosterCategoryDetailsAdapter detailsAdapter;
    public CategoryInfo categoryInfo;
    public Poster poster;
    public final static int INITIAL_POSITION = 0;

    public boolean isShowingRemind = false;

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's looper, the main thread.
     */
    public final Handler handler = new Handler();
    public final Runnable showRemindRunnable = new Runnable() {
        @Override
        public void run() {
            // Touches a view, so it must run on the main thread, which the handler above provides.
            binding.loadView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_category);
        viewModel = new ViewModelProvider(this).get(PosterCategoryViewModel.class);

        // 状态栏工具类
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeToolBar);

        // 监听事件
        binding.ivBack.setOnClickListener(new ActionClickListener(this,7));

        // 分类列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal and not reversed, so categories scroll left to right.
        binding.recyclerPosterCategory.setLayoutManager(linearLayoutManager);
        categoryAdapter = new PosterCategoryAdapter();
        binding.recyclerPosterCategory.setAdapter(categoryAdapter);

        // 详细列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // A span count of 2 places posters two per row.
        binding.recyclerPosterCategoryDetails.setLayoutManager(gridLayoutManager);
        detailsAdapter = new PosterCategoryDetailsAdapter();
        binding.recyclerPosterCategoryDetails.setAdapter(detailsAdapter);

        // 监听事件
        categoryAdapter.mOnItemClickListener = new PosterCategoryListener(this);
        detailsAdapter.mOnItemClickListener = new PosterCategoryItemListener(this);

        // payEvent is a shared app-wide event; observing with this activity as owner stops
        // delivery once the activity is destroyed.
        LiveEvents.instance.payEvent.observe(this, new PosterCategoryObserver(this, 1));
        viewModel.downloadStatusLiveData.observe(this, new LiveDataObserver(this, 8));
        binding.remindView.setChargeRemindViewOnClickListener(new PosterCategoryListener(this));

        viewModel.categoriesLiveData.observe(this, new UiStateObserver(this, 8));
        viewModel.postersLiveData.observe(this, new PosterCategoryObserver(this, 0));
        // Runs after every observer is attached so category and poster updates are not missed.
        viewModel.loadPosterCategories();
    }

}
