/*
 * Shows each FillConfig as a rounded swatch. The bitmap for the swatch comes from
 * ElementTextureCache and is loaded through Glide, and a border is drawn only on the row whose
 * adapter position equals selectedPosition.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;

import app.logo2.ElementTextureCache;
import app.sticker.FillConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangemedia.renrezo.R;

public class LordeNexElementTextureAdapter extends BaseQuickAdapter<FillConfig, BaseViewHolder> {
    /**
     * Adapter position of the bordered swatch. The starting value -1 matches no row, so no swatch
     * is bordered until the caller sets it.
     */
    public Integer selectedPosition = -1;

    public LordeNexElementTextureAdapter() {
        super(R.layout.item_logo_edit_element_texture, null);
    }

    @Override
    public void convert(BaseViewHolder helper, FillConfig item) {
        RoundedImageView ivTexture = helper.getView(R.id.iv_element_texture);

        // Both branches set the width because a recycled holder keeps the border of the row it
        // showed before.
        if (helper.getAdapterPosition() == selectedPosition) {
            ivTexture.setBorderWidth(4.0f);
        } else {
            ivTexture.setBorderWidth(0.0f);
        }
        if (mContext != null && !(mContext instanceof Activity && (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()))) {
            Glide.with(ivTexture).load(ElementTextureCache.getElementBitmap(item)).placeholder(R.drawable.logo_placeholder).into(ivTexture);
        }
    }
}
