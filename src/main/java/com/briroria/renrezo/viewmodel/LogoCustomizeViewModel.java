package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.d_2;
import androidx.room.rxjava3.e_2;

import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import dispatch.CallbackDispatcher;

import app.logo2.AppFunctions;
import helpers.AppMappers;
import helpers.PageCompleteAction;
import helpers.PageItemConsumer;

import iterators.FilterIterator2;
import iterators.PredicateIterator;
import iterators.WrappedIterator;

import mainthread.MainThread;

import operators.RxZipList;

import reactive.RxFlowable;
import reactive.RxObservable;
import reactive.RxScheduler;

import rxinternal.Checks;

import schedulers.WorkSchedulers;

import streams.CharStream;

import subjects.SignalSubject;

import transformers.BufferedTransformer;

public class LogoCustomizeViewModel extends BaseViewModel {

    /**
     * Must be assigned before loadNextPage, which reads it as the source for every page.
     */
    public List<TemplateConfig> templateConfigs;
    public MediatorLiveData<DownloadStatus> downloadStatusLiveData = new MediatorLiveData<>();
    public MutableLiveData<LogoAuto> logoAutoLiveData = new MutableLiveData<>();
    public MutableLiveData<LoadStatus> loadStatusLiveData = new MutableLiveData<>();
    /**
     * Zero-based page counter used to pick the next slice of templateConfigs.
     */
    public int pageIndex = 0;

    /**
     * Load next page of auto-generated logos and initialize them in the SVG workspace.
     *
     * @param workspace SVG logo edit workspace
     */
    public void loadNextPage(ViewSvgLordeNexWorkspace workspace) {
        if (LoadStatus.LOADING == loadStatusLiveData.getValue()) {
            // Prevent duplicate requests.
            return;
        }
        // Pages are 10 wide. With 25 configs, page 2 is cut from 20..30 to 20..25, and page 3
        // starts at 30, which reports END.
        final int start = pageIndex * 10;
        int end = start + 10;
        if (start >= templateConfigs.size()) {
            loadStatusLiveData.setValue(LoadStatus.END);
            return;
        } else if (end > templateConfigs.size()) {
            end = templateConfigs.size();
        }
        List<TemplateConfig> templateConfigs1 = templateConfigs.subList(start, end);
        if (templateConfigs1.size() == 0) {
            loadStatusLiveData.setValue(LoadStatus.END);
        }
        // LOADING is set before the stream starts; this is the value the guard at the top checks.
        loadStatusLiveData.setValue(LoadStatus.LOADING);
        // Every config is rendered at one size, 200dp square, converted to pixels for the current
        // screen density.
        LogoSize logoSize = LogoSize.builder()
                .code("AUTO_LOGO")
                .width(SizeUtils.dp2px(200))
                .height(SizeUtils.dp2px(200))
                .build();
        Objects.toString(logoSize);
        List<LogoSize> logoSizes = new ArrayList<>();
        logoSizes.add(logoSize);
        SignalSubject subject = new SignalSubject<>();
        RxObservable observable = RxObservable.just(templateConfigs1);
        RxScheduler scheduler = WorkSchedulers.BACKGROUND;
        RxObservable itemObservable = observable.subscribeOn(scheduler).flatMapIterable(AppMappers.LIST_ITEMS);
        int bufferSize = RxFlowable.BUFFER_SIZE;
        // The buffer size is checked to be positive before the transformer is built with it.
        Checks.verifyPositive(bufferSize, "bufferSize");
        addDisposable(itemObservable.compose(new BufferedTransformer<>(null, subject, true, bufferSize))
                .doAfterNext(new androidx.room.rxjava3.f_2(subject, 21))
                .observeOn(scheduler)
                .filter(new CallbackDispatcher(subject, 24))
                .filter(new e_2(this, subject, 10))
                .observeOn(MainThread.scheduler())
                .concatMap(new androidx.room.rxjava3.a_2(workspace, logoSizes, 6))
                .observeOn(MainThread.scheduler())
                .subscribe(new PageItemConsumer(this, subject, 10), d_2.y, new PageCompleteAction(this, templateConfigs1, 1)));
        // The page index advances when the request is issued, not when it completes, so the next
        // call moves on to the following slice.
        pageIndex++;
    }

    /**
     * Download template text attachments.
     *
     * @param templateConfig template config
     */
    public void downloadTemplateText(TemplateConfig templateConfig) {
        // postValue may be called from any thread; the callbacks below run on the main thread and
        // use setValue.
        downloadStatusLiveData.postValue(DownloadStatus.DOWNLOADING);
        CharStream textStream = CharStream.of(templateConfig.getText());
        PredicateIterator nonEmptyTexts = new PredicateIterator<>(textStream.iterator, AppFunctions.TEXT_NON_EMPTY);
        FilterIterator2 mappedTexts = new FilterIterator2<>(nonEmptyTexts, d_2.z);
        PredicateIterator filteredTexts = new PredicateIterator<>(mappedTexts, androidx.room.e_2.p);
        CharStream taskStream = new CharStream<>(null, new WrappedIterator(filteredTexts));
        Iterator iterator = new FilterIterator2<>(taskStream.iterator, AppMappers.TO_DOWNLOAD_TASK);
        ArrayList downloadTasks = new ArrayList<>();
        while (iterator.hasNext()) {
            downloadTasks.add(iterator.next());
        }
        // SUCCESS is set only when the combined tasks emit; any error sets FAIL instead.
        addDisposable(new RxZipList<>(downloadTasks, AppFunctions.RESULT_COMBINER)
                .subscribeOn(WorkSchedulers.BACKGROUND)
                .observeOn(MainThread.scheduler())
                .subscribe(fontList -> {
                    downloadStatusLiveData.setValue(DownloadStatus.SUCCESS);
                }, e -> {
                    downloadStatusLiveData.setValue(DownloadStatus.FAIL);
                }));
    }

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
