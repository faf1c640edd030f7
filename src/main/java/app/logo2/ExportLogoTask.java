/*
 * Builds and sends one export report when run. It sends a JSON value of the template config, VIP
 * flag and logo type, an optional downsampled JPEG of the exported image, and an optional
 * downsampled poster JPEG whose label depends on logo type and VIP status. Bitmap decoding and
 * encoding happen on the thread calling run. Only submitReport, under field text logo_jun_export,
 * moves to the io scheduler, so run returns before the upload finishes.
 */
package app.logo2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.network.api.ApiServiceFactory;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.briroria.renrezo.entity.TemplateConfig;

import java.util.HashMap;

public final class ExportLogoTask implements io.reactivex.rxjava3.functions.Action {
    public final String logoType;
    public final TemplateConfig templateConfig;

    public ExportLogoTask(TemplateConfig templateConfig, String logoType, String exportImagePath, String posterPath) {
        this.templateConfig = templateConfig;
        this.logoType = logoType;
        this.exportImagePath = exportImagePath;
        this.posterPath = posterPath;
    }

    public final String exportImagePath;
    public final String posterPath;

    @Override
    public final void run() {
        TemplateConfig t = this.templateConfig;
        String l = this.logoType;
        String e = this.exportImagePath;
        String p = this.posterPath;

        UserSession userSession = UserSession.INSTANCE;
        Long userId = userSession.getUserId();
        okhttp3.RequestBody rUserId = userId !=null ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId)) : null;
        boolean vip = userSession.isVip();
        HashMap<Object, Object> m = new HashMap<>();
        m.put("templateConfig", t);
        m.put("isVip", vip);
        // A null logoType is reported as diy_logo, matching the DIY label the poster switch picks
        // for null.
        if (l == null) {
            m.put("logoType", "diy_logo");
        } else {
            m.put("logoType", l);
        }
        okhttp3.RequestBody rField = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "logo_jun_export");

        okhttp3.MultipartBody.Part part = null;
        // A null or empty export path skips the image part, and submitReport receives null for it.
        if (!TextUtils.isEmpty(e)) {
            Bitmap bm = ImageUtils.getBitmap(e);
            // Sample size 2 halves width and height, e.g. 1080x1080 decodes to 540x540, a quarter
            // of the pixels, before JPEG encoding at quality 100.
            bm = ImageUtils.compressBySampleSize(bm, 2, true);
            byte[] imageBytes = ImageUtils.bitmap2Bytes(bm, Bitmap.CompressFormat.JPEG, 100);
            // Recycling only after bitmap2Bytes keeps the pixels readable for encoding; the null
            // and isRecycled checks skip a failed decode or an already recycled bitmap.
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
            okhttp3.RequestBody rPart = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), imageBytes);
            part = okhttp3.MultipartBody.Part.createFormData("file", FileUtils.getFileName(e), rPart);
        }

        okhttp3.MultipartBody.Part part2 = null;
        if (!TextUtils.isEmpty(p)) {
            Bitmap bm = ImageUtils.getBitmap(p);
            String s;
            // Null logoType maps to an empty key and so to the DIY default; e.g. card with a
            // non-VIP user gives the label 卡片,非VIP, category and VIP status joined by a comma.
            switch (l == null ? "" : l) {
                case "template":
                    s = vip ? "模板,VIP" : "模板,非VIP";
                    break;
                case "card":
                    s = vip ? "卡片,VIP" : "卡片,非VIP";
                    break;
                case "auto_logo":
                    s = vip ? "自动生成,VIP" : "自动生成,非VIP";
                    break;
                case "banner":
                    s = vip ? "Banner,VIP" : "Banner,非VIP";
                    break;
                case "poster":
                    s = vip ? "海报,VIP" : "海报,非VIP";
                    break;
                default:
                    s = vip ? "DIY,VIP" : "DIY,非VIP";
                    break;
            }
            // The label and bitmap go to LogoTaskRunner.drawTextOnBitmap, and the bitmap it
            // returns is what gets downsampled and encoded.
            bm = LogoTaskRunner.drawTextOnBitmap(bm, s);
            bm = ImageUtils.compressBySampleSize(bm, 2, true);
            byte[] imageBytes = ImageUtils.bitmap2Bytes(bm, Bitmap.CompressFormat.JPEG, 100);
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
            okhttp3.RequestBody rPart = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), imageBytes);
            // The poster travels as form field file1 beside the export image's field file, each
            // part named after its source file.
            part2 = okhttp3.MultipartBody.Part.createFormData("file1", FileUtils.getFileName(p), rPart);
        }
        okhttp3.RequestBody rValue = okhttp3.RequestBody.create( okhttp3.MediaType.parse("text/plain"), GsonHelper.toJson(m));
        okhttp3.RequestBody rAIGCId = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "");
        // onErrorComplete turns a failed upload into completion, so the handlerless subscribe
        // never hands an error to RxJava's global error handler.
        ApiServiceFactory.getReportService().submitReport(rUserId, rField, rAIGCId, rValue, part, part2)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }
}
