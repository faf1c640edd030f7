/*
 * Runs a QQ login and returns its outcome to the caller as an activity result. It starts the
 * Tencent SDK login when no valid session exists, and the SDK reports back through this activity's
 * IUiListener methods once onActivityResult hands it the data. On success the openid and access
 * token are stored on the SDK instance, and a user-info request is sent with a QqUserInfoListener.
 * Cancel and error close the screen with result 3, while two observers on the view model's login
 * state handle what follows.
 */
package com.briroria.renrezo.view.qqapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;

import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import qqlogin.QqUserInfoListener;

public class QqEnterActivity extends BaseActivity implements IUiListener {

    public static final int DEFAULT_RESULT = 0;
    public Tencent tencent;
    public String operation;
    public AccountManagementViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_enter);

        viewModel = new ViewModelProvider(this).get(AccountManagementViewModel.class);

        // May be null when the starting intent has no operation extra.
        operation = getIntent().getStringExtra("operation");

        // Create or reuse the shared Tencent instance for the app id
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // With a valid session no login is started here.
        if (!tencent.isSessionValid()) {
            tencent.login(this, "get_user_info", this);
        }

        viewModel.getLoginState().observe(this, new ObserverDispatcher(this, 10));
        // The login or bind result (false on a server error) closes the screen with 1 or 4.
        viewModel.getLoginState().observe(this, new LiveDataObserver(this, 21));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK resources held for this login; tencent was set in onCreate.
        tencent.releaseResource();
    }

    @Override
    public void onCancel() {
        setResult(3);
        finish();
    }

    @Override
    public void onComplete(Object response) {
        // Any missing key makes getString throw; the exception is only printed, so no result is
        // set and the screen stays open.
        JSONObject jo = (JSONObject) response;
        try {
            String thirdPartyId = jo.getString("openid");
            String token = jo.getString("access_token");
            String expiresIn = jo.getString("expires_in");
            // Openid and token are set before getQQToken so the user-info request carries them.
            tencent.setOpenId(thirdPartyId);
            tencent.setAccessToken(token, expiresIn);

            QQToken mToken = tencent.getQQToken();
            UserInfo request = new UserInfo(this, mToken);
            request.getUserInfo(new QqUserInfoListener(this, thirdPartyId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError msg) {
        setResult(3);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored until onCreate has set tencent. The SDK answers this activity's
        // listener methods: RESULT_OK with a response completes, any other result cancels.
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

}
