package app.logo;

import com.briroria.renrezo.entity.LoginUser;

import java.io.IOException;
import java.util.concurrent.Callable;

import l7.d0_2;
import l7.x_2;
import l7.z_2;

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

        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                tokenInfo.accessToken, tokenInfo.openId);
        z_2.a_2 requestBuilder = new z_2.a_2();
        requestBuilder.f(url);
        z_2 request = requestBuilder.b();
        x_2 okHttpClient = t3.HttpClientProvider.getClient();
        d0_2 response = ((p7.e_2) okHttpClient.a(request)).execute();
        if (!response.w()) {
            throw new RuntimeException("请求微信接口失败[获取用户信息]");
        }
        String result = response.g.string();
        JSONObject jsonObject = new JSONObject(result);
        return LoginUser.convertFromWeixin(jsonObject);
    }
}
