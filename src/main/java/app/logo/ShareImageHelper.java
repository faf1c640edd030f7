/*
 * Builds the share card from layout_share by filling in the logo, the optional watermark, the user
 * icon, the time and the count text. captureView measures and lays the card out at screen width
 * and renders it into a bitmap. createShareView returns the laid-out view, and saveShareImage
 * saves the rendered bitmap to the album as a JPEG and returns the file. The two fill steps match,
 * except that saveShareImage falls back to a default user icon when none is given.
 */
package app.logo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangemedia.renrezo.R;

import java.io.File;
import java.util.Objects;

public class ShareImageHelper {

    //截图View
    public static final Bitmap captureView(View view, int width, int height) {
        // The width is forced, the height at most the given one (the card's own). A view inflated
        // with a null parent has no usable layout params of its own.
        int specW = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int specH = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(specW, specH);
        // Layout must follow measure; without it getWidth and getHeight stay 0 and
        // Bitmap.createBitmap throws IllegalArgumentException.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 需要测量后才能拿到view的精确大小
        int sWidth = view.getMeasuredWidth();
        int sHeight = view.getMeasuredHeight();

        //生成bitmap
        //ARGB_8888表示32位ARGB位图
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        int vWidth = view.getWidth();
        int vHeight = view.getHeight();
        Canvas canvas = new Canvas(bitmap);
        // draw paints the whole view hierarchy onto the bitmap's canvas.
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Builds the share layout at the screen's width, as high as its card, and returns the laid-out view.
     * logoWatermarkHidden is unboxed, so null throws NullPointerException.
     */
    public static View createShareView(Activity activity, Drawable logoDrawable, Drawable userIconDrawable, String timeStr,
                                       SpannableString textMakeNumber, Boolean logoWatermarkHidden) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.layout_share, null);

        ImageView logoImageView = rootView.findViewById(R.id.iv_logo);
        logoImageView.setBackground(logoDrawable);

        ImageView logoWatermarkImageView = rootView.findViewById(R.id.iv_logo_watermark);
        if (logoWatermarkHidden) {
            logoWatermarkImageView.setVisibility(View.GONE);
        } else {
            logoWatermarkImageView.setVisibility(View.VISIBLE);
        }

        RoundedImageView userIconImageView = rootView.findViewById(R.id.iv_user_icon);
        userIconImageView.setImageDrawable(userIconDrawable);

        TextView timeTextView = rootView.findViewById(R.id.tv_time);
        timeTextView.setText(timeStr);

        TextView makeNumberTextView = rootView.findViewById(R.id.tv_make_number);
        makeNumberTextView.setText(textMakeNumber);

        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // Here the bitmap is only tested; the call itself is what measures and lays out rootView
        // before it is returned.
        Bitmap bitmap = captureView(rootView, width, height);
        if (bitmap != null) {
            return rootView;
        }

        return null;
    }

    public static File saveShareImage(Activity activity, Drawable logoDrawable, Drawable userIconDrawable, String timeStr,
                                      SpannableString textMakeNumber, Boolean logoWatermarkHidden) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.layout_share, null);

        ImageView logoImageView = rootView.findViewById(R.id.iv_logo);
        logoImageView.setBackground(logoDrawable);

        ImageView logoWatermarkImageView = rootView.findViewById(R.id.iv_logo_watermark);
        if (logoWatermarkHidden) {
            logoWatermarkImageView.setVisibility(View.GONE);
        } else {
            logoWatermarkImageView.setVisibility(View.VISIBLE);
        }

        RoundedImageView userIconImageView = rootView.findViewById(R.id.iv_user_icon);
        // A null icon falls back to the bundled default drawable.
        if (userIconDrawable == null) {
            userIconImageView.setImageResource(R.drawable.share_user_dp);
        } else {
            userIconImageView.setImageDrawable(userIconDrawable);
        }

        TextView timeTextView = rootView.findViewById(R.id.tv_time);
        timeTextView.setText(timeStr);

        TextView makeNumberTextView = rootView.findViewById(R.id.tv_make_number);
        makeNumberTextView.setText(textMakeNumber);

        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        Bitmap bitmap = captureView(rootView, width, height);

        // The rendered bitmap is passed to save2Album with the app name and JPEG format, and the
        // resulting file is returned as is.
        File file = AlbumSaver.save2Album(bitmap, AppUtils.getAppName(), Bitmap.CompressFormat.JPEG, true);
        return file;
    }
}
