/*
 * Retrofit endpoint that uploads a report as a multipart form. It sends four text parts named in
 * the annotations, plus a zip part and a cover part whose names come from their own
 * MultipartBody.Part headers.
 */
package app.network.api;

import io.reactivex.rxjava3.core.Completable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ReportApi {

    @Multipart
    @POST("report/submit")
    Completable submitReport(@Part("userId") RequestBody userId, @Part("resourceType") RequestBody resourceType,
                             @Part("resourceId") RequestBody resourceId, @Part("resourceConfig") RequestBody resourceConfig,
                             @Part MultipartBody.Part zipFile, @Part MultipartBody.Part coverFile);
}
