/*
 * Shows the logo templates of one category. onCreate binds the layout and hooks the ViewModel's
 * category and progress streams, and a login event, to dispatcher observers. It then reads the
 * category id from the intent and asks the ViewModel to load categories. A template click arrives
 * through the fragment callback: it attaches category info, keeps the template in logoTemplate,
 * starts its font download and runs a SaveEventTask off the main thread. onResume and onPause
 * bracket a visible-time span passed to LogoExportHelper, and every pause destroys and reloads
 * native ad slot 1.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.beldania.util.LiveEvents;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.ViewClickDispatcher;
import app.dialog.UiStateObserver;
import app.logo2.SaveEventTask;
import app.renrezo.support.LogoExportHelper;

import ads.NativeAds;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityLogoCategoryBinding;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.fragment.LogoCategoryDetailsFragment;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;

import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LogoCategoryActivity extends BaseActivity implements LogoCategoryDetailsFragment.TemplateClickListener {

    public static final int INITIAL_STATE = 0;

    public ActivityLogoCategoryBinding binding;
    public LogoCategoryViewModel viewModel;
    /**
     * Set from the "logoCategoryId" extra in onCreate and left at 0 when the extra is absent.
     */
    public long logoCategoryId = 0;
    /**
     * While true, onTemplateClick returns at once, so no click can replace logoTemplate or start
     * another font download.
     */
    public boolean selecting = false;
    /**
     * Set once the clicked template and its fonts are downloaded.
     */
    public boolean downloadCompleted = false;
    public LogoTemplate logoTemplate;

    /**
     * Wall-clock start of the current visible period, written in onResume and read in onPause.
     */
    public long resumeTime;

    public final Handler handler = new Handler();

    /**
     * Kept in a field so the same instance can be both posted to and removed from handler.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo_category);
        viewModel = new ViewModelProvider(this).get(LogoCategoryViewModel.class);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeToolBar);
        binding.ivBack.setOnClickListener(new ViewClickDispatcher(this,6));

        viewModel.categoriesLiveData.observe(this, new UiStateObserver(this,5));

        viewModel.progressLiveData.observe(this, new ObserverDispatcher(this,1));

        logoCategoryId = getIntent().getLongExtra("logoCategoryId", 0);

        LiveEvents.INSTANCE.loginEvent.observe(this, new LiveDataObserver(this,3));
        viewModel.loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A zero or negative span is dropped. For example, the clock moving back between resume
        // and pause gives a negative span.
        long time = System.currentTimeMillis() - resumeTime;
        if (time > 0) {
            LogoExportHelper.saveTextLogoAsync(time, "logo_jun_user_look_logo_time");
        }
        // The slot is destroyed and then requested again, so each pause leaves slot 1 with a fresh
        // load in progress.
        NativeAds.destroyNativeAds(1);
        NativeAds.loadNativeAds(1);
    }

    @Override
    public void onTemplateClick(LogoTemplate logoTemplate) {

        if (selecting) {
            return;
        }

        // Category info is attached before the template is stored, so both the font download and
        // the saved event get a template that carries it.
        CategoryInfo categoryInfo = viewModel.buildCategoryInfo(logoTemplate);
        logoTemplate.setCategoryInfo(categoryInfo);

        this.logoTemplate = logoTemplate;

        viewModel.downloadTemplateFonts(this.logoTemplate);

        SaveEventTask r=new SaveEventTask(logoTemplate,1);
        // Fire-and-forget on the io scheduler; the click handler returns without waiting for the
        // task.
        Completable.fromAction(r).subscribeOn(Schedulers.io()).subscribe();
    }
}
