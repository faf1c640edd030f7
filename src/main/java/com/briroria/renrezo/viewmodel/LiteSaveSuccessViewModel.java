/*
 * Reports whether the fonts named by a template's texts are ready, through a LiveData returned to
 * the caller. Each call creates a new LiveData starting at DOWNLOADING. The font request runs on a
 * computation thread, and its single result is handed on the main thread to handlers built around
 * that LiveData.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.StatelessCallbacks;
import androidx.room.StatelessFunctions;
import androidx.room.rxjava3.TargetCallback;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.dao.LogoMine;

import app.beldania.util.CallbackDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.state.DownloadState;

import app.logo2.FontManager;
import app.logo2.MultiCallback;

public class LiteSaveSuccessViewModel extends BaseViewModel {
    public MutableLiveData<LogoMine> logoResult = new MutableLiveData<>();

    public MutableLiveData<DownloadState> checkFontsDownloaded(TemplateConfig templateConfig) {
        MutableLiveData<DownloadState> liveData = new MutableLiveData<>();
        liveData.setValue(DownloadState.DOWNLOADING);
        // The name list is built right away, before the font request is subscribed.
        List<String> fontNames = new ArrayList<>();
        // A template with no texts leaves the list empty.
        for (TemplateConfig.Text text : templateConfig.getText()) {
            fontNames.add(text.getFontName());
        }
        Disposable disposable = FontManager.fetchFonts()
                .subscribeOn(Schedulers.computation())
                .toObservable()
                .flatMapIterable(MultiCallback.listIdentity)
                .filter(new TargetCallback(fontNames, 19))//只过滤需要的
                .filter(StatelessCallbacks.w)
                .flatMap(StatelessFunctions.n)
                .all(MultiCallback.booleanTrue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TargetCallback(liveData, 20), new CallbackDispatcher(liveData, 22));
        addDisposable(disposable);
        // Returned at once, before the request finishes; later values arrive through the handlers.
        return liveData;
    }
}
