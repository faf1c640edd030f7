/*
 * Lazily builds and caches one OkHttp client and the Retrofit services built on it. Every service
 * shares the client from getHttpClient, so each request passes through SignInterceptor and gets a
 * 10 s connect timeout and 30 s read and write timeouts. LogoApi and OrderApi come from one
 * Retrofit with scalar and Gson converters. ReportApi comes from a second Retrofit with Gson only.
 * Both base URLs can be overridden by the same system property, which is read only when each
 * Retrofit is first built.
 */
package app.network.api;

import com.blankj.utilcode.util.GsonUtils;

import java.util.concurrent.TimeUnit;

import app.network.client.HttpClientProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiServiceFactory {

    public static volatile OkHttpClient httpClient;

    public static Retrofit apiRetrofit;
    public static LogoApi logoService;
    public static OrderApi orderService;

    public static Retrofit ddnRetrofit;
    public static ReportApi reportService;

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built client. The lock is HttpClientProvider's class object, not this class, so it
            // is separate from the synchronized methods below.
            synchronized (HttpClientProvider.class) {
                if (httpClient == null) {
                    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.interceptors().add(new SignInterceptor());
                    builder.connectTimeout(10L, TimeUnit.SECONDS);
                    builder.readTimeout(30L, TimeUnit.SECONDS);
                    builder.writeTimeout(30L, TimeUnit.SECONDS);
                    httpClient = builder.build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Static synchronized, so it shares the class lock with getApiRetrofit and reenters it on the
     * first call; the service is created once and reused.
     */
    public static synchronized LogoApi getLogoService() {
        if (logoService == null) {
            logoService = getApiRetrofit().create(LogoApi.class);
        }
        return logoService;
    }

    public static synchronized OrderApi getOrderService() {
        if (orderService == null) {
            orderService = getApiRetrofit().create(OrderApi.class);
        }
        return orderService;
    }

    public static synchronized ReportApi getReportService() {
        if (reportService == null) {
            // ddnRetrofit is built only here, on the first call, and has no scalars converter, so
            // every ReportApi result goes through Gson or is ignored.
            if (ddnRetrofit == null) {
                ddnRetrofit = new Retrofit.Builder()
                        .baseUrl(System.getProperty("renrezo.api.base", "http://report.service.example:1230/app/api/"))
                        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .client(getHttpClient())
                        .build();
            }
            reportService = ddnRetrofit.create(ReportApi.class);
        }
        return reportService;
    }

    public static synchronized Retrofit getApiRetrofit() {
        if (apiRetrofit == null) {
            // Scalars is registered before Gson, and Retrofit uses the first factory that accepts
            // a type, so String and Boolean results are read as plain text and everything else as
            // JSON.
            apiRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("renrezo.api.base", "http://api.service.example/app/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(getHttpClient())
                    .build();
        }
        return apiRetrofit;
    }
}
