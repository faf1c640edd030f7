/*
 * Second step of WeChat login. Given the token from the access_token exchange, it makes a blocking
 * request to the userinfo endpoint and has LoginUser build the user from the reply. The request
 * runs on whatever thread calls call.
 */
package app.logo;

import com.briroria.renrezo.entity.LoginUser;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.network.client.HttpClientProvider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the WeChat user info for an access token and converts it into a LoginUser.
 */
public final class WechatUserInfoTask implements Callable {
    public final WechatApi.AccessToken tokenInfo;

    public WechatUserInfoTask(WechatApi.AccessToken tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    @Override
    public Object call() throws IOException, JSONException {
        WechatApi.AccessToken tokenInfo = this.tokenInfo;

        // accessToken and openId go into the query exactly as the token reply gave them.
        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                tokenInfo.accessToken, tokenInfo.openId);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        OkHttpClient okHttpClient = HttpClientProvider.getClient();
        Response response = okHttpClient.newCall(request).execute();
        // Only the HTTP status is checked here; whatever JSON body comes back is handed to
        // LoginUser.convertFromWeixin.
        if (!response.isSuccessful()) {
            response.close();
            throw new RuntimeException("请求微信接口失败[获取用户信息]");
        }
        String result = response.body().string();
        JSONObject jsonObject = new JSONObject(result);
        return LoginUser.convertFromWeixin(jsonObject);
    }
}
