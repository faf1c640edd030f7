/*
 * Binds each Card to an image view by loading its medium thumbnail with Glide and showing a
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
import com.briroria.renrezo.entity.api.Card;
import com.orangemedia.renrezo.R;

public class CardAdapter extends BaseQuickAdapter<Card, BaseViewHolder> {

    public CardAdapter() {
        super(R.layout.item_card, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Card card) {
        ImageView ivPhoto = holder.getView(R.id.iv_template);

        Context context = mContext;
        // A null context blocks loading, as does an Activity that is finishing or destroyed. A
        // context that is not an Activity always allows it.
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
            // Glide request is tied to ivPhoto, and logo_placeholder shows until the card
            // thumbnail arrives.
            Glide.with(ivPhoto).load(card.getThumbnailMedium())
                    .placeholder(R.drawable.logo_placeholder).into(ivPhoto);
        }
    }

}
