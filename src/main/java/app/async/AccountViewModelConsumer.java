/*
 * RxJava callback that moves account request results and errors into AccountManagementViewModel
 * and, for kind 0, into shared preferences. The kind given to the constructor fixes the branch
 * that accept runs for every later call.
 */
package app.async;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.base.SingleLiveEvent;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;

import java.util.Objects;

import app.beldania.util.GsonHelper;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer whose behavior is chosen by kind. Kind 0 stores an updated UserLogo, kind 1 forwards an
 * SmsCaptcha, and any other kind handles a Throwable from deleting the account.
 */
public final class AccountViewModelConsumer implements Consumer {
    /**
     * Only 0 and 1 have their own branches. Every other value, negative ones included, takes the
     * Throwable branch.
     */
    public final int kind;
    public final AccountManagementViewModel viewModel;

    public AccountViewModelConsumer(AccountManagementViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        // The object must have the type that kind expects. For example, a UserLogo sent to a kind
        // 2 consumer fails the Throwable cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                final AccountManagementViewModel viewModel = this.viewModel;
                final UserLogo it = (UserLogo) object;
                it.toString();
                // Replace the stored login user with the updated one as JSON
                SPUtils instance = SPUtils.getInstance();
                instance.remove("login_user");
                instance.put("login_user", GsonHelper.toJson(it));
                // postValue can be called from any thread. The value reaches observers later, on
                // the main thread.
                viewModel.getLoginState().postValue(Boolean.TRUE);
                return;
            case 1:
                final AccountManagementViewModel viewModel2 = this.viewModel;
                final SmsCaptcha it2 = (SmsCaptcha) object;
                viewModel2.smsCaptcha.postValue(it2);
                return;
            default:
                final AccountManagementViewModel viewModel3 = this.viewModel;
                final Throwable obj = (Throwable) object;
                SingleLiveEvent<Boolean> deleteResult = viewModel3.updatePwdEvent;
                Boolean value = Boolean.FALSE;
                // setValue, unlike postValue above, must run on the main thread. The same FALSE
                // goes to both events, and the throwable itself is not read.
                deleteResult.setValue(value);
                viewModel3.unbindSuccessEvent.setValue(value);
                return;
        }
    }
}
