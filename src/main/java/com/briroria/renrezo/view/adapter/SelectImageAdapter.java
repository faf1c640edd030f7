/*
 * Shows the PhotoItems passed in at construction, loading each item's path into the row's image
 * view with Glide once the context check passes. No placeholder is set here, unlike the other
 * adapters, so nothing of this adapter's own is shown while an image loads.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.PhotoItem;
import com.orangemedia.renrezo.R;

import java.util.List;

public class SelectImageAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {
    /**
     * The list may be null, and the base adapter then starts with no rows.
     */
    public SelectImageAdapter(@Nullable List<PhotoItem> data) {
        super(R.layout.item_logo_edit_element_photo_pack_v39, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PhotoItem photoItem) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_background_image);
        // A null context skips the load. A non-Activity context loads without checking for
        // destroyed or finishing.
        Context context = this.mContext;
        // only load while the hosting activity is still alive
        boolean canLoad;
        if (context == null) {
            canLoad = false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            canLoad = !activity.isDestroyed() && !activity.isFinishing();
        } else {
            canLoad = true;
        }
        if (canLoad) {
            // The path is handed to Glide as it is, so it must be a form Glide can load, such as a
            // file path or URI string.
            Glide.with(imageView).load(photoItem.getPath()).into(imageView);
        }
    }
}
