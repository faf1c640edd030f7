package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.d_2;
import androidx.room.e_2;
import androidx.room.rxjava3.f_2;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.dao.LogoMine;

import common.CallbackDispatcher;

import disposables.RxDisposable;

import iterators.MapIterator;
import iterators.WrappedIterator;

import java.util.List;

import model.DownloadState;

import schedulers.RxSchedulers;

import streams.CharStream;

import app.logo2.FontManager;
import app.logo2.MultiCallback;

import uithread.UiSchedulers;

public class LiteSaveSuccessViewModel extends BaseViewModel {
    public MutableLiveData<LogoMine> logoResult = new MutableLiveData<>();

    /**
     * The returned LiveData starts as DOWNLOADING and changes when the font check completes or
     * fails. all() emits true when no item reaches it.
     */
    public MutableLiveData<DownloadState> checkFontsDownloaded(TemplateConfig templateConfig) {
        MutableLiveData<DownloadState> liveData = new MutableLiveData<>();
        liveData.setValue(DownloadState.DOWNLOADING);
        CharStream textStream = CharStream.of(templateConfig.getText());
        MapIterator fontNameIterator = new MapIterator<>(textStream.iterator, e_2.m);
        // toList builds the name list right away, before the font request is subscribed.
        List<String> fontNames = new CharStream<>(null, new WrappedIterator(fontNameIterator)).toList();
        RxDisposable disposable = FontManager.fetchFonts()
                .subscribeOn(RxSchedulers.computationScheduler)
                .toObservable()
                .flatMapIterable(MultiCallback.listIdentity)
                .filter(new f_2(fontNames, 19))//只过滤需要的
                .filter(d_2.w)
                .flatMap(e_2.n)
                .all(MultiCallback.booleanTrue)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new f_2(liveData, 20), new CallbackDispatcher(liveData, 22));
        addDisposable(disposable);
        return liveData;
    }
}
