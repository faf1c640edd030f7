/*
 * Lombok data holder for one entry that is either a logo or an ad. It carries a position, a
 * thumbnail as a URL string or drawable resource, a template config, and optionally a native
 * express ad view from either of two ad SDKs.
 */
package com.briroria.renrezo.entity;

import androidx.annotation.DrawableRes;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@ToString
public class LogoAuto {

    public static final String TYPE_LOGO = "LOGO";
    public static final String TYPE_AD_CUSTOMIZE = "AD_CUSTOMIZE";
    public static final String TYPE_TX_AD_NATIVE = "TX_AD_NATIVE";
    public static final String TYPE_TT_AD_NATIVE = "TT_AD_NATIVE";

    /**
     * Holds one of the four TYPE_ constants; nothing here enforces that.
     */
    private String type;
    private Integer position;
    private String thumbImage;
    @DrawableRes
    private Integer thumbImageRes;
    private TemplateConfig templateConfig;
    private NativeExpressADView txNativeAd;
    private TTNativeExpressAd ttNativeAd;
    private String originalLogoTemplateConfig;
}
