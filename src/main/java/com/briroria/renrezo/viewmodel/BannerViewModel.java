/*
 * Loads the stored banner list from the Room database and attaches to a banner the template config
 * parsed from its unpacked download folder. loadBanners runs the DAO query on a computation thread
 * and registers the subscription through addDisposable. A query error goes to RxJava's global
 * error handler through Functions.ON_ERROR_MISSING. loadTemplateConfig reads the file
 * synchronously on the caller's thread.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.TargetCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.repo.dao.AppDataBase;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.gson.JsonParseException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

import app.state.DownloadState;

public class BannerViewModel extends BaseViewModel {

    /**
     * Built once when the class loads, under the app's external files directory, ending with a
     * slash.
     */
    public static final String BANNER_TEMPLATE_DIR = PathUtils.getExternalAppFilesPath() + "/banner_template/";
    public MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();

    public MediatorLiveData<DownloadState> downloadState = new MediatorLiveData<>();

    public void loadBanners() {
        Disposable disposable = AppDataBase.getInstance().bannerDao().getAllBanners()
                .subscribeOn(Schedulers.computation())
                .subscribe(new TargetCallback(this, 15), Functions.ON_ERROR_MISSING);
        addDisposable(disposable);
    }

    /**
     * Parses config.json from the banner's unpacked folder and attaches it. If the file cannot be
     * opened, read or parsed, the error is swallowed and the banner keeps its earlier config.
     */
    public final void loadTemplateConfig(Banner banner) {
        // For a local path "/files/b1" this gives "/files/b1/config.json". A null path becomes
        // "null/config.json", which fails to open, and the error is swallowed.
        String configPath = banner.getZipDownloadSaveLocalPath() + "/config.json";
        // Both resources close on exit, reader first, whether parsing succeeds or throws.
        try (FileInputStream inputStream = new FileInputStream(configPath);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream)) {
            TemplateConfig config = GsonUtils.fromJson(inputStreamReader, TemplateConfig.class);
            banner.setTemplateConfig(config);
        } catch (IOException | JsonParseException ignore) {
        }
    }
}
