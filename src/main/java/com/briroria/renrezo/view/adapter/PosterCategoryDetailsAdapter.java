/*
 * Shows a list of posters by loading each poster's medium thumbnail into the row's image view with
 * Glide, with the placeholder drawable until it arrives. The load is skipped when the context is
 * null or its Activity is destroyed or finishing.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.Poster;
import com.orangemedia.renrezo.R;

public class PosterCategoryDetailsAdapter extends BaseQuickAdapter<Poster, BaseViewHolder> {
    public PosterCategoryDetailsAdapter() {
        super(R.layout.item_poster_category_details, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Poster poster) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_poster);
        // A null context loads nothing. A context that is not an Activity is treated as always
        // able to load.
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
            // into cancels any earlier request on the same recycled view before starting this one,
            // so rows do not show another poster's image.
            Glide.with(imageView).load(poster.getThumbnailMedium()).placeholder(R.drawable.logo_placeholder).into(imageView);
        }
    }
}
