/*
 * Loads poster categories, and the posters of one category, from the Room database on the IO
 * scheduler. Each result goes to a callback built with this view model. Neither load uses
 * observeOn, so those callbacks run on an IO thread. loadTemplateConfig reads a poster's
 * config.json from its download folder synchronously, and a read or parse failure leaves the
 * existing config in place.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.TargetCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.repo.dao.AppDataBase;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

import app.state.DownloadState;

import app.beldania.util.CallbackDispatcher;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PosterCategoryViewModel extends BaseViewModel {

    /**
     * Computed once, when the class loads, from the external files path; the trailing slash lets
     * folder names be appended directly.
     */
    public static final String POSTER_TEMPLATE_DIR = PathUtils.getExternalAppFilesPath() + "/poster_template/";

    public MutableLiveData<List<PosterCategory>> categoriesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Poster>> postersLiveData = new MutableLiveData<>();
    public MediatorLiveData<DownloadState> downloadStatusLiveData = new MediatorLiveData<>();

    /**
     * Load poster categories from local storage.
     */
    public void loadPosterCategories() {
        // Errors are not handled here and go to RxJavaPlugins.onError.
        addDisposable(AppDataBase.getInstance().posterCategoryDao().findAll()
                .subscribeOn(Schedulers.io())
                .subscribe(new TargetCallback(this, 23), Functions.ON_ERROR_MISSING));
    }

    /**
     * Load poster templates from local storage.
     */
    public void loadPosters(long categoryId) {
        // categoryId goes straight to the DAO; the result goes to CallbackDispatcher with selector
        // 27 on an IO thread.
        addDisposable(AppDataBase.getInstance().posterDao().loadPostersByCategory(categoryId)
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackDispatcher(this, 27), Functions.ON_ERROR_MISSING));
    }

    public final void loadTemplateConfig(Poster poster) {
        // Reads config.json from the poster's download folder. If an IOException or a parse error
        // occurs, the poster keeps its previous config.
        String configPath = poster.getZipDownloadSaveLocalPath() + "/config.json";
        // Blocking read on the calling thread. Try-with-resources closes the reader and then the
        // stream, even when parsing throws.
        try (FileInputStream fileInputStream = new FileInputStream(configPath);
             InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream)) {
            TemplateConfig templateConfig = GsonUtils.fromJson(inputStreamReader, TemplateConfig.class);
            poster.setTemplateConfig(templateConfig);
        } catch (IOException | JsonParseException e) {
        }
    }
}
