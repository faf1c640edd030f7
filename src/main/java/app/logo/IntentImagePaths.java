/*
 * Turns an image picked through an Intent into a file path on the device. resolveImageUri takes
 * the Intent's data Uri. When that Uri is a file: Uri, it looks up the decoded path in the
 * external MediaStore images table and swaps in the matching content Uri by row id. getImagePath
 * then queries the resulting Uri for the DATA column and reads its first row. Both methods use the
 * content resolver from BaseApplication.instance, so that instance must exist before either is
 * called.
 */
package app.logo;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.briroria.renrezo.base.BaseApplication;

import java.util.Objects;

public class IntentImagePaths {

    public static String getImagePath(Intent intent) {
        Uri uri = resolveImageUri(intent);
        // With no data Uri the result is an empty string, not null, so callers test for emptiness.
        if (uri == null) {
            return "";
        }
        String[] column = {MediaStore.Images.Media.DATA};
        String img_path = "";
        Cursor cursor = BaseApplication.instance.getContentResolver().query(uri, column, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // An empty cursor leaves img_path as the empty string, so no row and no path give
                // the same result.
                if (cursor.moveToFirst()) {
                    img_path = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        return img_path;
    }

    // 处理图片Uri
    public static Uri resolveImageUri(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // Only file: Uris are mapped; content: and any other scheme come back unchanged.
        if ("file".equals(scheme)) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // The encoded path is decoded so it matches the stored DATA text; for example, %20
                // becomes a space.
                path = Uri.decode(path);
                ContentResolver cr = BaseApplication.instance.getContentResolver();
                StringBuilder buff = new StringBuilder();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, buff.toString(), new String[]{path}, null);
                int index = 0;
                if (cur != null) {
                    // If several rows match, the id of the last row wins because each pass
                    // overwrites index.
                    for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                        index = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns._ID));
                    }
                    // Zero means no row matched, and the original file: Uri is returned as it came
                    // in.
                    if (index != 0) {
                        Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                        if (uri_temp != null) {
                            uri = uri_temp;
                        }
                    }
                    cur.close();
                }
            }
        }
        return uri;
    }
}
