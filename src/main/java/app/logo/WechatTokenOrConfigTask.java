package app.logo;

import com.briroria.renrezo.entity.TemplateConfig;

import java.io.IOException;
import java.util.concurrent.Callable;

import l7.d0_2;
import l7.x_2;
import l7.z_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mode 0 exchanges a WeChat auth code for an access token; any other mode processes a template config.
 */
public final class WechatTokenOrConfigTask implements Callable {
    public final int mode;

    public final Object payload;

    public WechatTokenOrConfigTask(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public Object call() throws IOException, JSONException {
        int __mode = this.mode;
        Object __payload = this.payload;

        switch (__mode) {
            case 0:
                String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", (String) __payload);
                x_2 okHttpClient = t3.HttpClientProvider.getClient();
                z_2.a_2 requestBuilder = new z_2.a_2();
                requestBuilder.f(url);
                d0_2 response = ((p7.e_2) okHttpClient.a(requestBuilder.b())).execute();
                // Failure is checked twice. A non-success HTTP status throws here. After that, a
                // JSON body carrying errcode also throws, because the token endpoint reports
                // errors that way.
                if (!response.w()) {
                    throw new RuntimeException("请求微信接口失败[获取access_token]");
                }
                String result = response.g.string();
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("errcode")) {
                    throw new RuntimeException("请求微信接口失败[获取access_token]: " + result);
                }
                return new WechatApi.AccessToken(jsonObject);
            default:
                // Template images are downloaded on the calling thread before the same config
                // object is returned.
                TemplateConfig templateConfig = (TemplateConfig) __payload;
                TemplateManager.downloadTemplateImages(templateConfig);
                return templateConfig;
        }
    }
}
