/*
 * Shows a saved logo record after saving and wires its back, export, edit, share and delete
 * buttons to listener objects that receive this activity and a selector number. The record ID from
 * the intent is loaded on a background thread and handed to the view model, whose logoResult
 * LiveData this screen observes. When the delete dialog confirms, a database runnable runs off the
 * main thread and SaveEventTask then runs on the main thread.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.beldania.util.CallbackDispatcher;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LiteSaveSuccessActivity extends BaseActivity implements DeleteLogoDialog.DeleteLogoListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the confirm-time work so onDestroy can cancel it if it is still running.
     */
    public Disposable disposable;

    public ActivityLiteSaveSuccessBinding binding;

    public LiteSaveSuccessViewModel viewModel;

    public LogoMine logoMine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lite_save_success);
        viewModel = new ViewModelProvider(this).get(LiteSaveSuccessViewModel.class);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeToolBar);
        binding.ivBack.setOnClickListener(new LiteSaveSuccessClickListener(this, 0));
        binding.btnExport.setOnClickListener(new DispatchClickListener(this, 4));
        binding.btnEdit.setOnClickListener(new ViewClickDispatcher(this, 4));
        binding.ivShare.setOnClickListener(new ActionClickListener(this, 3));
        binding.ivDelete.setOnClickListener(new LiteSaveSuccessClickListener(this, 1));
        viewModel.logoResult.observe(this, new LiveDataObserver(this, 2));
        // -1 marks a missing "logoMineId" extra, and in that case no query is started.
        long logoMineId = getIntent().getLongExtra("logoMineId", -1L);
        // The delete button is hidden only when the extra is explicitly false; a missing extra
        // keeps it visible.
        boolean isShowDelete = getIntent().getBooleanExtra("isShowDelete", true);
        if (!isShowDelete) {
            binding.ivDelete.setVisibility(View.GONE);
        }
        if (logoMineId != -1) {
            BaseViewModel model = viewModel;
            Long id = logoMineId;
            // The query is registered with the view model through addDisposable; query errors go
            // to RxJava's global error handler because ON_ERROR_MISSING is used.
            model.addDisposable(AppDataBase.getInstance().logoMineDao().getMine(id)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackDispatcher(model, 21), Functions.ON_ERROR_MISSING));
        }
    }

    @Override
    public void onConfirm() {
        // Called by DeleteLogoDialog on confirmation; the runnable runs on the computation
        // scheduler, and its completion is observed on the main thread.
        Completable saveSource = Completable.fromRunnable(new DbSaveRunnable(this, 0)).subscribeOn(Schedulers.computation());
        this.disposable = saveSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveEventTask(this, 2), Functions.ON_ERROR_MISSING);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing only when the work has not yet finished stops SaveEventTask from running
        // against a destroyed activity.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }
}
