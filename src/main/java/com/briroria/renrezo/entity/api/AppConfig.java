package com.briroria.renrezo.entity.api;

import json.JsonKey;

import lombok.Data;

@Data
public class AppConfig {

    /**
     * Read and written under the key ad_platform, not the field name.
     */
    @JsonKey("ad_platform")
    private String adPlatform;

    public boolean canEqual(Object o) {
        return o instanceof AppConfig;
    }
}
