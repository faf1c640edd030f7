/*
 * Shows each font link string as the text of a one-view row.
 */
package com.briroria.renrezo.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orangemedia.renrezo.R;

public class FontLinkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FontLinkAdapter() {
        super(R.layout.item_font_link, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String fontUrl) {
        holder.setText(R.id.font_link, fontUrl);
    }
}
