package com.briroria.renrezo.viewmodel;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.room.rxjava3.CallbackDispatcher;

import app.async.ElementPackConsumer;
import app.async.GlideFileCopyTask;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.repo.dao.AppDataBase;

import consumers.ErrorConsumer;

import disposables.RxDisposable;

import handlers.ErrorHandlers;

import java.util.List;

import observers.ConsumerObserver;

import operators.RxDoOnSuccess;
import operators.RxObservable;

import reactive.RxSingle;

import schedulers.RxSchedulers;

import uithread.UiSchedulers;

public class ElementPackViewModel extends BaseViewModel {
    public MediatorLiveData<Integer> progressLiveData = new MediatorLiveData<>();
    public MediatorLiveData<List<LogoImagePack>> packList = new MediatorLiveData<>();
    public MediatorLiveData<LogoImagePack> selectedPack = new MediatorLiveData<>();
    public MediatorLiveData<String> selectedName = new MediatorLiveData<>();
    /**
     * Null until getIsLoading creates it with an initial value of true.
     */
    public MediatorLiveData<Boolean> isLoading;

    /**
     * Only packs stored with type "element" are loaded. The result is handled in a doOnSuccess
     * callback.
     */
    public void loadPacks() {
        RxSingle packsSingle = AppDataBase.getInstance().logoImagePackDao()
                .loadByType("element")
                .subscribeOn(RxSchedulers.computationScheduler);
        RxDisposable disposable = new RxDoOnSuccess<>(packsSingle, new ElementPackConsumer(this, 0)).toDisposable();
        addDisposable(disposable);
    }

    /**
     * Copies the image at imageUrl to targetPath on the computation scheduler. The result reaches
     * the callback on the main thread, together with targetPath.
     */
    public void downloadPack(String imageUrl, String targetPath, Context context) {
        RxSingle copySingle = new RxObservable<>(new GlideFileCopyTask(context, imageUrl, targetPath))
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(UiSchedulers.mainThread());
        CallbackDispatcher callback = new CallbackDispatcher(this, targetPath, 5);
        ErrorConsumer errorConsumer = ErrorHandlers.DEFAULT_ERROR;
        ConsumerObserver observer = new ConsumerObserver<>(callback, errorConsumer);
        copySingle.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * The initial true is set only when the instance is first created. Later calls return the same
     * LiveData with whatever value it now holds.
     */
    public MediatorLiveData<Boolean> getIsLoading() {
        if (isLoading == null) {
            isLoading = new MediatorLiveData<>();
            isLoading.setValue(true);
        }
        return isLoading;
    }
}
