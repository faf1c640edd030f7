/*
 * Lists background image packs, each with a centre-cropped thumbnail, its pack name and a download
 * progress view. Only the row at selectedPosition shows the progress view, which each bind resets
 * to 0 with a percent label. The default of -1 matches no row.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.custom.DownloadProgressView;
import com.orangemedia.renrezo.R;

public class LordeNexBackgroundMenuAdapter extends BaseQuickAdapter<LogoImagePack, BaseViewHolder> {

    public int selectedPosition = -1;

    public LordeNexBackgroundMenuAdapter() {
        super(R.layout.item_logo_edit_background_menu, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LogoImagePack logoImagePack) {
        ImageView ivBackgroundThumb = (ImageView) holder.getView(R.id.iv_background_thumb);
        // Skip image loading when the hosting activity is gone
        Context context = mContext;
        boolean canLoad1;
        // A null context blocks the load, a non-Activity context allows it, and an Activity allows
        // it only while it is neither destroyed nor finishing.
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
            Glide.with(ivBackgroundThumb)
                    .load(logoImagePack.getThumbnailFileUrl())
                    .apply(RequestOptions.centerCropTransform())
                    .into(ivBackgroundThumb);
        }

        TextView tvBackgroundName = (TextView) holder.getView(R.id.tv_background_name);
        tvBackgroundName.setText(logoImagePack.getPackName());
        DownloadProgressView downloadProgressView = (DownloadProgressView) holder.getView(R.id.download_pro);
        // A maximum of 100 makes every value a percentage.
        downloadProgressView.setMaxValue(100);
        if (holder.getAdapterPosition() == selectedPosition) {
            downloadProgressView.setVisibility(View.VISIBLE);
            // This adapter stores no progress value, so each rebind of the selected row shows 0
            // again.
            downloadProgressView.setValue(0, false);
            // The label is the progress number followed by a percent sign; for example, 42 gives
            // 42%.
            downloadProgressView.setProgressBarTextGenerator((progress, maxValue) -> progress + "%");
        } else {
            downloadProgressView.setVisibility(View.GONE);
        }
    }

}
