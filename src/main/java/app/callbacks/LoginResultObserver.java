/*
 * Reacts to a Boolean login result. Any result sets the application-wide needRefresh flag. True
 * refreshes logo history, syncs buy history, shows a toast and returns to MainActivity, while
 * false only shows a different toast.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.logo2.LogoBuyHistorySync;
import app.logo2.UserLogoActions;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.view.activity.MainActivity;

public final class LoginResultObserver implements Observer {
    public static final LoginResultObserver INSTANCE = new LoginResultObserver();

    @Override
    public final void onChanged(Object result) {
        Boolean success = (Boolean) result;
        BaseApplication.needRefresh = true;
        if (success) {
            UserLogoActions.refreshLogoHistory();
            LogoBuyHistorySync.sync();
            ToastUtils.showShort("\u767b\u5f55\u6210\u529f");
            // Passing false finishes every activity above MainActivity but keeps MainActivity
            // itself open.
            ActivityUtils.finishToActivity(MainActivity.class, false);
        } else {
            ToastUtils.showShort("\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }
}
