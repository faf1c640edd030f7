/*
 * Holds the process-wide WeChat SDK handle and the auth helpers built on it. api must be assigned
 * before use. getApi throws a clear error when it is null, whereas sendAuthRequest and the
 * register receiver read the field directly. AccessToken reads the token reply that
 * WechatTokenOrConfigTask fetches and that WechatUserInfoTask then uses.
 */
package app.logo;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatApi {

    /**
     * 微信 API 实例
     */
    public static IWXAPI api;

    public static IWXAPI getApi() {
        if (api == null) {
            throw new RuntimeException("微信SDK未初始化");
        } else {
            return api;
        }
    }

    /**
     * Token信息
     */
    public static class AccessToken {
        public String openId;
        public String accessToken;

        /**
         * getString throws JSONException when openid, access_token, refresh_token or scope is
         * missing, so a partial reply is rejected; unionid is optional.
         */
        public AccessToken(JSONObject jsonObject) throws JSONException {
            openId = jsonObject.getString("openid");
            accessToken = jsonObject.getString("access_token");
            jsonObject.getString("refresh_token");
            jsonObject.getString("scope");
            if (jsonObject.has("unionid")) {
                jsonObject.getString("unionid");
            }
        }
    }

    /**
     * 发送微信授权请求
     */
    public static void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        // This reads api directly, so a null api throws NullPointerException here instead of
        // getApi's message.
        api.sendReq(req);
    }
}
