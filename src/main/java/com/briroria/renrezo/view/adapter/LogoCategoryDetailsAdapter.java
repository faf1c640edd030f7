/*
 * Shows each LogoTemplate of a list as a small thumbnail loaded with Glide, using one layout for
 * every row. Loading is skipped when the adapter's context is null, or when it is an Activity that
 * is destroyed or finishing.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.orangemedia.renrezo.R;

public class LogoCategoryDetailsAdapter extends BaseQuickAdapter<LogoTemplate, BaseViewHolder> {

    public LogoCategoryDetailsAdapter() {
        // Starts with no data; rows appear once a list is handed to the base adapter.
        super(R.layout.item_logo_category_details, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LogoTemplate template) {
        ImageView ivLogoTemplate = (ImageView) holder.getView(R.id.iv_logo_template);
        // Skip image loading when the hosting activity is gone
        Context context = mContext;
        // Starts false, so only a non-null context can enable loading. A non-Activity context
        // always does, and an Activity does only while it is live.
        boolean canLoad1 = false;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    canLoad1 = true;
                }
            } else {
                canLoad1 = true;
            }
        }
        if (canLoad1) {
            Glide.with(ivLogoTemplate)
                    .load(template.getThumbnailSmall())
                    .placeholder(R.drawable.logo_placeholder)
                    .into(ivLogoTemplate);
        }
    }
}
