/*
 * Lists background colours with a movable selection. selectedPosition marks one row, and
 * setSelectedPosition refreshes only the old and new rows. Each swatch is a ColorDrawable with a
 * 1-pixel border when the colour asks for one.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroria.renrezo.entity.BackgroundColor;
import com.orangemedia.renrezo.R;

import java.util.List;

public class LordeNexBackgroundColorV39Adapter extends BaseQuickAdapter<BackgroundColor, BaseViewHolder> {

    // 选中第一个颜色
    public int selectedPosition = 0;

    public LordeNexBackgroundColorV39Adapter(List<BackgroundColor> data) {
        super(R.layout.item_logo_edit_background_color_v39, data);
        RequestOptions.bitmapTransform(new RoundedCorners(10));
    }

    /**
     * Notifying both positions redraws the old row without its mark and the new row with it.
     * Passing the current position simply rebinds that one row twice.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(position);
    }

    @Override
    public void convert(BaseViewHolder holder, BackgroundColor backgroundColor) {
        RoundedImageView ivBackgroundColor = (RoundedImageView) holder.getView(R.id.iv_background_color);
        // Compares the live adapter position, so if rows are inserted or moved the mark stays on
        // the index, not on the BackgroundColor that was picked.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.c(R.id.iv_color_selected, true);
        } else {
            holder.c(R.id.iv_color_selected, false);
        }
        // Set on every bind so a recycled swatch drops a border it no longer needs.
        ivBackgroundColor.setBorderWidth(backgroundColor.getHasBorder() ? 1.0F : 0.0F);
        ivBackgroundColor.setImageDrawable(new ColorDrawable(backgroundColor.getColor()));
    }
}
