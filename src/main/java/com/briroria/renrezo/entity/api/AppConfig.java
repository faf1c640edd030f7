/*
 * Holds one setting, adPlatform, which Gson fills from the JSON key ad_platform; Lombok adds
 * accessors and equality.
 */
package com.briroria.renrezo.entity.api;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AppConfig {

    @SerializedName("ad_platform")
    private String adPlatform;

    public boolean canEqual(Object o) {
        return o instanceof AppConfig;
    }
}
