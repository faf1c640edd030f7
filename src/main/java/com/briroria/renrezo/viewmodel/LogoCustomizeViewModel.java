/*
 * Drives the auto-logo editor. submitLogo requests generated templates from the logo service.
 * loadNextPage renders templateConfigs ten at a time into an SVG workspace, advances pageIndex and
 * reports progress in loadStatusLiveData. Each page's items pass on the IO scheduler through a
 * doAfterNext callback and two filters that share one PublishSubject, then are added to the
 * workspace on the main thread. downloadTemplateText gathers font downloads for a config's texts
 * and reports DOWNLOADING, SUCCESS or FAIL in downloadStatusLiveData.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.StatelessCallbacks;
import androidx.room.rxjava3.BackgroundDownloadConsumer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.beldania.util.CallbackDispatcher;

import app.logo2.AppFunctions;
import app.logo2.DispatchCallback;
import app.logo2.LogoCustomizeTask;
import app.network.api.ApiServiceFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class LogoCustomizeViewModel extends BaseViewModel {

    /**
     * Must be non-null before loadNextPage runs, which reads its size.
     */
    public List<TemplateConfig> templateConfigs;
    public MediatorLiveData<DownloadStatus> downloadStatusLiveData = new MediatorLiveData<>();
    public MutableLiveData<LogoAuto> logoAutoLiveData = new MutableLiveData<>();
    public MutableLiveData<LoadStatus> loadStatusLiveData = new MutableLiveData<>();
    /**
     * Zero-based page counter: page n covers indices n*10 up to n*10+10.
     */
    public int pageIndex = 0;

    /**
     * Ask the server for logos generated from the industry, name and slogan; the list replaces
     * templateConfigs and its first page is loaded into the workspace.
     */
    public void submitLogo(ViewSvgLordeNexWorkspace workspace, Long industryId, String logoName, String logoSlogan) {
        // Read from default SharedPreferences, false when absent, and forwarded with the request.
        boolean isTest = SPUtils.getInstance().getBoolean("is_test", false);
        addDisposable(ApiServiceFactory.getLogoService().getAutoSvgTemplates(industryId, logoName, logoSlogan, isTest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchCallback(this, workspace, 1), e -> {
                    loadStatusLiveData.setValue(LoadStatus.END);
                }));
    }

    /**
     * Load next page of auto-generated logos and initialize them in the SVG workspace.
     *
     * @param workspace SVG logo edit workspace
     */
    public void loadNextPage(ViewSvgLordeNexWorkspace workspace) {
        // A status that has never been set is null, not LOADING, so the first call proceeds.
        if (LoadStatus.LOADING == loadStatusLiveData.getValue()) {
            // Prevent duplicate requests.
            return;
        }
        // Example with 25 configs: page 0 is 0–10, page 1 is 10–20, and page 2 is 20–25 after
        // clamping. Page 3 starts at 30, which is at least 25, so END is set and pageIndex stays
        // at 3.
        final int start = pageIndex * 10;
        int end = start + 10;
        if (start >= templateConfigs.size()) {
            loadStatusLiveData.setValue(LoadStatus.END);
            return;
        } else if (end > templateConfigs.size()) {
            end = templateConfigs.size();
        }
        // subList is a view backed by templateConfigs, so that list must not be structurally
        // changed while this page is processing.
        List<TemplateConfig> templateConfigs1 = templateConfigs.subList(start, end);
        if (templateConfigs1.size() == 0) {
            loadStatusLiveData.setValue(LoadStatus.END);
        }
        // setValue requires the main thread. The status stays LOADING until something sets another
        // value, and that is what the guard at the top checks.
        loadStatusLiveData.setValue(LoadStatus.LOADING);
        // A single 200dp square under code AUTO_LOGO, converted to pixels for the display density,
        // is the only size passed to the workspace step.
        LogoSize logoSize = LogoSize.builder()
                .code("AUTO_LOGO")
                .width(SizeUtils.dp2px(200))
                .height(SizeUtils.dp2px(200))
                .build();
        List<LogoSize> logoSizes = new ArrayList<>();
        logoSizes.add(logoSize);
        PublishSubject subject = PublishSubject.create();
        Observable observable = Observable.just(templateConfigs1);
        Scheduler scheduler = Schedulers.io();
        // The whole slice is emitted once and then split into single items on the IO scheduler.
        Observable itemObservable = observable.subscribeOn(scheduler).flatMapIterable(StatelessCallbacks.B);
        // Both filters run on IO and can drop items. concatMap adds the items to the workspace one
        // at a time on the main thread, which keeps page order. When the page completes,
        // LogoCustomizeTask receives the slice; errors go to StatelessCallbacks.y.
        addDisposable(itemObservable
                .doAfterNext(new androidx.room.rxjava3.TargetCallback(subject, 21))
                .observeOn(scheduler)
                .filter(new CallbackDispatcher(subject, 24))
                .filter(new BackgroundDownloadConsumer(this, subject, 10))
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new androidx.room.rxjava3.CallbackDispatcher(workspace, logoSizes, 6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchCallback(this, subject, 10), StatelessCallbacks.y, new LogoCustomizeTask(this, templateConfigs1, 1)));
        // Incremented right after subscribing, before the page finishes, so the next call targets
        // the following page even if this one fails.
        pageIndex++;
    }

    /**
     * Download template text attachments.
     *
     * @param templateConfig template config
     */
    public void downloadTemplateText(TemplateConfig templateConfig) {
        // postValue coalesces pending values. When the list below turns out empty, the SUCCESS
        // posted next replaces DOWNLOADING before delivery, and observers may never see
        // DOWNLOADING.
        downloadStatusLiveData.postValue(DownloadStatus.DOWNLOADING);
        ArrayList downloadTasks = new ArrayList<>();
        // Texts pass AppFunctions.TEXT_NON_EMPTY, and then a value from StatelessCallbacks.z must
        // pass StatelessFunctions.p. Only then is it turned into a download Single by
        // StatelessCallbacks.x.
        for (TemplateConfig.Text text : templateConfig.getText()) {
            if (AppFunctions.TEXT_NON_EMPTY.test(text)) {
                Object fontUrl = StatelessCallbacks.z.apply(text);
                if (androidx.room.StatelessFunctions.p.test(fontUrl)) {
                    downloadTasks.add(StatelessCallbacks.x.apply(fontUrl));
                }
            }
        }
        // RxJava's Single.zip over an empty source list signals NoSuchElementException, so without
        // this early return an empty list would end in FAIL.
        if (downloadTasks.isEmpty()) {
            downloadStatusLiveData.postValue(DownloadStatus.SUCCESS);
            return;
        }
        // Otherwise SUCCESS is set only when the combined tasks emit; any error sets FAIL instead.
        addDisposable(Single.zip(downloadTasks, AppFunctions.ALL_TRUE_ROOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fontList -> {
                    downloadStatusLiveData.setValue(DownloadStatus.SUCCESS);
                }, e -> {
                    downloadStatusLiveData.setValue(DownloadStatus.FAIL);
                }));
    }

    /**
     * LOADING blocks overlapping loadNextPage calls. END marks that no page remains or that the
     * submit request failed.
     */
    public enum LoadStatus {
        LOADING,
        COMPLETE,
        END
    }

    public enum DownloadStatus {
        DOWNLOADING,
        SUCCESS,
        FAIL
    }
}
