/*
 * Builds and sends a report that includes an image. On run it creates the same optional user id
 * part, type part and JSON body as the text reports, adds the bitmap as a JPEG file part, and
 * subscribes on the io scheduler with the result delivered to SubmitResultObserver on the main
 * thread.
 */
package androidx.room.rxjava3;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;
import app.logo2.SubmitResultObserver;

/**
 * Sends a report with the text in first and the Bitmap in second.
 */
public final class ImageInformRequest implements Action {
    /**
     * Every value reaches the same single default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageInformRequest(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                String content = (String) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                try {
                    UserSession userSession = UserSession.INSTANCE;
                    Long userId = userSession.getUserId();
                    // Stays null when the session has no user id, and is passed as null in that
                    // case.
                    RequestBody requestBody = null;
                    if (userId != null) {
                        requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId));
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("isVip", userSession.isVip());
                    linkedHashMap.put("content", content);
                    // Compresses at quality 100 before recycling, since the bytes must be read
                    // while the bitmap is still valid; after run the caller's bitmap is recycled
                    // and cannot be drawn again.
                    byte[] bitmap2Bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "", RequestBody.create(MediaType.parse("image/*"), bitmap2Bytes));
                    ApiServiceFactory.getReportService().submitReport(requestBody, RequestBody.create(MediaType.parse("text/plain"), "logo_jun_inform"), null, RequestBody.create(MediaType.parse("text/plain"), GsonHelper.toJson(linkedHashMap)), filePart, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitResultObserver());
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
