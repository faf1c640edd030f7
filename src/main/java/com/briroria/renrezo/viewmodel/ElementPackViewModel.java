/*
 * Loads the stored image packs of type "element" and copies a single image to a target path.
 * loadPacks runs the DAO query on a computation thread and handles the result in doOnSuccess. It
 * then subscribes without consumers, so a query error goes to RxJava's global error handler.
 * downloadPack runs GlideFileCopyTask on a computation thread and gives the result, with the
 * target path, to its handler on the main thread. Both subscriptions go through addDisposable.
 */
package com.briroria.renrezo.viewmodel;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.room.rxjava3.CallbackDispatcher;

import app.async.ElementPackConsumer;
import app.async.GlideFileCopyTask;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.repo.dao.AppDataBase;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ElementPackViewModel extends BaseViewModel {
    public MediatorLiveData<Integer> progressLiveData = new MediatorLiveData<>();
    public MediatorLiveData<List<LogoImagePack>> packList = new MediatorLiveData<>();
    public MediatorLiveData<LogoImagePack> selectedPack = new MediatorLiveData<>();
    public MediatorLiveData<String> selectedName = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> isLoading;

    public void loadPacks() {
        Disposable disposable = AppDataBase.getInstance().logoImagePackDao()
                .findByPackType("element")
                .subscribeOn(Schedulers.computation())
                .doOnSuccess(new ElementPackConsumer(this, 0))
                .subscribe();
        addDisposable(disposable);
    }

    public void downloadPack(String imageUrl, String targetPath, Context context) {
        // fromCallable defers the copy until subscription, so nothing runs before subscribe.
        Disposable observer = Single.fromCallable(new GlideFileCopyTask(context, imageUrl, targetPath))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, targetPath, 5), Functions.ON_ERROR_MISSING);
        addDisposable(observer);
    }

    public MediatorLiveData<Boolean> getIsLoading() {
        // Created on first access with the value true, so a reader sees the loading state until
        // another value is set.
        if (isLoading == null) {
            isLoading = new MediatorLiveData<>();
            isLoading.setValue(true);
        }
        return isLoading;
    }
}
