/*
 * Synchronizes the logged-in user's purchase history. It fetches the history from the server and,
 * in parallel, reads the rows already stored for the same user. Both results, together with the
 * template and history DAOs, go to a combining function that reconciles them. The outcome and any
 * error are ignored.
 */
package app.logo2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import app.network.api.ApiServiceFactory;
import app.dao.LogoBuyHistoryDao;
import app.dao.LogoTemplateDao;

import java.util.List;

public class LogoBuyHistorySync {

    public static void sync() {
        // Reads the user from the login_user preference. When no user is stored, nothing is
        // requested.
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
        if (user == null) {
            return;
        }

        Long userId = user.getId();
        // The network call and the database query each subscribe on the io scheduler, so zip can
        // wait for both at the same time.
        io.reactivex.rxjava3.core.Single<List<LogoBuyHistory>> netSingle = ApiServiceFactory.getLogoService().getBuyHistory(userId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        LogoTemplateDao logoTemplateDao = AppDataBase.getInstance().logoTemplateDao();
        LogoBuyHistoryDao logoBuyHistoryDao = AppDataBase.getInstance().logoBuyHistoryDao();
        io.reactivex.rxjava3.core.Single dbSingle = logoBuyHistoryDao.findByUserId(userId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());

        // Pairs the server history with the stored rows for the same userId. It hands both lists
        // and the two DAOs to the combiner, whose result is dropped.
        io.reactivex.rxjava3.core.Single.zip(netSingle, dbSingle,
                        new androidx.room.rxjava3.BackgroundDownloadConsumer(logoBuyHistoryDao, logoTemplateDao, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnSuccess(androidx.room.StatelessCallbacks.l)
                .subscribe(result -> { }, throwable -> { });
    }

}
