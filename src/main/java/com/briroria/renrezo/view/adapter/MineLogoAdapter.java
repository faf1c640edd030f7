/*
 * Lists the user's own designs with logo, poster, card and banner layouts. Each bind loads the
 * thumbnail through Glide unless the context is an Activity that is finishing or destroyed. The
 * close button is shown while edit mode is on, and setEditMode switches the mode and redraws every
 * row.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.orangemedia.renrezo.R;

import app.logo.item.MineLogoItem;

public class MineLogoAdapter extends BaseMultiItemQuickAdapter<MineLogoItem, BaseViewHolder> {
    public Boolean editMode = false;

    public MineLogoAdapter() {
        super(null);
        D(1, R.layout.item_mine_logo);
        D(2, R.layout.item_mine_poster);
        D(3, R.layout.item_mine_card);
        D(4, R.layout.item_mine_banner);
    }

    /**
     * Redraws all rows after the change so every close button picks up the new mode, which setting
     * the field directly would not do.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MineLogoItem item) {
        LogoMine logoMine = item.logoMine;

        ImageView ivMineLogo = helper.getView(R.id.iv_mine_logo);
        ImageView ivClose = helper.getView(R.id.iv_close);
        helper.a(R.id.iv_close);

        if (mContext != null && !(mContext instanceof Activity && (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()))) {
            Glide.with(ivMineLogo).load(logoMine.getThumbImage()).into(ivMineLogo);
        }
        // The export permission is negated before it is passed with the watermark id, and false is
        // passed with the free-badge id.
        helper.c(R.id.iv_logo_watermark, !logoMine.getCanExport());
        helper.c(R.id.iv_free, false);

        if (editMode) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
    }
}
