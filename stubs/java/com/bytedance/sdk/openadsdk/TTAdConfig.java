/*
 * Keeps only appId and appName; the other builder setters ignore their arguments, unlike the
 * Pangle SDK's builder.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served here): 
 * the SDK's init settings.
 */
public class TTAdConfig {
    public String appId;
    public String appName;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
