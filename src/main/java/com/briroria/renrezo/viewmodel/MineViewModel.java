package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.d_2;

import app.callbacks.DbSaveRunnable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.AutoLogoCollectMine;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;

import operators.RxDoOnSuccess;
import operators.TemplateHelper;

import java.util.List;

import streams.CharStream;

import mainthread.MainThread;

import app.async.MineBuyHistoryHandler;
import app.async.MineListConsumer;

import reactive.RxSingle;

import iterators.FilterIterator2;
import iterators.WrappedIterator;

import state.DownloadState;

import app.dao.AutoLogoCollectMineDao;
import app.dao.LogoBuyHistoryDao;
import app.dao.LogoCollectionDao;
import app.dao.LogoMineDao;
import app.dao.LogoTemplateDao;

import app.logo2.AppFunctions;
import helpers.AppMappers;
import app.logo2.FontManager;
import app.logo2.ResultMapper;

import completables.ActionCompletable;

import observers.ConsumerObserver;

import rxinternal.ErrorHandlers;

import schedulers.WorkSchedulers;

/**
 * Loads the current user's logos, collections and purchase history, and downloads the fonts a
 * template needs.
 */
public class MineViewModel extends BaseViewModel {

    public MutableLiveData<List<LogoMine>> mineLogosLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoCollection>> collectionsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoBuyHistory>> buyHistoryLiveData = new MutableLiveData<>();

    /**
     * Download template assets.
     *
     * @param templateConfig template config
     */
    public MutableLiveData<DownloadState> downloadTemplate(TemplateConfig templateConfig) {
        // A new LiveData is created for each call, so every caller tracks its own download,
        // starting at DOWNLOADING.
        final MutableLiveData<DownloadState> liveData = new MutableLiveData<>();
        liveData.setValue(DownloadState.DOWNLOADING);
        CharStream textStream = CharStream.of(templateConfig.getText());
        FilterIterator2 fontNames = new FilterIterator2<>(textStream.iterator, AppFunctions.FONT_NAME_GETTER);
        List fontList = new CharStream<>(null, new WrappedIterator(fontNames)).toList();
        // SUCCESS is set whenever the all-check emits, whatever its boolean value; any error in
        // the chain sets FAIL.
        addDisposable(FontManager.fetchFonts()
                .subscribeOn(WorkSchedulers.BACKGROUND)
                .toObservable()
                .flatMapIterable(d_2.B)
                .filter(new androidx.room.rxjava3.g_2(fontList, 25))
                .filter(AppMappers.FONT_FILTER)
                .flatMap(AppFunctions.FONT_FILE_FETCHER)
                .all(d_2.C)
                .observeOn(MainThread.scheduler())
                .subscribe(unused -> {
                    liveData.setValue(DownloadState.SUCCESS);
                }, e -> {
                    liveData.setValue(DownloadState.FAIL);
                }));
        return liveData;
    }

    public void deleteMine(LogoMine mine) {
        // Not registered with addDisposable, so the deletion is not cancelled when the view model
        // is cleared.
        new ActionCompletable(new DbSaveRunnable(mine, 2))
                .subscribeOn(WorkSchedulers.BACKGROUND)
                .observeOn(MainThread.scheduler())
                .subscribe();
    }

