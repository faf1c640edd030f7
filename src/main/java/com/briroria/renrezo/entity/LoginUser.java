/*
 * Holds a logged-in user's profile and builds one from a "weixin" user-info JSON object. The
 * static converter copies each known key only when it is present, so absent keys leave their
 * fields null. It never sets id, isVip or orderIds.
 */
package com.briroria.renrezo.entity;

import java.util.List;

import lombok.Data;
import lombok.ToString;

import org.json.JSONException;
import org.json.JSONObject;

@Data
@ToString
public class LoginUser {

    private Long id;
    private String thirdType;
    private String thirdIdPrimary;
    private String thirdIdSecondary;
    private String nickname;
    private Integer sex;
    private String province;
    private String city;
    private String country;
    private String headImage;
    private Byte isVip;
    private List<Long> orderIds;

    /**
     * A present key whose value has the wrong type, such as a non-numeric sex, makes getString or
     * getInt throw JSONException and no user is returned.
     */
    public static LoginUser convertFromWeixin(JSONObject jsonObject) throws JSONException {
        LoginUser loginUser = new LoginUser();
        loginUser.thirdType = "weixin";

        // openid becomes the primary third-party id, and unionid becomes the secondary one.
        if (jsonObject.has("openid")) {
            loginUser.thirdIdPrimary = jsonObject.getString("openid");
        }

        if (jsonObject.has("unionid")) {
            loginUser.thirdIdSecondary = jsonObject.getString("unionid");
        }

        if (jsonObject.has("nickname")) {
            loginUser.nickname = jsonObject.getString("nickname");
        }

        if (jsonObject.has("sex")) {
            loginUser.sex = jsonObject.getInt("sex");
        }

        if (jsonObject.has("province")) {
            loginUser.province = jsonObject.getString("province");
        }

        if (jsonObject.has("city")) {
            loginUser.city = jsonObject.getString("city");
        }

        if (jsonObject.has("country")) {
            loginUser.country = jsonObject.getString("country");
        }

        // The JSON key headimgurl maps to headImage.
        if (jsonObject.has("headimgurl")) {
            loginUser.headImage = jsonObject.getString("headimgurl");
        }

        return loginUser;
    }
}
