/*
 * Holds logo-template state for the category screens. Room queries for version "new" run on the IO
 * scheduler and deliver their lists on the main thread into LiveData fields. Each of those
 * subscriptions is registered through addDisposable, so it ends with the view model.
 * buildCategoryInfo reads categoriesLiveData, so a category list must be set before it is called.
 * downloadTemplateFonts sets progress to 1 and then zips the template download with one task per
 * non-null font URL. It hands the combined result or the error to consumers built with this view
 * model.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.StatelessCallbacks;
import androidx.room.StatelessFunctions;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.base.SingleLiveEvent;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.repo.dao.AppDataBase;

import com.google.gson.JsonParseException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.async.CategoryLoadConsumer;
import app.async.LogoCategoryConsumer;
import app.async.LogoTemplateDownloadTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LogoCategoryViewModel extends BaseViewModel {

    public static final String TAG = "LogoCategoryViewModel";

    /**
     * Computed once, when the class loads, from the app's external files path. It ends in a slash
     * so a folder or file name can be appended directly.
     */
    public static final String LOGO_TEMPLATE_DIR = PathUtils.getExternalAppFilesPath() + "/logo_template/";

    public MutableLiveData<LogoTemplate> templateLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoTemplate>> newTemplatesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoTemplate>> newTemplatesResultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoTemplate>> templateList = new MutableLiveData<>();
    /**
     * buildCategoryInfo reads the current value of this field instead of observing it.
     */
    public SingleLiveEvent<List<LogoCategory>> categoriesLiveData = new SingleLiveEvent<>();
    /**
     * downloadTemplateFonts sets this to 1 when a download starts.
     */
    public MediatorLiveData<Integer> progressLiveData = new MediatorLiveData<>();

    public LogoCategoryViewModel() {
        new SingleLiveEvent<>();
    }

    /**
     * Build category info for a template based on available categories.
     *
     * @param logoTemplate logo template
     * @return category info
     */
    public CategoryInfo buildCategoryInfo(LogoTemplate logoTemplate) {
        // Requires categoriesLiveData to already hold a list; a null value here would make the
        // loop below throw.
        List<LogoCategory> categories = categoriesLiveData.getValue();
        CategoryInfo category = new CategoryInfo();
        // Linear search by id with equals: the first match fills both fields and stops the loop.
        // If no id matches, the CategoryInfo is returned with its default fields. Example:
        // template category 7 and categories with ids 3 and 7 give id 7 and the name of the second
        // entry.
        for (LogoCategory item : categories) {
            if (item.getId().equals(logoTemplate.getCategoryId())) {
                category.setCategoryId(logoTemplate.getCategoryId());
                category.setCategoryName(item.getCategoryName());
                break;
            }
        }
        return category;
    }

    /**
     * Load the latest templates from local storage.
     */
    public void loadNewTemplates() {
        // Errors are not handled here and go to RxJavaPlugins.onError, so
        // newTemplatesResultLiveData keeps its old value.
        addDisposable(AppDataBase.getInstance().logoTemplateDao().findByVersionOrdered("new")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    newTemplatesResultLiveData.setValue(list);
                }, Functions.ON_ERROR_MISSING));
    }

    /**
     * Load the cached templates of every category from local storage and group them by category.
     */
    public void loadCategories() {
        // The grouped result goes to CategoryLoadConsumer with selector 0; downloadTemplateFonts
        // uses the same class with selector 1.
        addDisposable(AppDataBase.getInstance().logoTemplateDao().findCategorizedByVersion("new")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryLoadConsumer(this, 0), Functions.ON_ERROR_MISSING));
    }

    /**
     * Load new templates from local storage.
     */
    public void observeNewTemplates() {
        // The hot templates (the home grid under its hot-template title). The observer is
        // registered through addDisposable, so it ends with the view model.
        Single<List<LogoTemplate>> single = AppDataBase.getInstance().logoTemplateDao().findHotByVersion("new")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver<List<LogoTemplate>> observer = new ConsumerSingleObserver<>(list -> {
            newTemplatesLiveData.setValue(list);
        }, Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        addDisposable(observer);
    }

    public final void loadTemplateConfig(LogoTemplate template) {
        // Reads config.json from the template's download folder. If an IOException or a parse error
        // occurs, the template keeps its previous config.
        String configPath = template.getZipDownloadSaveLocalPath() + "/config.json";
        // Blocking file read on whichever thread calls this. Try-with-resources closes the reader
        // and then the stream, even when parsing throws.
        try (FileInputStream fileInputStream = new FileInputStream(configPath);
             InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream)) {
            TemplateConfig templateConfig = GsonUtils.fromJson(inputStreamReader, TemplateConfig.class);
            template.setTemplateConfig(templateConfig);
        } catch (IOException | JsonParseException e) {
        }
    }

    /**
     * Download template fonts.
     *
     * @param template template
     */
    public void downloadTemplateFonts(LogoTemplate template) {
        // setValue requires the main thread, so this method must be called from it.
        progressLiveData.setValue(1);
        LogoTemplateDownloadTask downloadTask = new LogoTemplateDownloadTask(this, template, 0);
        // fromCallable defers the template download until the zip is subscribed, which happens on
        // the IO scheduler.
        Single templateTask = Single.fromCallable(downloadTask);
        ArrayList fontTasks = new ArrayList<>();
        // Null entries are skipped; each non-null URL adds one Single produced by
        // StatelessCallbacks.x, in URL order.
        for (String fontUrl : template.getFontUrls()) {
            if (fontUrl != null) {
                fontTasks.add(StatelessCallbacks.x.apply(fontUrl));
            }
        }
        // The template task goes first, so it is element 0 of the zipped array. Example: two
        // non-null font URLs make three sources. The capacity of 10 is only an initial size, not a
        // limit.
        ArrayList tasks = new ArrayList<>(10);
        tasks.add(templateTask);
        tasks.addAll(fontTasks);
        // Zip emits only after every source succeeds. The first failure disposes the other sources
        // and is signalled as the error.
        Single single = Single.zip(tasks, StatelessFunctions.o)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Success goes to CategoryLoadConsumer and failure to LogoCategoryConsumer, both with
        // selector 1 and this view model.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new CategoryLoadConsumer(this, 1), new LogoCategoryConsumer(this, 1));
        single.subscribe(observer);
        addDisposable(observer);
    }
}
