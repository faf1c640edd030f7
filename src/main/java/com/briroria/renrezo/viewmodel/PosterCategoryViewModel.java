package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.f_2;

import com.blankj.utilcode.util.GsonUtils;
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

import state.DownloadState;

import rxinternal.ErrorHandlers;

import dispatch.CallbackDispatcher;

import naming.DateFileNames;

import schedulers.WorkSchedulers;

public class PosterCategoryViewModel extends BaseViewModel {

    /**
     * Built once at class load as the app's external files path plus "/poster_template/", with a
     * trailing slash.
     */
    public static final String POSTER_TEMPLATE_DIR = PathUtils.getExternalAppFilesPath() + "/poster_template/";

    public MutableLiveData<List<PosterCategory>> categoriesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Poster>> postersLiveData = new MutableLiveData<>();
    public MediatorLiveData<DownloadState> downloadStatusLiveData = new MediatorLiveData<>();

    /**
     * Load poster categories from local storage.
     */
    public void loadPosterCategories() {
        // No switch to the main thread is made here, unlike the logo loaders, so the consumer runs
        // on the background scheduler.
        addDisposable(AppDataBase.getInstance().posterCategoryDao().findAll()
                .subscribeOn(WorkSchedulers.BACKGROUND)
                .subscribe(new f_2(this, 23), ErrorHandlers.DEFAULT_ERROR));
    }

    /**
     * Load poster templates from local storage.
     */
    public void loadPosters(long categoryId) {
        // Only posters of the given category are queried; delivery stays on the background
        // scheduler.
        addDisposable(AppDataBase.getInstance().posterDao().findByCategoryId(categoryId)
                .subscribeOn(WorkSchedulers.BACKGROUND)
                .subscribe(new CallbackDispatcher(this, 27), ErrorHandlers.DEFAULT_ERROR));
    }

    public final void loadTemplateConfig(Poster poster) {
        // Reads config.json from the poster's download folder. If an IOException occurs, the
        // poster keeps its previous config.
        String configPath = DateFileNames.join(poster.getZipDownloadSaveLocalPath(), "/config.json");
        try {
            FileInputStream fileInputStream = new FileInputStream(configPath);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            TemplateConfig templateConfig = GsonUtils.fromJson(inputStreamReader, TemplateConfig.class);
            Objects.toString(templateConfig);
            poster.setTemplateConfig(templateConfig);
            fileInputStream.close();
            inputStreamReader.close();
        } catch (IOException e) {
        }
    }
}
