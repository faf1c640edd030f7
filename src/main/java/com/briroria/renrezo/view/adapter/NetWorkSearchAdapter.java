/*
 * Shows image search results by loading each BingImageValue's thumbnail URL into the row's image
 * view through Glide, with a placeholder while it loads. The load is skipped when the adapter's
 * context is missing or belongs to an Activity that is being torn down.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.BingImageValue;
import com.orangemedia.renrezo.R;

public class NetWorkSearchAdapter extends BaseQuickAdapter<BingImageValue, BaseViewHolder> {
    public NetWorkSearchAdapter() {
        super(R.layout.item_net_work_search, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BingImageValue bingImageValue) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_result);
        // A null context skips the load. A non-Activity context has no lifecycle state to check,
        // so loading goes ahead.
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
            // into replaces any earlier request on this recycled view, so a slow result from a
            // previous row cannot land here.
            Glide.with(imageView).load(bingImageValue.getThumbnailUrl()).d().placeholder(R.drawable.logo_placeholder).into(imageView);
        }
    }
}
