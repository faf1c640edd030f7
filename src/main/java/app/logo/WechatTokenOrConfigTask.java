/*
 * Runs one of two blocking jobs chosen by mode, as a Callable. Mode 0 treats payload as a WeChat
 * auth code, calls the OAuth access_token endpoint and returns a WechatApi.AccessToken. Every
 * other mode treats payload as a TemplateConfig, has TemplateManager download its images and
 * returns that same config. Failures reach the caller as exceptions from call.
 */
package app.logo;

import com.briroria.renrezo.entity.TemplateConfig;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.network.client.HttpClientProvider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
                OkHttpClient okHttpClient = HttpClientProvider.getClient();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                Response response = okHttpClient.newCall(requestBuilder.build()).execute();
                // A status outside 2xx closes the response and fails. A 2xx reply can still carry
                // an error, which is checked below.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new RuntimeException("请求微信接口失败[获取access_token]");
                }
                // string() reads the whole body and closes it.
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                // The endpoint reports errors as JSON with an errcode field, so that field means
                // failure even on HTTP success. The raw reply goes into the exception message.
                if (jsonObject.has("errcode")) {
                    throw new RuntimeException("请求微信接口失败[获取access_token]: " + result);
                }
                return new WechatApi.AccessToken(jsonObject);
            default:
                // A payload of any other type throws ClassCastException here.
                TemplateConfig templateConfig = (TemplateConfig) __payload;
                TemplateManager.downloadTemplateImages(templateConfig);
                return templateConfig;
        }
    }
}
