/*
 * Binds each Banner to an image view by loading its medium thumbnail with Glide and showing a
 * placeholder while it loads. The image is loaded only when the adapter's context is not a
 * finishing or destroyed Activity.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.Banner;
import com.orangemedia.renrezo.R;

public class BannerAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    public BannerAdapter() {
        super(R.layout.item_banner, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Banner banner) {
        ImageView ivPhoto = holder.getView(R.id.iv_template);

        Context context = mContext;
        // Stays false for a null context and for an Activity that is finishing or destroyed. Any
        // context that is not an Activity passes.
        boolean canLoadImage = false;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    canLoadImage = true;
                }
            } else {
                canLoadImage = true;
            }
        }
        if (canLoadImage) {
            // Glide is bound to the view itself, and the placeholder shows until
            // getThumbnailMedium() finishes loading.
            Glide.with(ivPhoto).load(banner.getThumbnailMedium())
                    .placeholder(R.drawable.logo_placeholder).into(ivPhoto);
        }
    }

}
