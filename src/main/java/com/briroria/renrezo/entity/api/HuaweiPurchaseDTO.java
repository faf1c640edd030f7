/*
 * Holds a bundle id with purchase data and its signature. It has no getters, so only field-level
 * serialization such as Gson reads it, using the keys given.
 */
package com.briroria.renrezo.entity.api;

import lombok.AllArgsConstructor;
import lombok.Builder;

import com.google.gson.annotations.SerializedName;

@Builder
@AllArgsConstructor
public class HuaweiPurchaseDTO {
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("inAppPurchaseData")
    private String inAppPurchaseData;
    @SerializedName("inAppPurchaseDataSignature")
    private String inAppPurchaseDataSignature;
}
