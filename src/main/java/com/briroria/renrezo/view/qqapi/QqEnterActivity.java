package com.briroria.renrezo.view.qqapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;

import c5.a_2;

import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.orangemedia.renrezo.R;

import d5.g_2;
import d5.i_2;

import f5.c_2;
import f5.d_2;
import f5.e_2;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import qqlogin.QqUserInfoListener;

import x4.j_2;

/**
 * Cancel and error both finish this activity with result code 3.
 */
public class QqEnterActivity extends BaseActivity implements c_2 {

    public static final int DEFAULT_RESULT = 0;
    public d_2 tencent;
    public String operation;
    public AccountManagementViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_enter);

        viewModel = new ViewModelProvider(this).get(AccountManagementViewModel.class);

        // This is null when the intent has no "operation" extra.
        operation = getIntent().getStringExtra("operation");

        d_2 instance;
        RandomAccessFile apkFile;
        String channelId;
        // Create or reuse the shared Tencent instance for the app id
        createInstance:
        {
            // The lock on d_2.class guards the static d_2.b. It is created once and replaced only
            // when its app id differs, and the old one gets d() before it is replaced.
            synchronized (d_2.class) {
                d5.d_2.a = getApplicationContext();
                a_2.f("openSDK_LOG.Tencent", "createInstance()  -- start, appId = YOUR_QQ_APP_ID");
                boolean empty = TextUtils.isEmpty("YOUR_QQ_APP_ID");
                apkFile = null;
                channelId = null;
                if (empty) {
                    a_2.c("openSDK_LOG.Tencent", "appId should not be empty!");
                } else {
                    d_2 current = d_2.b;
                    if (current == null) {
                        d_2.b = new d_2("YOUR_QQ_APP_ID", this);
                    } else if (!"YOUR_QQ_APP_ID".equals(current.c())) {
                        d_2.b.d();
                        d_2.b = new d_2("YOUR_QQ_APP_ID", this);
                    }
                    if (d_2.b(this, "YOUR_QQ_APP_ID")) {
                        d_2.a("createInstance", "appid", "YOUR_QQ_APP_ID");
                        d5.e_2 config = d5.e_2.b(this, "YOUR_QQ_APP_ID");
                        a5.a_2 reporter = a5.a_2.a();
                        reporter.b_3 = config;
                        reporter.e();
                        a_2.f("openSDK_LOG.Tencent", "createInstance()  -- end");
                        instance = d_2.b;
                        // On success the block exits here. An empty app id or a failed check falls
                        // through to the null assignment below.
                        break createInstance;
                    }
                }
            }
            instance = null;
        }
        tencent = instance;
        j_2 auth = instance.a;
        a_2.f("openSDK_LOG.QQAuth", "isSessionValid(), result = " + (auth.b.e() ? "true" : "false"));
        // Read once and reused below to decide whether login starts.
        boolean sessionValid = auth.b.e();
        a_2.f("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + sessionValid);
        Boolean sessionValidBoxed = sessionValid;
        b5.c_2.a().b("isSessionValid", "", sessionValidBoxed, null);
        login:
        {
            // With a valid session no login starts, and only the observers below are registered.
            if (!sessionValid) {
                d_2 current = tencent;
                a_2.f("openSDK_LOG.Tencent", "login() with activity, scope is get_user_info");
                d_2.a("login_scope", "scope", "get_user_info");
                j_2 loginAuth = current.a;
                a_2.f("openSDK_LOG.QQAuth", "login()");
                a_2.f("openSDK_LOG.QQAuth", "-->login activity: " + this);
                // Read the channel id from the installed APK; log in with it when present
                channelRead:
                {
                    try {
                        String apkPath = g_2.d(this);
                        if (apkPath != null) {
                            File file = new File(apkPath);
                            Throwable error;
                            readFailed:
                            {
                                try {
                                    // The APK is opened read-only to look for a channelNo
                                    // property.
                                    apkFile = new RandomAccessFile(file, "r");
                                } catch (Throwable t) {
                                    error = t;
                                    break readFailed;
                                }
                                // Every path that breaks out of readFailed sets error first, so
                                // the rethrow below always has a value.
                                try {
                                    byte[] comment = d5.c_2.a(apkFile);
                                    if (comment != null) {
                                        d5.c_2.b properties = new d5.c_2.b(null);
                                        properties.a(comment);
                                        channelId = properties.a.getProperty("channelNo");
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break readFailed;
                                }
                                // This closes the file on the success path. On the failure path
                                // the file is closed just before the rethrow.
                                apkFile.close();
                                if (!TextUtils.isEmpty(channelId)) {
                                    a_2.h("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                                    a_2.f("openSDK_LOG.QQAuth", "loginWithOEM");
                                    z4.a_2.e = true;
                                    String oemChannel = channelId.equals("") ? "null" : channelId;
                                    z4.a_2.c = channelId.equals("") ? "null" : channelId;
                                    z4.a_2.b_3 = oemChannel;
                                    z4.a_2.d = "null";
                                    loginAuth.a_5.c(this, "get_user_info", this, false, null, false, null);
                                    // Leaving the login block skips the fallback login below, so
                                    // exactly one login call is made.
                                    break login;
                                }
                                // No channel id was found, so the plain login below runs.
                                break channelRead;
                            }
                            if (apkFile != null) {
                                apkFile.close();
                            }
                            // The rethrow only reaches the catch below, which logs the error and
                            // continues to the plain login.
                            throw error;
                        }
                    } catch (Throwable t) {
                        a_2.d("openSDK_LOG.QQAuth", "-->login get channel id exception.", t);
                    }
                }
                // This is reached when there is no APK path, no channelNo value, or a read
                // failure.
                a_2.b("openSDK_LOG.QQAuth", "-->login channelId is null ");
                z4.a_2.e = false;
                loginAuth.a_5.c(this, "get_user_info", this, false, null, false, null);
            }
        }

        viewModel.getLoginState().observe(this, new ObserverDispatcher(this, 10));
        viewModel.unbindResult.observe(this, new LiveDataObserver(this, 21));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tencent.d();
    }

    @Override
    public void onCancel() {
        setResult(3);
        finish();
    }

    /**
     * Expects openid, access_token and expires_in. If any is missing, getString throws
     * JSONException, which is printed and leaves the activity open. The id and token are stored
     * before the user info request is built.
     */
    @Override
    public void I(Object response) {
        Objects.toString(response);
        JSONObject jo = (JSONObject) response;
        try {
            String thirdPartyId = jo.getString("openid");
            String token = jo.getString("access_token");
            String expiresIn = jo.getString("expires_in");
            tencent.f(thirdPartyId);
            tencent.e(token, expiresIn);

            d_2 dd = tencent;
            a_2.f("openSDK_LOG.Tencent", "getQQToken()");
            d_2.a("getQQToken");
            j_2 mToken = dd.a;
            v4.a_2 request = new v4.a_2(mToken.b);
            request.c(new QqUserInfoListener(this, thirdPartyId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void g(e_2 msg) {
        Objects.toString(msg);
        setResult(3);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored until onCreate has set tencent.
        if (tencent != null) {
            a_2.f("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + requestCode + ", resultcode = "
                    + resultCode + ", data = null ? " + (data == null) + ", listener = null ? " + false);
            d_2.a("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);
            z4.c_2 listenerManager = z4.c_2.a();
            a_2.f("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
            // An unmapped request code gives a null action, so no registered listener is looked
            // up.
            String action = g_2.c(requestCode);
            c_2 listener;
            if (action == null) {
                a_2.c("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
                listener = null;
            } else {
                listener = listenerManager.b(action);
            }
            // Fall back to this activity when no listener is registered for the request
            if (listener == null) {
                // These three codes only add a log line. Every unmatched request still falls back
                // to this activity.
                if (requestCode == 11101) {
                    a_2.c("openSDK_LOG.UIListenerManager",
                            "\u767b\u5f55\u7684\u63a5\u53e3\u56de\u8c03\u4e0d\u80fd\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
                } else if (requestCode == 11105) {
                    a_2.c("openSDK_LOG.UIListenerManager",
                            "Social Api \u7684\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
                } else if (requestCode == 11106) {
                    a_2.c("openSDK_LOG.UIListenerManager",
                            "Social Api \u7684H5\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
                }
                listener = this;
            }
            // -1 is RESULT_OK. Any other result, including RESULT_CANCELED, ends in onCancel.
            if (resultCode == -1) {
                if (data == null) {
                    // RESULT_OK without data is reported as error -6.
                    android.support.v4.media.c_2.m(-6, "onActivityResult intent data is null.",
                            "onActivityResult intent data is null.", listener);
                } else {
                    String keyAction = data.getStringExtra("key_action");
                    if ("action_login".equals(keyAction)) {
                        // A missing key_error_code defaults to 0 and counts as success.
                        int errorCode = data.getIntExtra("key_error_code", 0);
                        if (errorCode == 0) {
                            String responseText = data.getStringExtra("key_response");
                            if (responseText != null) {
                                try {
                                    listener.I(i_2.m(responseText));
                                } catch (JSONException e) {
                                    // An unparsable response is reported as -4, with the raw text
                                    // as detail.
                                    android.support.v4.media.c_2.m(-4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            responseText, listener);
                                    a_2.d("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                                }
                            } else {
                                a_2.b("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                                listener.I(new JSONObject());
                            }
                        } else {
                            a_2.c("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
                            android.support.v4.media.c_2.m(errorCode, data.getStringExtra("key_error_msg"),
                                    data.getStringExtra("key_error_detail"), listener);
                        }
                    } else if (!"action_share".equals(keyAction) && !"action_request_avatar".equals(keyAction)
                            && !"action_request_dynamic_avatar".equals(keyAction)
                            && !"action_request_set_emotion".equals(keyAction)) {
                        int errorCode = data.getIntExtra("key_error_code", 0);
                        if (errorCode == 0) {
                            String responseText = data.getStringExtra("key_response");
                            if (responseText != null) {
                                try {
                                    listener.I(i_2.m(responseText));
                                } catch (JSONException e) {
                                    android.support.v4.media.c_2.m(-4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            responseText, listener);
                                }
                            } else {
                                listener.I(new JSONObject());
                            }
                        } else {
                            android.support.v4.media.c_2.m(errorCode, data.getStringExtra("key_error_msg"),
                                    data.getStringExtra("key_error_detail"), listener);
                        }
                    } else {
                        // Share, avatar and emotion actions report through "result" and "response"
                        // extras. Any other result value triggers no callback.
                        String result = data.getStringExtra("result");
                        String responseText = data.getStringExtra("response");
                        if ("cancel".equals(result)) {
                            listener.onCancel();
                        } else if ("error".equals(result)) {
                            listener.g(new e_2(-6, "unknown error", a.a_2.f(responseText, "")));
                        } else if ("complete".equals(result)) {
                            try {
                                // A null response on complete is replaced by {"ret": 0}.
                                listener.I(new JSONObject(responseText == null ? "{\"ret\": 0}" : responseText));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.g(new e_2(-4, "json error", a.a_2.f(responseText, "")));
                            }
                        }
                    }
                }
            } else {
                listener.onCancel();
            }
        }
    }

}
