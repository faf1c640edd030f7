/*
 * Lombok bean holding a logo template, a type string and native express ad objects from the
 * com.bytedance and com.qq.e ad SDKs; Lombok generates the builder, getters, setters and both
 * constructors.
 */
package com.briroria.renrezo.entity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.qq.e.ads.nativ.NativeExpressADView;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LogoTemplateAd {

    /**
     * The value of TYPE_LOGO repeats its constant name, while the two ad constants' values leave
     * out the TYPE_ prefix.
     */
    public static final String TYPE_LOGO = "TYPE_LOGO";
    public static final String TYPE_TT_AD_NATIVE = "TT_AD_NATIVE";
    public static final String TYPE_TX_AD_NATIVE = "TX_AD_NATIVE";

    private LogoTemplate logoTemplate;
    /**
     * A free-form string; nothing in this class limits it to the constants above.
     */
    private String type;
    private NativeExpressADView txNativeAd;
    private TTNativeExpressAd ttNativeAd;
    
}
