/*
 * Binds each BackgroundColor to a rounded swatch. The swatch is filled with the colour, given a
 * border of width 1 when getHasBorder is true, and shows the check mark only when its position
 * equals selectedPosition.
 */
package com.briroria.renrezo.view.adapter.lite;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroria.renrezo.entity.BackgroundColor;
import com.orangemedia.renrezo.R;

import java.util.List;

/**
 * Colour grid of the lite editor's colour menu; one position is marked as selected.
 */
public class LiteMenuColorAdapter extends BaseQuickAdapter<BackgroundColor, BaseViewHolder> {

    /**
     * -1 matches no row, so no swatch is marked at first. Because convert only runs when a row is
     * bound, rows must be rebound after this changes.
     */
    public int selectedPosition = -1;

    public LiteMenuColorAdapter(List<BackgroundColor> data) {
        super(R.layout.item_logo_edit_background_color_v39, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BackgroundColor backgroundColor) {
        RoundedImageView ivBackgroundColor = (RoundedImageView) holder.getView(R.id.iv_background_color);
        // Every bind sets the visibility either way, so a recycled row never keeps a stale check
        // mark.
        holder.getView(R.id.iv_color_selected).setVisibility(holder.getAdapterPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        ivBackgroundColor.setBorderWidth(backgroundColor.getHasBorder() ? 1.0F : 0.0F);
        ivBackgroundColor.setImageDrawable(new ColorDrawable(backgroundColor.getColor()));
    }
}
