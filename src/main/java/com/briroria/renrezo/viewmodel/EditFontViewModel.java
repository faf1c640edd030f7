package com.briroria.renrezo.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.BackgroundDownloadConsumer;
import androidx.room.rxjava3.CallbackDispatcher;
import androidx.room.rxjava3.f_2;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.LogoFont;

import disposables.RxDisposable;

import handlers.ErrorHandlers;

import java.util.List;
import java.util.Objects;

import model.DownloadState;

import observers.ConsumerObserver;

import operators.RxJust;

import reactive.RxSingle;

import schedulers.RxSchedulers;

import app.logo2.FontManager;

import uithread.UiSchedulers;

/**
 * fontDownloadState and fontDrawState pair each state with the font it refers to.
 */
public class EditFontViewModel extends BaseViewModel {

    public MutableLiveData<List<LogoFont>> fontList = new MutableLiveData<>();
    public MutableLiveData<Pair<LogoFont, DownloadState>> fontDownloadState = new MutableLiveData<>();
    public MutableLiveData<Pair<LogoFont, DrawState>> fontDrawState = new MutableLiveData<>();
    public String currentFontPath;
    public RxDisposable fontDisposable;

    /**
     * An already downloaded font posts SUCCESS and emits true with no download. Any other font
     * posts DOWNLOADING and fetches its zip from the font URL.
     */
    public void downloadFont(LogoFont logoFont) {
        RxSingle<Boolean> rxSingle;
        if (logoFont.getIsDownloaded()) {
            // setValue is used here, so downloadFont must be called on the main thread.
            fontDownloadState.setValue(Pair.create(logoFont, DownloadState.SUCCESS));
            Boolean downloaded = Boolean.TRUE;
            Objects.requireNonNull(downloaded, "item is null");
            rxSingle = new RxJust<>(downloaded);
        } else {
            fontDownloadState.setValue(Pair.create(logoFont, DownloadState.DOWNLOADING));
            rxSingle = FontManager.loadFontZip(logoFont.getFontFileUrl());
        }
        logoFont.getFontFileUrl();

        // subscribeOn and observeOn both use the computation scheduler, so the result callbacks
        // run off the main thread.
        RxSingle scheduledSingle = rxSingle
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(RxSchedulers.computationScheduler);
        ConsumerObserver observer = new ConsumerObserver<>(new BackgroundDownloadConsumer(this, logoFont, 9), new CallbackDispatcher(this, logoFont, 4));
        scheduledSingle.subscribe(observer);
        // The latest download is reachable through fontDisposable and is also registered with
        // addDisposable.
        fontDisposable = observer;
        addDisposable(observer);
    }

    /**
     * The font list is fetched on the computation scheduler and delivered on the main thread.
     */
    public void loadFonts() {
        RxDisposable disposable = FontManager.fetchFonts()
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new f_2(this, 17), ErrorHandlers.DEFAULT_ERROR);
        addDisposable(disposable);
    }

    public enum DrawState {
        DETECTING,
        CAN_DRAW,
        CAN_NOT_DRAW
    }
}
