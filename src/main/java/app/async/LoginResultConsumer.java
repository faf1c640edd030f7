package app.async;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;

import java.util.Objects;

import app.beldania.util.GsonHelper;
import s5.f_2;

/**
 * Consumer whose behavior is chosen by kind. Kind 0 takes a UserLogo after login. Any other kind
 * takes a Throwable and reports failure on bindWeChatResult.
 */
public final class LoginResultConsumer implements f_2 {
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
                Objects.toString(it);
                // Replace the stored login user with the new one as JSON
                SPUtils instance = SPUtils.getInstance();
                instance.remove("login_user");
                instance.put("login_user", GsonHelper.toJson(it));
                // postValue is used, so this branch may run off the main thread.
                viewModel.getLoginSuccess().postValue(Boolean.TRUE);
                return;
            default:
                final AccountManagementViewModel viewModel2 = this.viewModel;
                final Throwable it2 = (Throwable) object;
                // The Throwable is not inspected. Every error is reported the same way.
                viewModel2.bindWeChatResult.postValue(Boolean.FALSE);
                return;
        }
    }
}
