/*
 * Shows a list of background image URLs as rounded tiles loaded with Glide, with a placeholder
 * shown while each loads. The tile at selectedPosition gets a 4-pixel border and all others none.
 * Loading is skipped for a null context or for a destroyed or finishing Activity.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangemedia.renrezo.R;

import java.util.List;

public class LordeNexBackgroundPackV39Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must stay non-null, because the comparison in convert unboxes it; -1 matches no row.
     */
    public Integer selectedPosition = -1;

    public LordeNexBackgroundPackV39Adapter(@Nullable List<String> data) {
        super(R.layout.item_logo_edit_background_pack_v39, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        RoundedImageView ivBackgroundImage = (RoundedImageView) holder.getView(R.id.iv_background_image);

        // Both branches set the width, so a recycled tile never keeps a stale border.
        if (holder.getAdapterPosition() == selectedPosition) {
            ivBackgroundImage.setBorderWidth(4.0F);
        } else {
            ivBackgroundImage.setBorderWidth(0.0F);
        }

        // Skip image loading when the hosting activity is gone
        Context context = mContext;
        // canLoad stays false for a null context; a non-Activity context is always accepted.
        boolean canLoad = false;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    canLoad = true;
                }
            } else {
                canLoad = true;
            }
        }
        if (canLoad) {
            Glide.with(ivBackgroundImage)
                    .load(s)
                    .placeholder(R.drawable.logo_placeholder)
                    .into(ivBackgroundImage);
        }
    }
}
