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

    /**
     * Runs only when a logged-in user is stored as JSON under "login_user". A missing or empty
     * value, or JSON that yields no user, returns before any request is made.
     */
    public static void sync() {
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
        if (user == null) {
            return;
        }

        Long userId = user.getId();
        p5.x_2<List<LogoBuyHistory>> netSingle = ApiServiceFactory.getLogoService().getBuyHistory(userId)
                .m(m6.a_2.c);
        LogoTemplateDao logoTemplateDao = AppDataBase.getInstance().getLogoTemplateDao();
        LogoBuyHistoryDao logoBuyHistoryDao = AppDataBase.getInstance().getLogoBuyHistoryDao();
        p5.x_2 dbSingle = logoBuyHistoryDao.findByUserId(userId)
                .m(m6.a_2.c);

        // Pairs the server history with the stored rows for the same userId. It hands both lists
        // and the two DAOs to the combiner, whose result goes to SyncConsumers.ON_RESULT.
        p5.x_2.o(netSingle, dbSingle,
                        new androidx.room.rxjava3.e_2(logoBuyHistoryDao, logoTemplateDao, 1))
                .m(m6.a_2.c)
                .f(SyncConsumers.ON_RESULT)
                .j();
    }

}
