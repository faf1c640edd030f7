package app.async;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;

import java.util.Objects;

import app.beldania.util.GsonHelper;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer whose behavior is chosen by kind. Kind 0 takes a UserLogo after login. Any other kind
 * takes a Throwable and reports that the bind-phone SMS code was not sent.
 */
public final class LoginResultConsumer implements Consumer {
    public final int kind;
    public final AccountManagementViewModel viewModel;

    public LoginResultConsumer(AccountManagementViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            case 0:
                final AccountManagementViewModel viewModel = this.viewModel;
                final UserLogo it = (UserLogo) object;
                // Replace the stored login user with the new one as JSON
                SPUtils instance = SPUtils.getInstance();
                instance.remove("login_user");
                instance.put("login_user", GsonHelper.toJson(it));
                // postValue is used, so this branch may run off the main thread.
                viewModel.getLoginState().postValue(Boolean.TRUE);
                return;
            default:
                final AccountManagementViewModel viewModel2 = this.viewModel;
                final Throwable it2 = (Throwable) object;
                // The Throwable is not inspected. Every error is reported the same way.
                viewModel2.completeLiveData.postValue(Boolean.FALSE);
                return;
        }
    }
}
