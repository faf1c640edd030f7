/*
 * Carries a captcha id and SVG image markup, which Gson maps from the JSON keys captchaId and
 * captchaSvg; Lombok @Data adds the accessors.
 */
package com.briroria.renrezo.entity.api;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SmsCaptcha {
    /**
     * 验证码ID
     */
    @SerializedName("captchaId")
    public String captchaId;
    /**
     * 验证码SVG
     */
    @SerializedName("captchaSvg")
    public String captchaSvg;
}
