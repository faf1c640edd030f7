package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's native express ad (not served here). The SDK stand-in fills no
 * ad, so no instance ever reaches the app.
 */
public interface TTNativeExpressAd {
}