    public void loadBuyHistory() {
        // The logged-in user is stored as JSON under "login_user". An empty value means no user,
        // and loading stops.
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        if (!StringUtils.isEmpty(loginUserStr)) {
            userLogo = GsonUtils.fromJson(loginUserStr, UserLogo.class);
        }
        if (userLogo == null) {
            // User not logged in.
            return;
        }
        Long userId = userLogo.getId();

        LogoBuyHistoryDao buyHistoryDao = AppDataBase.getInstance().logoBuyHistoryDao();
        LogoTemplateDao templateDao = AppDataBase.getInstance().logoTemplateDao();
        RxSingle<List<LogoBuyHistory>> buyHistories = buyHistoryDao.findByUserId(userId);
        // Buy histories are mapped with the template DAO, then handed to MineBuyHistoryHandler
        // with this view model.
        RxSingle single = new TemplateHelper<>(
                buyHistories.subscribeOn(WorkSchedulers.BACKGROUND),
                new ResultMapper(templateDao, 0))
                .subscribeOn(WorkSchedulers.BACKGROUND);
        ConsumerObserver observer = new ConsumerObserver<>(
                new MineBuyHistoryHandler(this),
                ErrorHandlers.DEFAULT_ERROR
        );
        single.subscribeObserver(observer);
        addDisposable(observer);
    }

    public void loadCollections() {
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        if (!StringUtils.isEmpty(loginUserStr)) {
            userLogo = GsonUtils.fromJson(loginUserStr, UserLogo.class);
        }
        if (userLogo == null) {
            // User not logged in.
            return;
        }
        userLogo.toString();
        AutoLogoCollectMineDao autoLogoCollectMineDao = AppDataBase.getInstance().autoLogoCollectMineDao();
        // The user id is read again from the same "login_user" preference for the auto-logo query.
        Long userId = null;
        String loginUser = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(loginUser)) {
            UserLogo logoUser = GsonUtils.fromJson(loginUser, UserLogo.class);
            logoUser.getId();
            userId = logoUser.getId();
        }

        RxSingle<List<AutoLogoCollectMine>> autoLogoCollectMines =
                autoLogoCollectMineDao.queryByUser(userId).subscribeOn(WorkSchedulers.BACKGROUND);

        LogoCollectionDao collectionDao = AppDataBase.getInstance().logoCollectionDao();
        LogoTemplateDao templateDao = AppDataBase.getInstance().logoTemplateDao();
        // Zips auto-logo collections with template-mapped collections for the same user, and
        // passes the pair to MineListConsumer.
        addDisposable(new RxDoOnSuccess<>(
                RxSingle.zip(
                        autoLogoCollectMines,
                        new TemplateHelper<>(
                                collectionDao.findByUserId(userLogo.getId()).subscribeOn(WorkSchedulers.BACKGROUND),
                                new ResultMapper(templateDao, 1))
                                .subscribeOn(WorkSchedulers.BACKGROUND),
                        AppFunctions.BOOLEAN_PASS_ALT
                ).subscribeOn(WorkSchedulers.BACKGROUND),
                new MineListConsumer(this, 0)
        ).subscribeSilently());
    }

    /**
     * Load mine data
     */
    public void loadMineData() {
        // Unlike the other loaders, this one continues with a null userId when no user is stored.
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        Long userId = null;
        if (!StringUtils.isEmpty(loginUserStr)) {
            userLogo = GsonUtils.fromJson(loginUserStr, UserLogo.class);
            userId = userLogo.getId();
        }

        LogoBuyHistoryDao buyHistoryDao = AppDataBase.getInstance().logoBuyHistoryDao();
        LogoMineDao mineDao = AppDataBase.getInstance().logoMineDao();
        // Buy history and own logos for the same user are queried together, then passed through
        // MineBuyHistoryHandler.
        RxSingle single = new RxDoOnSuccess<>(
                new TemplateHelper<>(
                        RxSingle.zip(
                                buyHistoryDao.findByUserId(userId), mineDao.getMinesByUserId(userId),
                                androidx.room.e_2.r
                        ).subscribeOn(WorkSchedulers.BACKGROUND),
                        new MineBuyHistoryHandler(this)),
                new androidx.room.rxjava3.f_2(mineDao, 22))
                .observeOn(MainThread.scheduler());
        ConsumerObserver observer = new ConsumerObserver<>(new MineListConsumer(this, 1), ErrorHandlers.DEFAULT_ERROR);
        single.subscribeObserver(observer);
        addDisposable(observer);
    }
}
