/*
 * Serializes objects to JSON with one Gson, built on first use and cached under a fixed key, that
 * writes null fields and skips HTML escaping.
 */
package app.beldania.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GsonHelper {

    public static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    public static String toJson(Object src) {
        String defaultKey = "defaultGson";
        Gson defaultGson = gsonCache.get(defaultKey);
        // Racing first callers may each build one; both are configured alike, so the last put
        // simply wins.
        if (defaultGson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            gsonBuilder.disableHtmlEscaping();
            defaultGson = gsonBuilder.create();
            gsonCache.put(defaultKey, defaultGson);
        }
        return defaultGson.toJson(src);
    }

}
