package app.beldania.util;

import g3.j_2;
import g3.k_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GsonHelper {

    public static final Map<String, j_2> gsonCache = new ConcurrentHashMap<>();

    public static String toJson(Object src) {
        String defaultKey = "defaultGson";
        // Check then put is not atomic; two threads may each build an instance and the last put
        // wins.
        j_2 defaultGson = gsonCache.get(defaultKey);
        if (defaultGson == null) {
            k_2 gsonBuilder = new k_2();
            gsonBuilder.j = true;
            gsonBuilder.g = true;
            gsonBuilder.k = false;
            defaultGson = gsonBuilder.a();
            gsonCache.put(defaultKey, defaultGson);
        }
        return defaultGson.i(src);
    }

}
