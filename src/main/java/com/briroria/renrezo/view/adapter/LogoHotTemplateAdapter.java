/*
 * Binds each LogoTemplate to an item_hot_template row by loading its small thumbnail into the
 * row's image view with Glide, showing the logo placeholder until the image arrives.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.orangemedia.renrezo.R;

public class LogoHotTemplateAdapter extends BaseQuickAdapter<LogoTemplate, BaseViewHolder> {
    public LogoHotTemplateAdapter() {
        super(R.layout.item_hot_template, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LogoTemplate item) {
        ImageView ivHotTemplate = helper.getView(R.id.iv_hot_template);
        // The load is skipped when there is no context or the context is an Activity that is
        // finishing or destroyed, so no image request starts for a screen that is going away.
        if (mContext != null && !(mContext instanceof Activity && (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()))) {
            Glide.with(ivHotTemplate).load(item.getThumbnailSmall()).placeholder(R.drawable.logo_placeholder).into(ivHotTemplate);
        }
    }
}
