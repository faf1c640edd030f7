/*
 * Keeps the font list and the download state of each font as a pair of font and state.
 * downloadFont emits SUCCESS at once for a font already downloaded, or emits DOWNLOADING before
 * fetching its zip. Both paths end in the same subscription, with handlers built around the font.
 * loadFonts fetches the list and hands it to its handler on the main thread; a failure is only
 * logged. Every subscription goes through addDisposable.
 */
package com.briroria.renrezo.viewmodel;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.BackgroundDownloadConsumer;
import androidx.room.rxjava3.CallbackDispatcher;
import androidx.room.rxjava3.TargetCallback;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.LogoFont;

import java.util.List;
import java.util.Objects;

import app.logo2.FontManager;

import app.state.DownloadState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EditFontViewModel extends BaseViewModel {

    public MutableLiveData<List<LogoFont>> fontList = new MutableLiveData<>();
    public MutableLiveData<Pair<LogoFont, DownloadState>> fontDownloadState = new MutableLiveData<>();
    public MutableLiveData<Pair<LogoFont, DrawState>> fontDrawState = new MutableLiveData<>();
    public String currentFontPath;
    /**
     * Holds only the latest download; each downloadFont call overwrites it.
     */
    public Disposable fontDisposable;

    public void downloadFont(LogoFont logoFont) {
        Single<Boolean> rxSingle;
        if (logoFont.getIsDownloaded()) {
            // setValue must run on the main thread, so downloadFont has to be called there.
            fontDownloadState.setValue(Pair.create(logoFont, DownloadState.SUCCESS));
            Boolean downloaded = Boolean.TRUE;
            Objects.requireNonNull(downloaded, "item is null");
            // A ready Single lets a downloaded font take the same path as a fresh download.
            rxSingle = Single.just(downloaded);
        } else {
            fontDownloadState.setValue(Pair.create(logoFont, DownloadState.DOWNLOADING));
            rxSingle = FontManager.loadFontZip(logoFont.getFontFileUrl());
        }
        logoFont.getFontFileUrl();

        Single<Boolean> scheduledSingle = rxSingle
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation());
        ConsumerSingleObserver<Boolean> observer = new ConsumerSingleObserver<>(new BackgroundDownloadConsumer(this, logoFont, 9), new CallbackDispatcher(this, logoFont, 4));
        scheduledSingle.subscribe(observer);
        fontDisposable = observer;
        addDisposable(observer);
    }

    public void loadFonts() {
        Disposable disposable = FontManager.fetchFonts()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TargetCallback(this, 17), throwable -> Log.w("EditFontViewModel", "Failed to load fonts", throwable));
        addDisposable(disposable);
    }

    /**
     * States used as the second element of fontDrawState pairs.
     */
    public enum DrawState {
        DETECTING,
        CAN_DRAW,
        CAN_NOT_DRAW
    }
}
