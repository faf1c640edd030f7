package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.rxjava3.f_2;
import androidx.room.rxjava3.g_2;

import app.network.api.ApiServiceFactory;

import app.async.AccountViewModelConsumer;
import app.async.LoginResultConsumer;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.base.SingleLiveEvent;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.SmsCaptcha;

import disposables.RxDisposable;

import handlers.ErrorHandlers;

import operators.RxDoOnError;
import operators.RxDoOnSuccess;

import reactive.RxSingle;

import schedulers.RxSchedulers;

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
    public SingleLiveEvent<SmsCaptcha> smsCaptchaEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> bindSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> unbindSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> updatePwdEvent = new SingleLiveEvent<>();

    /**
     * Success and failure are both handled by side-effect callbacks attached before subscribing.
     */
    public void login(AppLoginDTO appLoginDTO) {
        RxSingle loginSingle = ApiServiceFactory.getLogoService()
                .loginRequest(appLoginDTO)
                .subscribeOn(RxSchedulers.computationScheduler);
        RxDoOnSuccess doOnSuccess = new RxDoOnSuccess<>(loginSingle, new AccountViewModelConsumer(this, 0));
        RxDisposable disposable = new RxDoOnError<>(doOnSuccess, new f_2(this, 14)).toDisposable();
        addDisposable(disposable);
    }

    public MutableLiveData<Boolean> getLoginState() {
        if (loginState == null) {
            loginState = new MutableLiveData<>();
        }
        return loginState;
    }

    /**
     * Phone number, SMS captcha and password go in one request. No observeOn is applied, so
     * neither consumer is switched to the main thread.
     */
    public void bindPhone(String phoneNumber, String smsCaptcha, String pwd) {
        RxDisposable disposable = ApiServiceFactory.getLogoService()
                .bindPhone(phoneNumber, smsCaptcha, pwd)
                .subscribeOn(RxSchedulers.computationScheduler)
                .subscribe(new SaveEventTask(this, 3), new LoginResultConsumer(this, 1));
        addDisposable(disposable);
    }

    public void loadAccountInfo() {
        // Failures go to the shared default error handler, not to a result LiveData.
        RxDisposable disposable = ApiServiceFactory.getLogoService()
                .fetchAccountInfo()
                .subscribeOn(RxSchedulers.computationScheduler)
                .subscribe(new AccountViewModelConsumer(this, 1), ErrorHandlers.DEFAULT_ERROR);
        addDisposable(disposable);
    }

    public void bindThirdParty(AppLoginDTO appLoginDTO) {
        // retry(2) resubscribes at most twice after an error, so the bind is attempted up to three
        // times before the error callback runs.
        RxSingle bindSingle = ApiServiceFactory.getLogoService()
                .bindThirdPartyRequest(appLoginDTO)
                .retry(2L)
                .subscribeOn(RxSchedulers.computationScheduler);
        RxDoOnSuccess doOnSuccess = new RxDoOnSuccess<>(bindSingle, new LoginResultConsumer(this, 0));
        RxDisposable disposable = new RxDoOnError<>(doOnSuccess, new g_2(this, 19)).toDisposable();
        addDisposable(disposable);
    }
}
