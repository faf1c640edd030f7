/*
 * Receives WeChat SDK callbacks for a login or bind request. onCreate and onNewIntent hand the
 * launching intent to the shared WechatApi, which calls back onReq or onResp on this activity. A
 * failed response tells the listener held by LoginStateHolder and closes the screen. A successful
 * auth response feeds its code into a chain: the token task runs on a computation thread, its
 * result passes through two AppFunctions steps, and the outcome reaches the two handlers on the
 * main thread. The subscription is kept in authDisposable so onDestroy can cancel it.
 */
package com.briroria.renrezo.view.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.room.rxjava3.CallbackRouter;

import com.briroria.renrezo.base.BaseActivity;
import com.orangemedia.renrezo.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.beldania.util.CallbackDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import login.BindResultListener;
import login.LoginStateHolder;

import app.logo2.AppFunctions;

import app.logo.WechatApi;
import app.logo.WechatTokenOrConfigTask;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set only in onResp. It is null until an auth response arrives and is replaced if a second
     * one comes.
     */
    public Disposable authDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        try {
            Intent intent = getIntent();
            WechatApi.getApi().handleIntent(intent, this);
        } catch (Exception e) {
            // An intent the SDK cannot handle leaves nothing to wait for, so the screen closes at
            // once.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authDisposable != null && !authDisposable.isDisposed()) {
            authDisposable.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that first
        // created the activity.
        setIntent(intent);
        WechatApi.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // On user cancel or any other error, the registered listener is told if there is one, and
        // the screen is closed; there is no code to go on with.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            BindResultListener listener = LoginStateHolder.instance.listener;
            if (listener != null) {
                listener.onCancel();
            }
            finish();
            return;
        }
        // Only auth responses start work; any other successful response type falls through and
        // leaves the screen open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                String code = ((SendAuth.Resp) baseResp).code;
                WechatTokenOrConfigTask tokenTask = new WechatTokenOrConfigTask(code, DEFAULT_CODE);
                // fromCallable defers the token task until subscription, and subscribeOn puts it
                // on a computation thread.
                Single tokenSingle = Single.fromCallable(tokenTask).flatMap(AppFunctions.WRAP_FLOWABLE)
                        .subscribeOn(Schedulers.computation());
                // observeOn moves the result to the main thread, so both handlers below run there.
                Single loginSingle = tokenSingle.flatMap(AppFunctions.LOGIN_DTO_BUILDER)
                        .observeOn(AndroidSchedulers.mainThread());
                authDisposable = loginSingle.subscribe(new CallbackDispatcher(this, 19), new CallbackRouter(this, 18));
                break;
            default:
                break;
        }
    }
}
