package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActionClickListener;
import app.callbacks.DbSaveRunnable;
import app.callbacks.DispatchClickListener;
import app.callbacks.LiteSaveSuccessClickListener;
import app.callbacks.LiveDataObserver;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.databinding.ActivityLiteSaveSuccessBinding;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.viewmodel.LiteSaveSuccessViewModel;
import com.orangemedia.renrezo.R;

import app.logo2.SaveEventTask;

import completables.CallableSource;
import completables.ObserveOnSource;

import disposables.RxDisposable;

import functions.ErrorHandlers;

import mainthread.UiSchedulers;

import reactive.RxCompletable;
import reactive.RxScheduler;

import schedulers.WorkSchedulers;

import user.IndexedCallback;

public class LiteSaveSuccessActivity extends BaseActivity implements DeleteLogoDialog.Callback {
    public RxDisposable disposable;

    public ActivityLiteSaveSuccessBinding binding;

    public LiteSaveSuccessViewModel viewModel;

    public LogoMine logoMine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lite_save_success);
        viewModel = new ViewModelProvider(this).get(LiteSaveSuccessViewModel.class);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar);
        binding.btnEdit.setOnClickListener(new LiteSaveSuccessClickListener(this, 0));
        binding.btnShare.setOnClickListener(new DispatchClickListener(this, 3));
        binding.btnCopy.setOnClickListener(new ViewClickDispatcher(this, 4));
        binding.btnHome.setOnClickListener(new ActionClickListener(this, 4));
        binding.btnDelete.setOnClickListener(new LiteSaveSuccessClickListener(this, 1));
        viewModel.logoResult.observe(this, new LiveDataObserver(this, 2));
        long logoMineId = getIntent().getLongExtra("logoMineId", -1L);
        boolean isShowDelete = getIntent().getBooleanExtra("isShowDelete", true);
        if (!isShowDelete) {
            binding.btnDelete.setVisibility(View.GONE);
        }
        if (logoMineId != -1) {
            BaseViewModel model = viewModel;
            Long id = logoMineId;
            model.addDisposable(AppDataBase.getInstance().logoMineDao().getById(id)
                    .subscribeOn(WorkSchedulers.computationScheduler)
                    .observeOn(UiSchedulers.main())
                    .subscribe(new IndexedCallback(model, 21), ErrorHandlers.errorConsumer));
        }
    }

    @Override
    public void loadData() {
        RxCompletable saveSource = new CallableSource(new DbSaveRunnable(this, 0)).subscribeOn(WorkSchedulers.computationScheduler);
        RxScheduler mainScheduler = UiSchedulers.main();
        this.disposable = new ObserveOnSource(saveSource, mainScheduler)
                .subscribe(new SaveEventTask(this, 2), ErrorHandlers.errorConsumer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }
}
