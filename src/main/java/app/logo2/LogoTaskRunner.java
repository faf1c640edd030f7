/*
 * Starts fire-and-forget jobs for backgrounds, elements, files and logos. Each job is wrapped in a
 * Completable on Schedulers.io(), and its errors are only printed. It also holds the static
 * completionCallback that SubmitObserver and SubmitResultObserver call on success, and draws text
 * onto a copy of a bitmap.
 */
package app.logo2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;

import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.entity.BackgroundPack;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.dao.LogoMine;

import java.util.List;

public class LogoTaskRunner {
    public interface TaskCallback {
        void onFinish();
    }

    public static void downloadBackground(BackgroundPack bgPack, String localPath) {
        // The returned Disposable is dropped, so callers can neither cancel these jobs nor learn
        // when they finish; failures reach only printStackTrace.
        io.reactivex.rxjava3.core.Completable.fromAction(new LogoUploadTask(bgPack, localPath)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }
    public static void downloadElements(List<ElementPack> elements, String localPath) {
        io.reactivex.rxjava3.core.Completable.fromAction(new androidx.room.rxjava3.FeedbackRequest(elements, localPath, 2))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Static, so it keeps whatever callback was last assigned until it is reassigned; each
     * successful submit calls it.
     */
    public static TaskCallback completionCallback; // 全局静态变量保持回调引用

    public static void fetchFile(long fileId, String targetPath) {
        io.reactivex.rxjava3.core.Completable.fromAction(new SaveEventTask(targetPath, 0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    public static Bitmap drawTextOnBitmap(Bitmap bitmap, String text) {
        // Draws on a mutable ARGB_8888 copy, so the input bitmap is left unchanged and may itself
        // be immutable.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        // 创建 TextPaint
        TextPaint textPaint = new TextPaint();
        // 30sp is converted to pixels, so the drawn size follows the device density and font
        // scale.
        textPaint.setTextSize(SizeUtils.sp2px(30)); // 字体大小
        textPaint.setColor(Color.parseColor("#333333")); // 字体颜色
        textPaint.setAntiAlias(true); // 抗锯齿

        // The y value 100 is the text baseline in pixels, not its top, and x starts 20 pixels from
        // the left; text running past the bitmap edge is clipped.
        Canvas canvas = new Canvas(mutableBitmap);

        // 绘制文字
        canvas.drawText(
                text,
                20, // 起始 x 坐标
                100, // 起始 y 坐标
                textPaint
        );

        return mutableBitmap;
    }

    public static void exportLogo(LogoMine LogoMine) {
        io.reactivex.rxjava3.core.Completable.fromAction(new LogoSaveTask(LogoMine, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    public static void saveLogo(LogoMine LogoMine) {
        io.reactivex.rxjava3.core.Completable.fromAction(new LogoAsyncTask(LogoMine, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

}
