/*
 * Scans the device's shared image store for JPEG and PNG images, newest modification first, and
 * builds a PhotoItem for each one with a positive size. Each item carries the row id, a content
 * URI built from that id, the file path, and the bucket id and name. The same list is stored on
 * the elements fragment and returned from call().
 */
package app.lordenex.callbacks;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.PhotoItem;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 扫描相册中的照片
 */
public final class PhotoLoader implements Callable<Object> {

    public final SvgEditElementsFragment fragment;

    public PhotoLoader(SvgEditElementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        SvgEditElementsFragment fragment = this.fragment;
        // 100 is only the initial capacity, and the list grows past it as needed.
        List<PhotoItem> photoItems = new ArrayList<>(100);
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // 扫描图片
        String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "_size"};
        Cursor cursor = BaseApplication.instance.getContentResolver()
                .query(uri, projection, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"},
                        "date_modified desc");
        // A null cursor leaves the list empty, and the fragment still receives that empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // 获取图片的路径
                Long id = cursor.getLong(0);
                Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                String path = cursor.getString(1);
                String buckedId = cursor.getString(2);
                String buckedName = cursor.getString(3);
                long size = cursor.getLong(4);
                if (size > 0) {
                    photoItems.add(PhotoItem.builder()
                            .id(id)
                            .buckedId(buckedId)
                            .buckedName(buckedName)
                            .path(path)
                            .uri(photoUri)
                            .build());
                }
            }
            cursor.close();
        }
        fragment.photos = photoItems;
        return photoItems;
    }
}
