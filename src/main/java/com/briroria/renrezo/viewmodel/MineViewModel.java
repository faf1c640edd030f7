/*
 * Loads the signed-in user's logos, collections and purchase history from the Room database, and
 * downloads fonts for a template. The user is parsed from the "login_user" JSON in
 * SharedPreferences on each call. loadBuyHistory and loadCollections return early without a user,
 * while loadMineData queries with a null id. Queries run on the IO scheduler, and their results go
 * to handler and consumer objects built with this view model. Most subscriptions are added through
 * addDisposable.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.StatelessCallbacks;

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

import java.util.ArrayList;
import java.util.List;

import app.async.MineBuyHistoryHandler;
import app.async.MineListConsumer;

import app.state.DownloadState;

import app.dao.AutoLogoCollectMineDao;
import app.dao.LogoBuyHistoryDao;
import app.dao.LogoCollectionDao;
import app.dao.LogoMineDao;
import app.dao.LogoTemplateDao;

import app.logo2.AppFunctions;
import app.logo2.FontManager;
import app.logo2.ResultMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
        // Each call returns a new LiveData for the caller to observe, starting at DOWNLOADING.
        // setValue requires the main thread.
        final MutableLiveData<DownloadState> liveData = new MutableLiveData<>();
        liveData.setValue(DownloadState.DOWNLOADING);
        List fontList = new ArrayList<>();
        // One name per text via FONT_NAME_GETTER, in text order; duplicates are kept.
        for (TemplateConfig.Text text : templateConfig.getText()) {
            fontList.add(AppFunctions.FONT_NAME_GETTER.apply(text));
        }
        // SUCCESS is set only when the all-check emits true, otherwise FAIL; any error in
        // the chain sets FAIL.
        addDisposable(FontManager.fetchFonts()
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMapIterable(StatelessCallbacks.B)
                .filter(new androidx.room.rxjava3.CallbackRouter(fontList, 25))
                .filter(StatelessCallbacks.w)
                .flatMap(AppFunctions.FONT_FILE_FETCHER)
                .all(StatelessCallbacks.C)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> {
                    // Boolean.TRUE.equals treats a null result as false, which gives FAIL.
                    liveData.setValue(Boolean.TRUE.equals(unused) ? DownloadState.SUCCESS : DownloadState.FAIL);
                }, e -> {
                    liveData.setValue(DownloadState.FAIL);
                }));
        return liveData;
    }

    public void deleteMine(LogoMine mine) {
        // DbSaveRunnable with selector 2 runs on IO. With no handlers passed to subscribe, an
        // error goes to RxJavaPlugins.onError.
        Completable.fromRunnable(new DbSaveRunnable(mine, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void loadBuyHistory() {
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        // An empty or missing preference string counts as logged out, as does JSON that parses to
        // null.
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
        Single<List<LogoBuyHistory>> buyHistories = buyHistoryDao.findByUserId(userId);
        // With two subscribeOn calls, the one nearest the source decides the thread, so the query
        // and ResultMapper both run on IO. With no observeOn, MineBuyHistoryHandler also runs on
        // an IO thread.
        Single single = buyHistories.subscribeOn(Schedulers.io())
                .map(new ResultMapper(templateDao, 0))
                .subscribeOn(Schedulers.io());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                new MineBuyHistoryHandler(this),
                Functions.ON_ERROR_MISSING
        );
        single.subscribe(observer);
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
        // userId comes from a second parse of the same preference, so it equals userLogo.getId()
        // unless login_user changes between the two reads.
        Long userId = null;
        String loginUser = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(loginUser)) {
            UserLogo logoUser = GsonUtils.fromJson(loginUser, UserLogo.class);
            logoUser.getId();
            userId = logoUser.getId();
        }

        Single<List<AutoLogoCollectMine>> autoLogoCollectMines =
                autoLogoCollectMineDao.queryByUser(userId).subscribeOn(Schedulers.io());

        LogoCollectionDao collectionDao = AppDataBase.getInstance().logoCollectionDao();
        LogoTemplateDao templateDao = AppDataBase.getInstance().logoTemplateDao();
        // Zip waits for both the auto-logo collections and the mapped template collections, then
        // combines them with BOOLEAN_PASS_ALT. With no observeOn, MineListConsumer runs on an IO
        // thread. A plain subscribe() sends errors to RxJavaPlugins.onError.
        addDisposable(Single.zip(
                        autoLogoCollectMines,
                        collectionDao.findByUserId(userLogo.getId()).subscribeOn(Schedulers.io())
                                .map(new ResultMapper(templateDao, 1))
                                .subscribeOn(Schedulers.io()),
                        AppFunctions.BOOLEAN_PASS_ALT
                ).subscribeOn(Schedulers.io())
                .doOnSuccess(new MineListConsumer(this, 0))
                .subscribe());
    }

    /**
     * Load mine data
     */
    public void loadMineData() {
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        Long userId = null;
        // With no stored user, userId stays null and both queries below run with a null id.
        if (!StringUtils.isEmpty(loginUserStr)) {
            userLogo = GsonUtils.fromJson(loginUserStr, UserLogo.class);
            userId = userLogo.getId();
        }

        LogoBuyHistoryDao buyHistoryDao = AppDataBase.getInstance().logoBuyHistoryDao();
        LogoMineDao mineDao = AppDataBase.getInstance().logoMineDao();
        // Purchase history and mine logos are combined by StatelessFunctions.r and then mapped by
        // MineBuyHistoryHandler. The TargetCallback with mineDao runs on IO because it comes
        // before observeOn. MineListConsumer with selector 1 then receives the result on the main
        // thread.
        Single single = Single.zip(
                                buyHistoryDao.findByUserId(userId), mineDao.getMinesByUserId(userId),
                                androidx.room.StatelessFunctions.r
                        ).subscribeOn(Schedulers.io())
                .map(new MineBuyHistoryHandler(this))
                .doOnSuccess(new androidx.room.rxjava3.TargetCallback(mineDao, 22))
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new MineListConsumer(this, 1), Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        addDisposable(observer);
    }
}
