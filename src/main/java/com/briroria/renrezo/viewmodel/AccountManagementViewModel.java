package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.TargetCallback;
import androidx.room.rxjava3.CallbackRouter;

import app.network.api.ApiServiceFactory;

import app.async.AccountViewModelConsumer;
import app.async.LoginResultConsumer;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.base.SingleLiveEvent;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.beldania.util.UserSession;
import app.logo2.SaveEventTask;

/**
 * Account requests; every subscription started here is passed to addDisposable.
 */
public class AccountManagementViewModel extends BaseViewModel {

    /**
     * Null until getLoginState creates it, so read it through that getter.
     */
    public MutableLiveData<Boolean> loginState;
    public MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteAccountResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> bindResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> unbindResult = new MutableLiveData<>();
    /**
     * The graphic captcha to type before an SMS code is sent.
     */
    public SingleLiveEvent<SmsCaptcha> smsCaptcha = new SingleLiveEvent<>();
    /**
     * Whether the SMS code was sent (true) or refused (false).
     */
    public SingleLiveEvent<Boolean> bindSuccessEvent = new SingleLiveEvent<>();
    /**
     * Account deletion: true while the request runs, false when it ends.
     */
    public SingleLiveEvent<Boolean> unbindSuccessEvent = new SingleLiveEvent<>();
    /**
     * Account deletion finished (true) or failed (false).
     */
    public SingleLiveEvent<Boolean> updatePwdEvent = new SingleLiveEvent<>();
    /**
     * Whether the SMS code of the bind-phone screen was sent.
     */
    public SingleLiveEvent<Boolean> completeLiveData = new SingleLiveEvent<>();

    /**
     * Which identities the stored user has: phone (logoutResult), QQ (bindResult) and WeChat
     * (deleteAccountResult); the account screen shows each row as bound or not.
     */
    public void loadBindState() {
        UserLogo user = UserSession.INSTANCE.getUserLogo();
        logoutResult.setValue(user != null && user.getPhone() != null);
        bindResult.setValue(user != null && user.getQq() != null);
        deleteAccountResult.setValue(user != null && user.getWeixin() != null);
    }

    /**
     * Success stores the user and reports true on the login state; failure reports false.
     */
    public void login(AppLoginDTO appLoginDTO) {
        Disposable disposable = ApiServiceFactory.getLogoService()
                .login(appLoginDTO)
                .subscribeOn(Schedulers.io())
                .subscribe(new AccountViewModelConsumer(this, 0), new TargetCallback(this, 14));
        addDisposable(disposable);
    }

    public MutableLiveData<Boolean> getLoginState() {
        if (loginState == null) {
            loginState = new MutableLiveData<>();
        }
        return loginState;
    }

    /**
     * Asks the server to send an SMS code to the phone, after the graphic captcha typed.
     */
    public void login(String phoneNumber, String captchaId, String captchaCode) {
        Disposable disposable = ApiServiceFactory.getLogoService()
                .sendSmsAuthCode(phoneNumber, captchaId, captchaCode)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> bindSuccessEvent.postValue(Boolean.TRUE), throwable -> bindSuccessEvent.postValue(Boolean.FALSE));
        addDisposable(disposable);
    }

    /**
     * The SMS code for the bind-phone screen. No observeOn is applied, so neither callback is
     * switched to the main thread.
     */
    public void bindPhone(String phoneNumber, String captchaId, String captchaCode) {
        Disposable disposable = ApiServiceFactory.getLogoService()
                .sendSmsAuthCode(phoneNumber, captchaId, captchaCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new SaveEventTask(this, 3), new LoginResultConsumer(this, 1));
        addDisposable(disposable);
    }

    /**
     * Binds the phone (thirdType "phone", SMS code as authCode) to the stored user.
     */
    public void bindPhone(AppLoginDTO appLoginDTO) {
        bindThirdParty(appLoginDTO);
    }

    public void loadAccountInfo() {
        // Failures only leave the captcha image empty; refreshing asks again.
        Disposable disposable = ApiServiceFactory.getLogoService()
                .getSmsCaptcha()
                .subscribeOn(Schedulers.io())
                .subscribe(new AccountViewModelConsumer(this, 1), Throwable::printStackTrace);
        addDisposable(disposable);
    }

    public void bindThirdParty(AppLoginDTO appLoginDTO) {
        // retry(2) resubscribes at most twice after an error, so the bind is attempted up to three
        // times before the error callback runs.
        Single<?> bindSingle = ApiServiceFactory.getLogoService()
                .bindUser(appLoginDTO)
                .retry(2L)
                .subscribeOn(Schedulers.io());
        Disposable disposable = bindSingle.subscribe(new LoginResultConsumer(this, 0), new CallbackRouter(this, 19));
        addDisposable(disposable);
    }
}
