/*
 * Lists element packs, each with a thumbnail, a name and a download progress view. The adapter
 * keeps one shared progress value and one selectedPosition. Only the selected row shows that
 * value, and its bar is hidden once progress reaches 100. A change to progress appears only after
 * the row is rebound.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.custom.DownloadProgressView;
import com.orangemedia.renrezo.R;

public class LordeNexElementListAdapter extends BaseQuickAdapter<LogoImagePack, BaseViewHolder> {

    /**
     * Percent from 0 to 100 for the selected row's download; a value of 100 hides its bar.
     */
    public int progress;
    /**
     * -1 selects no row.
     */
    public int selectedPosition = -1;

    public LordeNexElementListAdapter() {
        super(R.layout.item_logo_edit_element_pack, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LogoImagePack logoImagePack) {
        RoundedImageView ivElementPack = (RoundedImageView) holder.getView(R.id.iv_element_pack);
        // Skip image loading when the hosting activity is gone
        Context context = mContext;
        boolean canLoad1;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                canLoad1 = !activity.isDestroyed() && !activity.isFinishing();
            } else {
                canLoad1 = true;
            }
        } else {
            canLoad1 = false;
        }
        if (canLoad1) {
            Glide.with(ivElementPack)
                    .load(logoImagePack.getThumbnailFileUrl())
                    .into(ivElementPack);
        }

        holder.e(R.id.tv_element_pack, logoImagePack.getPackName());
        DownloadProgressView downloadProgressView = (DownloadProgressView) holder.getView(R.id.download_pro);
        downloadProgressView.setMaxValue(100);
        // Example: with selectedPosition 2 and progress 40, only row 2 shows a bar at 40%; at 100,
        // row 2 hides its bar as well.
        if (holder.getAdapterPosition() == selectedPosition && this.progress != 100) {
            downloadProgressView.setVisibility(View.VISIBLE);
            downloadProgressView.setValue(this.progress, false);
            // The lambda's progress parameter shadows the field, so the label uses the value the
            // view passes in.
            downloadProgressView.setProgressBarTextGenerator((progress, maxValue) -> progress + "%");
        } else {
            downloadProgressView.setVisibility(View.GONE);
        }
    }
}
