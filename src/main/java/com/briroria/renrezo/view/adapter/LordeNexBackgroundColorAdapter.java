/*
 * Lists background colours as swatches, drawing each BackgroundColor as a flat ColorDrawable with
 * a 1-pixel border when getHasBorder is true. Adapter position 0 is always the emphasised one: it
 * is 45 dp tall against 35 dp for the others, and it is the only row whose selection flag is true.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroria.renrezo.entity.BackgroundColor;
import com.orangemedia.renrezo.R;

public class LordeNexBackgroundColorAdapter extends BaseQuickAdapter<BackgroundColor, BaseViewHolder> {

    protected LordeNexBackgroundColorAdapter() {
        // Protected, so instances come from this package or a subclass.
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BackgroundColor backgroundColor) {
        RoundedImageView ivBackgroundColor = (RoundedImageView) holder.getView(R.id.iv_background_color);
        ViewGroup.LayoutParams layoutParams = ivBackgroundColor.getLayoutParams();
        // The emphasis is tied to position 0 rather than to any stored selection, so it never
        // moves to another row.
        if (holder.getAdapterPosition() == 0) {
            layoutParams.height = SizeUtils.dp2px(45);
            holder.c(R.id.iv_color_selected, true);
        } else {
            layoutParams.height = SizeUtils.dp2px(35);
            holder.c(R.id.iv_color_selected, false);
        }
        // Layout params are written back on every bind, because recycled holders carry the height
        // of whichever row they last showed.
        ivBackgroundColor.setLayoutParams(layoutParams);
        ivBackgroundColor.setBorderWidth(backgroundColor.getHasBorder() ? 1.0F : 0.0F);
        ivBackgroundColor.setImageDrawable(new ColorDrawable(backgroundColor.getColor()));
    }
}
