/*
 * Declares an adapter over strings for element images, built with layout id 0 and no data, whose
 * convert looks up a rounded image view and the holder's position.
 */
package com.briroria.renrezo.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangemedia.renrezo.R;

public class LordeNexElementPackDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Protected, so instances come from this package or a subclass.
     */
    protected LordeNexElementPackDetailAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        RoundedImageView ivElementPack = (RoundedImageView) holder.getView(R.id.iv_element_image);
        int adapterPosition = holder.getAdapterPosition();
        throw null;
    }
}
