package app.network.client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Plain OkHttp client for file downloads (zips, fonts, images): no SignInterceptor, so the bytes
 * come back as the server sent them.
 */
public class HttpClientProvider {

    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
