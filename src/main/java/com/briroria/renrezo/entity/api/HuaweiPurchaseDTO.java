package com.briroria.renrezo.entity.api;

import lombok.AllArgsConstructor;
import lombok.Builder;

import serialization.JsonName;

/**
 * There are no getters, so values enter only through the builder or constructor.
 */
@Builder
@AllArgsConstructor
public class HuaweiPurchaseDTO {
    @JsonName("bundleId")
    private String bundleId;
    @JsonName("inAppPurchaseData")
    private String inAppPurchaseData;
    @JsonName("inAppPurchaseDataSignature")
    private String inAppPurchaseDataSignature;
}
