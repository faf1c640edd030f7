package app.logo;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.OutputStream;

/**
 * The app's album saves. utilcode's ImageUtils.save2Album gives the media store (Android 10 on) the
 * type "image/*", which the store refuses from Android 11 on; this one gives the picture's own type.
 */
public final class AlbumSaver {

    /** As ImageUtils.save2Album: the saved file, or null when saving fails. */
    public static File save2Album(Bitmap src, String dirName, Bitmap.CompressFormat format, boolean recycle) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(src, dirName, format, recycle);
        }
        String type = format == Bitmap.CompressFormat.JPEG ? "jpeg" : format.name().toLowerCase();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "." + type);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + type);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            src.compress(format, 100, out);
            return UriUtils.uri2File(uri);
        } catch (Exception e) {
            return null;
        }
    }
}
