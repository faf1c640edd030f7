/*
 * Drives a looping strip of four VIP feature images. getItemCount reports Integer.MAX_VALUE and
 * getItem folds any position back onto vipImages with a modulo, so every position yields a
 * drawable id. convert then loads that id into the row's image view through Glide. getItemViewType
 * returns a single type, so every position is bound as a regular item.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

public class VipSubscribeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Filled in the constructor in a fixed order. getItem divides by its size, so it must not be
     * emptied.
     */
    public final List<Integer> vipImages;

    public VipSubscribeAdapter() {
        super(R.layout.item_vip_subscribe, null);
        vipImages = new ArrayList<>();
        vipImages.add(R.drawable.vip_template);
        vipImages.add(R.drawable.vip_fonts);
        vipImages.add(R.drawable.vip_new);
        vipImages.add(R.drawable.vip_nowatermark);
    }

    @Nullable
    @Override
    public Integer getItem(int position) {
        int realSize = vipImages.size();
        // Example: position 9 gives 9 % 4 = 1, the second entry, vip_fonts. Position 4 wraps back
        // to 0, vip_template.
        int realIndex = position % realSize;
        return vipImages.get(realIndex);
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed type makes every position, however large, a regular data row built from
        // the one item layout.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer imageRes) {
        ImageView imageViewCategory = baseViewHolder.getView(R.id.iv_vip);
        // A null context skips the load. A non-Activity context loads without a lifecycle check.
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
            // Glide takes the drawable resource id as its model, the same way it takes a URL.
            Glide.with(imageViewCategory).load(imageRes).into(imageViewCategory);
        }
    }

    // effectively endless list so the pager can loop through the images
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
