/*
 * Runs one of two small actions, chosen by type. One removes a locally stored collection entry for
 * a template and user. The other updates a view model's load status after a page of results
 * arrives.
 */
package app.logo2;

import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;

import java.util.List;
import java.util.Objects;

public final class LogoCustomizeTask implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Type 0 expects a template id string and a UserLogo. Any other type expects a
     * LogoCustomizeViewModel and the loaded List.
     */
    public LogoCustomizeTask(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                String str = (String) this.target;
                UserLogo userLogo = (UserLogo) this.arg;
                AppDataBase.getInstance().logoCollectionDao().deleteByTemplateAndUser(str, userLogo.getId());
                return;
            default:
                LogoCustomizeViewModel logoCustomizeViewModel = (LogoCustomizeViewModel) this.target;
                List list = (List) this.arg;
                Objects.requireNonNull(logoCustomizeViewModel);
                // A page shorter than 10 items is treated as the last one. For example, 7 items
                // set END, while 10 or more set COMPLETE so that more can be loaded. setValue
                // requires the main thread.
                if (list.size() < 10) {
                    logoCustomizeViewModel.loadStatusLiveData.setValue(LogoCustomizeViewModel.LoadStatus.END);
                    return;
                } else {
                    logoCustomizeViewModel.loadStatusLiveData.setValue(LogoCustomizeViewModel.LoadStatus.COMPLETE);
                    return;
                }
        }
    }
}
