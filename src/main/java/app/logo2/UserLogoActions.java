/*
 * Provides helpers that act for the user stored under the login_user preference and do nothing
 * when no user is stored. One removes a template from the user's collection, both locally and on
 * the server. The other fetches the server's collection list and passes it, with the user id, to a
 * callback that works on the local collection table.
 */
package app.logo2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import app.network.api.ApiServiceFactory;
import app.network.api.LogoApi;
import app.dao.LogoCollectionDao;

public class UserLogoActions {

    /**
     * The local delete and the server request are started independently on the io scheduler.
     * Neither waits for the other, and a server failure does not restore the local row.
     */
    public static void bindLogoToUser(String templateId) {
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
        if (user == null) {
            return;
        }
        LogoCustomizeTask actionTask = new LogoCustomizeTask(templateId, user, 0);
        io.reactivex.rxjava3.core.Completable completable = io.reactivex.rxjava3.core.Completable.fromAction(actionTask);
        completable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
        ApiServiceFactory.getLogoService().removeFromCollection(user.getId(), templateId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete().subscribe();
    }

    public static void refreshLogoHistory() {
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
        if (user == null) {
            return;
        }

        Long userId = user.getId();
        LogoApi logoApi = ApiServiceFactory.getLogoService();
        LogoCollectionDao logoCollectionDao = AppDataBase.getInstance().logoCollectionDao();
        // The callback runs only when the fetch succeeds. A failure is completed silently and
        // leaves the stored collection unchanged.
        logoApi.getCollectionList(userId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnSuccess(new androidx.room.rxjava3.CallbackDispatcher(logoCollectionDao, userId, 1))
                .onErrorComplete()
                .subscribe();
    }
}
