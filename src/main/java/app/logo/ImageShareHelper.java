/*
 * Sends images to other apps: shareBitmap first writes a bitmap to a uniquely named PNG in the
 * external app cache, then both paths go through shareFiles, which turns each file into a content
 * Uri and opens a chooser with a multi-item send intent.
 */
package app.logo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.briroria.renrezo.base.BaseApplication;
import com.orangemedia.renrezo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares images through the system share sheet.
 */
public final class ImageShareHelper {

    /**
     * Writes the bitmap to a cache file and shares it; the bitmap is not recycled here.
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        // The millisecond timestamp gives each share a new file, so an earlier share is not
        // overwritten; the files stay in the cache.
        File file = new File(PathUtils.getExternalAppCachePath(), "share_" + System.currentTimeMillis() + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        shareFiles(activity, files);
    }

    public static void shareFiles(Activity activity, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(UriUtils.file2Uri(file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // Receiving apps can open the content Uris only because of this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, BaseApplication.instance.getString(R.string.share_utils_share_title_name)));
    }
}
