/*
 * Loads the stored cards from the Room database and parses the template config of a single card
 * from its unpacked folder. loadCards runs the DAO query on a computation thread and hands the
 * list to CardListConsumer. The ConsumerSingleObserver it builds is both the subscriber and the
 * Disposable registered with addDisposable, so clearing the view model can cancel the query.
 * loadTemplateConfig does blocking file reads on the calling thread.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.async.CardListConsumer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.repo.dao.AppDataBase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.gson.JsonParseException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

import app.state.DownloadState;

public class CardViewModel extends BaseViewModel {

    /**
     * Evaluated once at class load from the app's external files directory; the value ends with a
     * slash.
     */
    public static final String CARD_TEMPLATE_DIR = PathUtils.getExternalAppFilesPath() + "/card_template/";
    public MutableLiveData<List<Card>> cardList = new MutableLiveData<>();

    public MediatorLiveData<DownloadState> downloadState = new MediatorLiveData<>();

    public void loadCards() {
        Single<List<Card>> cardsSingle = AppDataBase.getInstance().cardDao().getAll()
                .subscribeOn(Schedulers.computation());
        CardListConsumer cardListConsumer = new CardListConsumer(this, 0);
        // Query errors have no handler of their own and go to RxJava's global error handler.
        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        ConsumerSingleObserver<List<Card>> observer = new ConsumerSingleObserver<>(cardListConsumer, errorConsumer);
        // Subscribing starts the query; the same observer is then registered so it can be
        // disposed.
        cardsSingle.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * Parses config.json beside the card's unpacked files and attaches it. A missing, unreadable or
     * unparsable file ends in a swallowed exception, leaving the card's earlier config in place.
     */
    public final void loadTemplateConfig(Card card) {
        // For a local path "/files/c1" the file read is "/files/c1/config.json". A null path
        // yields "null/config.json", which fails to open.
        String configPath = card.getZipDownloadSaveLocalPath() + "/config.json";
        try (FileInputStream inputStream = new FileInputStream(configPath);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream)) {
            // Parsing reads the whole stream before the config is attached, so a parse error
            // leaves the card untouched.
            TemplateConfig config = GsonUtils.fromJson(inputStreamReader, TemplateConfig.class);
            card.setTemplateConfig(config);
        } catch (IOException | JsonParseException ignore) {
        }
    }
}
